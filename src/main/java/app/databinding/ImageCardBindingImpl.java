/*
 * Binding with no variables for a card whose root ConstraintLayout holds an image and two
 * dividers: setVariable rejects every id, and executeBindings only clears the dirty flags.
 * Construction maps the views, tags the root with this binding and calls invalidateAll, so
 * hasPendingBindings reports true until the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ImageCardBindingImpl extends CardLayoutBinding {
  public long dirtyFlags = -1;

  /**
   * Only the image and the two dividers are found by id, at slots 1 to 3; slot 0 is the root,
   * whose tag is cleared.
   */
  public static final  SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.top_divider_2, 2);
    sViewsWithIds.put(R.id.bottom_divider, 3);
  }

  public ImageCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
        (View) bindings[2], (View) bindings[3]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false for every id tells the caller that this layout declares no variables.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings false
    // again.
    synchronized(this) {
      dirtyFlags = 0;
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
