/*
 * Concrete binding for a product card layout with sixteen mapped views and no bound variables. The
 * constructor maps the views, passes them to the superclass in that class's parameter order,
 * clears the root's tag, registers itself on the root and calls invalidateAll() to schedule a
 * rebind. All the other methods only read or reset the dirty flags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ProductCardBinding extends ProductDetailBinding  {

  /**
   * The sixteen IDs fill slots 1 to 16, and slot 0 is the root ConstraintLayout, which gives the
   * 17 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout_3, 1);
    sViewsWithIds.put(R.id.toast_message, 2);
    sViewsWithIds.put(R.id.market_price, 3);
    sViewsWithIds.put(R.id.unit_view, 4);
    sViewsWithIds.put(R.id.price_layout, 5);
    sViewsWithIds.put(R.id.first, 6);
    sViewsWithIds.put(R.id.second, 7);
    sViewsWithIds.put(R.id.image_6, 8);
    sViewsWithIds.put(R.id.root_layout_5, 9);
    sViewsWithIds.put(R.id.constraint_layout2, 10);
    sViewsWithIds.put(R.id.arrow_view, 11);
    sViewsWithIds.put(R.id.constraint_layout4, 12);
    sViewsWithIds.put(R.id.product_card_binding_item, 13);
    sViewsWithIds.put(R.id.price_text_view, 14);
    sViewsWithIds.put(R.id.linear_layout, 15);
    sViewsWithIds.put(R.id.title_text_13, 16);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the flags with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass constructor's parameter order, not slot order. For
      // example, slot 11 comes first as an ImageView, and slot 14 is passed as the PriceTextView.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.melroto.mro.base.widget.PriceTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so each ID is refused with false.
    return false;
  }

  @Override
  public void executeBindings() {
      // Only clears the flags and writes nothing to the views, so hasPendingBindings() returns false right
      // afterwards.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The exact bit is unimportant. A nonzero value is enough for hasPendingBindings() to
          // report work until the scheduled pass resets it.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Reads under the same lock that executeBindings() and invalidateAll() use for their
          // writes.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
