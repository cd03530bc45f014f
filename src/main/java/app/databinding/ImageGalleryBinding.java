/*
 * Concrete binding for an image gallery layout with five ImageViews, a ConstraintLayout and a
 * plain View, and no bound variables. The constructor maps the views, clears the layout's tag,
 * registers itself on the root and calls invalidateAll() to schedule a rebind. The scheduled
 * executeBindings() writes nothing; it only resets the dirty flags. hasPendingBindings() reads the
 * flags under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ImageGalleryBinding extends IconGridBinding  {

  /**
   * The six IDs fill slots 1 to 6, and slot 0 holds the ConstraintLayout, so mapBindings is asked
   * for 7 slots. The super call reorders them: slots 2 to 6 go first as ImageViews, then slot 0,
   * then slot 1 as a View.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view2_2, 1);
    sViewsWithIds.put(R.id.image_6, 2);
    sViewsWithIds.put(R.id.fake_more, 3);
    sViewsWithIds.put(R.id.image_gallery_binding_item, 4);
    sViewsWithIds.put(R.id.image_gallery_binding_item_2, 5);
    sViewsWithIds.put(R.id.image_gallery_binding_item_3, 6);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the flags with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.gridLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
      synchronized(this) {
          // Any nonzero value keeps hasPendingBindings() true until the scheduled pass clears it.
          mDirtyFlags = 0x1L;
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
