/*
 * Concrete CardGridBinding with no binding variables, so binding work is limited to dirty-flag
 * bookkeeping. A static table maps layout view IDs to slots in an array that mapBindings fills
 * from the root view. The private constructor casts those slots to the superclass's view
 * parameters, tags the root with this binding and marks everything dirty. invalidateAll sets the
 * flags and requests a rebind, executeBindings clears them, and hasPendingBindings reports whether
 * they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class CardListItemBinding extends CardGridBinding {
  /**
   * Uses slots 1 to 9; slot 0 is the root view itself.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.toast_message, 1);
    viewIdToIndex.put(R.id.image_6, 2);
    viewIdToIndex.put(R.id.root_layout_5, 3);
    viewIdToIndex.put(R.id.content_container, 4);
    viewIdToIndex.put(R.id.icon_third_2, 5);
    viewIdToIndex.put(R.id.container, 6);
    viewIdToIndex.put(R.id.icon_second, 7);
    viewIdToIndex.put(R.id.divider_12, 8);
    viewIdToIndex.put(R.id.title_text_13, 9);
  }

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
   * it to 1.
   */
  public long mDirtyFlags = -1L;

  public CardListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 10 slots, the root plus nine mapped IDs, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
  }

  private CardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the superclass's parameters, not the table; for example, bindings[3]
    // (root_layout_5) is the first view passed.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[7],
        (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[9], (View) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so the data binding library can look up this binding from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so false tells the caller the id was not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The lock keeps this reset and the reads in hasPendingBindings and invalidateAll from
      // interleaving.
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
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }
}
