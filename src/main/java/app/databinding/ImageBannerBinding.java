/*
 * Concrete binding for a layout with a ConstraintLayout root and one ImageView, with no bound
 * variables. The constructor maps the views, clears the root's tag, registers itself on the root
 * and calls invalidateAll(), which schedules a rebind. executeBindings() only clears the dirty
 * flags, and hasPendingBindings() reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ImageBannerBinding extends IconItemBinding  {

  /**
   * Puts image_3 in slot 1 of the array that mapBindings fills. Slot 0 is passed on as the
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_3, 1);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the flags with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The size is 2: slot 0 plus the one mapped view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every ID gets false.
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public void invalidateAll() {
      // executeBindings() clears every bit whichever one is set, so the chosen bit does not matter for this
      // binding.
      synchronized(this) {
          mDirtyFlags = 0x4L;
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
