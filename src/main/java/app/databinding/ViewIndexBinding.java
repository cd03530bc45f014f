/*
 * Concrete binding that finds its views by id and hands them to its superclass. The public
 * constructor runs mapBindings with viewIndexMap to fill a five-slot array, and the private one
 * unpacks it, registers the binding on the root and calls invalidateAll. dirtyFlags records
 * whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class ViewIndexBinding extends ConstraintImageBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.image_4, 1);
    viewIndexMap.put(R.id.bottom_price_panel, 2);
    viewIndexMap.put(R.id.badge_6, 3);
    viewIndexMap.put(R.id.view_index_binding_item, 4);
  }

  public ViewIndexBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private ViewIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 1, 3, 2, 4. For example, the badge_6 view in slot 3 becomes
    // the second ImageView argument, and bottom_price_panel in slot 2 becomes the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets later lookups from root return this
    // instance.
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
      // No variables or expressions are bound, so executing only clears the flags, and
      // hasPendingBindings then reports false.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
