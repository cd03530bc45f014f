/*
 * Binds one SKU specification row to a SkuSpecData item. The quantity input shows the item's
 * number, and the increase and decrease views go to BindingAdapters together with stock, minimum
 * increment and minimum order quantity. setItem, or setVariable with id 28, stores the item, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and pushes the four counts out. The views in slots 1 to 3 are found by their binding tags
 * and the rest through viewIdToIndex.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.data.SkuSpecData;

public class ItemSpecificationCountBindingImpl extends SkuSpecItemBinding {
  /**
   * Holds slots 4 to 9 for the views reached by id. Slot 0 is the root and slots 1 to 3 are the
   * tagged input and buttons, so mapBindings is asked for 10 slots.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.price_text_4, 4);
    viewIdToIndex.put(R.id.stock_text, 5);
    viewIdToIndex.put(R.id.quantity_layout, 6);
    viewIdToIndex.put(R.id.button_layout_2, 7);
    viewIdToIndex.put(R.id.input_layout, 8);
    viewIdToIndex.put(R.id.quantity_text, 9);
  }

  /**
   * All bits set at first, so hasPendingBindings is true until the first bind; 0x1 marks a new
   * mItem and 0x2 a full invalidate.
   */
  public long mDirtyFlags = -1L;

  public ItemSpecificationCountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
  }

  private ItemSpecificationCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1],
        (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
        (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5]);
    // Clears the tags that mapBindings used to find the three bound views, after they have been
    // handed to the superclass.
    input.setTag(null);
    increaseButton.setTag(null);
    decreaseButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(SkuSpecData mItem) {
      this.mItem = mItem;
       // The bit is ORed in, so a pending full invalidate (0x2) stays set alongside it.
       synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(28);
          super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 28 is accepted, and its value must be a SkuSpecData or the cast throws. Any other id
    // returns false and changes nothing.
    if (28 == variableId) {
      setItem((SkuSpecData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step. A setItem that lands while the views
      // are being written therefore sets its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SkuSpecData mItem = this.mItem;
    java.lang.String itemSalesMinIncrementItemSalesMinIncrementStringValueOf = null;
    java.lang.String itemUsableStockItemUsableStockStringValueOf = null;
    int itemNumberItemNumberInt2 = 0;
    java.lang.String itemSalesMinOrderQtyItemSalesMinOrderQtyStringValueOf = null;
    int itemSalesMinIncrementItemSalesMinIncrementInt1 = 0;
    int itemUsableStockItemUsableStockInt0 = 0;
    int itemNumberItemNumberInt = 0;
    int itemSalesMinOrderQtyItemSalesMinOrderQtyInt = 0;
    java.lang.String itemNumberItemNumberStringValueOf = null;

    // Bits 0x1 and 0x2 lead to the same full read, so a new item and invalidateAll do identical
    // work.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null mItem all four counts stay 0, so the input shows "0" and both button
                // updates receive zeros.
                if (mItem != null) {
                    // read mItem.salesMinIncrement
                    itemSalesMinIncrementItemSalesMinIncrementInt1 = mItem.getSalesMinIncrement();
                    // read mItem.usableStock
                    itemUsableStockItemUsableStockInt0 = mItem.getUsableStock();
                    // read mItem.number
                    itemNumberItemNumberInt = mItem.getNumber();
                    // read mItem.salesMinOrderQty
                    itemSalesMinOrderQtyItemSalesMinOrderQtyInt = mItem.getSalesMinOrderQty();
                }

                // read ("") + (mItem.salesMinIncrement)
                itemSalesMinIncrementItemSalesMinIncrementStringValueOf = ("") + (itemSalesMinIncrementItemSalesMinIncrementInt1);

                // read ("") + (mItem.usableStock)
                itemUsableStockItemUsableStockStringValueOf = ("") + (itemUsableStockItemUsableStockInt0);
                // read mItem.number
                itemNumberItemNumberInt2 = itemNumberItemNumberInt;
                // read ("") + (mItem.number)
                itemNumberItemNumberStringValueOf = ("") + (itemNumberItemNumberInt2);
                // read ("") + (mItem.salesMinOrderQty)
                itemSalesMinOrderQtyItemSalesMinOrderQtyStringValueOf = ("") + (itemSalesMinOrderQtyItemSalesMinOrderQtyInt);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.input, itemNumberItemNumberStringValueOf);
        // For an item with number 5, usableStock 20, salesMinIncrement 5 and salesMinOrderQty 10,
        // the input shows "5". The increase view gets 5, "20", 0, "5", and the decrease view gets
        // 5, "10".
        BindingAdapters.updateIncrementEnabled(this.increaseButton, itemNumberItemNumberInt2, itemUsableStockItemUsableStockStringValueOf, 0, itemSalesMinIncrementItemSalesMinIncrementStringValueOf);
        BindingAdapters.updateDecrementEnabled(this.decreaseButton, itemNumberItemNumberInt2, itemSalesMinOrderQtyItemSalesMinOrderQtyStringValueOf);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2
        // triggers the same full bind.
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
