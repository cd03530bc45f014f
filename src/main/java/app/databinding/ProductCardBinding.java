package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProductCardBinding extends ProductDetailBinding  {

  /**
   * Values 1 to 16 are the bindings slots the private constructor casts. Slot 0 is read directly.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362018, 1);
    sViewsWithIds.put(2131362991, 2);
    sViewsWithIds.put(2131363451, 3);
    sViewsWithIds.put(2131363456, 4);
    sViewsWithIds.put(2131362565, 5);
    sViewsWithIds.put(2131362993, 6);
    sViewsWithIds.put(2131363003, 7);
    sViewsWithIds.put(2131362295, 8);
    sViewsWithIds.put(2131361976, 9);
    sViewsWithIds.put(2131361996, 10);
    sViewsWithIds.put(2131361926, 11);
    sViewsWithIds.put(2131362022, 12);
    sViewsWithIds.put(2131361927, 13);
    sViewsWithIds.put(2131363454, 14);
    sViewsWithIds.put(2131362167, 15);
    sViewsWithIds.put(2131363242, 16);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the flags with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 17 slots cover indexes 0 to 16.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order must match the superclass constructor. Many neighbouring slots share a
      // type, such as ImageView, ConstraintLayout or TextView, so a swapped index still compiles.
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
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
          mDirtyFlags = 0x2L;
      }
      requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
