/*
 * Binding for a layout with a radio group of two options, a message text, an image and a divider,
 * and no bound variables. The views are handed to RadioGroupBinding once, setVariable rejects
 * every id, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class LayoutInvoiceFixBindingImpl extends RadioGroupBinding {
  /**
   * Nine ids map to slots 1 through 9; slot 0 is the top ConstraintLayout.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.constraint_layout_3, 1);
    viewIdToIndex.put(R.id.toast_message, 2);
    viewIdToIndex.put(R.id.image_6, 3);
    viewIdToIndex.put(R.id.root_layout_5, 4);
    viewIdToIndex.put(R.id.divider_10, 5);
    viewIdToIndex.put(R.id.option_group_2, 6);
    viewIdToIndex.put(R.id.option_one, 7);
    viewIdToIndex.put(R.id.option_two, 8);
    viewIdToIndex.put(R.id.label_6, 9);
  }

  public long mDirtyFlags = -1L;

  public LayoutInvoiceFixBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots, covering indexes 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
  }

  private LayoutInvoiceFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order RadioGroupBinding's constructor expects, not in index order;
    // for example slot 4 (root_layout_5) comes first and slot 1 (constraint_layout_3) second.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
        (ImageView) bindings[3], (RadioGroup) bindings[6], (RadioButton) bindings[7],
        (RadioButton) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Nothing is bound, so a pass only marks the binding as up to date.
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
        // The field starts at -1 and the constructor's call resets it to 1 here, so
        // hasPendingBindings is true until the first pass.
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
