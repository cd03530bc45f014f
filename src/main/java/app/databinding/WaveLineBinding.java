/*
 * Concrete WaveItemBinding with no binding variables, so binding work is limited to dirty-flag
 * bookkeeping. A static table maps view IDs to array slots that mapBindings fills from the root.
 * The private constructor casts those slots, including a WaveLineView, to the superclass's
 * parameters, tags the root with this binding and marks everything dirty. invalidateAll sets the
 * flags and requests a rebind, executeBindings clears them, and hasPendingBindings reports whether
 * they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import jaygoo.widget.wlv.WaveLineView;

public class WaveLineBinding extends WaveItemBinding {
  /**
   * Uses slots 1 to 7; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.image_6, 1);
    viewIdToIndex.put(R.id.right_block, 2);
    viewIdToIndex.put(R.id.center_block, 3);
    viewIdToIndex.put(R.id.left_text_2, 4);
    viewIdToIndex.put(R.id.wave_view, 5);
    viewIdToIndex.put(R.id.left_block, 6);
    viewIdToIndex.put(R.id.right_text, 7);
  }

  /**
   * Starts at -1, so pending bindings are reported before the constructor's invalidateAll sets it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public WaveLineBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 8 slots, the root plus seven mapped IDs, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
  }

  private WaveLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass's parameter order; for example, left_block in slot 6 is the
    // first LinearLayout passed.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[6],
        (LinearLayout) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4],
        (TextView) bindings[7], (WaveLineView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root so the data binding library can find this binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps hasPendingBindings from reading a half-updated state.
      mDirtyFlags = 0;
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
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, a field change never triggers a rebind.
    return false;
  }
}
