/*
 * Binds one string to the label of a check box inside a LinearLayout root. setText sets bit 0x1
 * and invalidateAll sets 0x2, and executeBindings writes the text whenever either bit is present
 * (mask 0x3).
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableTextBindingImpl extends CheckBoxItemBinding {
  public long dirtyFlags = -1;

  public CheckableTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots with no id map: the root at index 0 and the check box at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CheckableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.checkBox.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Calling this with an unchanged string still sets the bit and rebinds, because nothing compares
   * the old and new values.
   */
  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 80 is the only one accepted; any other id returns false.
    if (80 == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made during the pass triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.text;

    // Runs after both setText and invalidateAll; a null text is still handed to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.checkBox, text);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
