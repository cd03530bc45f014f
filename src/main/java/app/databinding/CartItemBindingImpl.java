/*
 * Binds one shopping cart row: the check box, shop name and freight note come from a
 * ShoppingCartItemInfo, and a ShoppingGoodsAdapter is attached to the spec list. Each setter sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views they cover. invalidateAll, called at the end of
 * construction, sets the bit that forces the first full pass, including the touch area expansion,
 * which no other bit triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.ShoppingCartItemInfo;

public class CartItemBindingImpl extends ShoppingCartItemBinding {
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final TextView freightText;

  /**
   * Maps layout view ids to slots 5 through 14 of the bindings array; slots 0 to 4 hold the root
   * and the four views that receive bound values, whose tags the constructor clears.
   */
  public static final  SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footer_layout_3, 5);
    sViewsWithIds.put(R.id.price_layout, 6);
    sViewsWithIds.put(R.id.content_layout_2, 7);
    sViewsWithIds.put(R.id.title_view_7, 8);
    sViewsWithIds.put(R.id.leading_drawable, 9);
    sViewsWithIds.put(R.id.space_3, 10);
    sViewsWithIds.put(R.id.divider_5, 11);
    sViewsWithIds.put(R.id.action_layout_2, 12);
    sViewsWithIds.put(R.id.subtitle_view_2, 13);
    sViewsWithIds.put(R.id.product_image_2, 14);
  }

  public CartItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the total slot count, one per captured view, and the private constructor reads the
    // views back by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (CompoundDrawable) bindings[9],
        (CompoundDrawable) bindings[2], (ImageView) bindings[14], (ConstraintLayout) bindings[7],
        (LinearLayout) bindings[12], (LinearLayout) bindings[6], (RecyclerView) bindings[4],
        (View) bindings[11], (ConstraintLayout) bindings[5], (Space) bindings[10],
        (TextView) bindings[8], (TextView) bindings[13]);
    // Each bound view has its tag cleared once it has been captured into a field.
    this.checkBox.setTag(null);
    this.trailingDrawable.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.freightText = (TextView) bindings[3];
    this.freightText.setTag(null);
    this.specList.setTag(null);
    // Registers this binding on the root so the data binding library can find it again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setPriceInfo(@Nullable ShoppingCartViewModel priceInfo) {
  }

  /**
   * Stores the adapter, sets bit 0x1 and schedules a rebind; the spec list picks it up on the next
   * executeBindings through the 0x9 mask.
   */
  @Override
  public void setSelection(@Nullable ShoppingGoodsAdapter selection) {
    this.selection = selection;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  /**
   * Sets bit 0x4, which the 0xc mask in executeBindings turns into a refresh of the check box and
   * both texts.
   */
  @Override
  public void setItem(@Nullable ShoppingCartItemInfo item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (1 == variableId) {
      setSelection((ShoppingGoodsAdapter) variable);
    } else if (28 == variableId) {
      setItem((ShoppingCartItemInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter that runs during this pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShoppingGoodsAdapter selection = this.selection;
    String shopName = null;
    String freightReminder = null;
    boolean itemChecked = false;
    ShoppingCartItemInfo item = this.item;

    // 0xc is the item bit 0x4 plus the invalidation bit 0x8. For example, after only setItem the
    // flags are 0x4, so this block and the next run, while 0x4 & 0x8 and 0x4 & 0x9 are both zero,
    // which leaves the touch area and the adapter alone.
    if ((dirtyFlags & 0xcL) != 0) {



              // With a null item the defaults stay, so the row gets an unchecked box and null
              // texts.
              if (item != null) {
                  // read item.shopName
                  shopName = item.getShopName();
                  // read item.freightReminder
                  freightReminder = item.getFreightReminder();
                  // read item.checked
                  itemChecked = item.getChecked();
              }
    }
    if ((dirtyFlags & 0xcL) != 0) {
              CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
          TextViewBindingAdapter.setText(this.trailingDrawable, shopName);
          TextViewBindingAdapter.setText(this.freightText, freightReminder);
    }
    if ((dirtyFlags & 0x8L) != 0) {
              // Runs only on bit 0x8, which only invalidateAll sets, so the touch area is expanded
              // once per full invalidation.
              BindingAdapters.expandTouchArea(this.checkBox, "15");
    }
    if ((dirtyFlags & 0x9L) != 0) {
              // 0x9 is the selection bit 0x1 plus the invalidation bit 0x8.
              BindingAdapters.setAdapterIfNotNull(this.specList, selection);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
