/*
 * Binding with no variables for a search bar: a FrameLayout root holding a SearchTextSwitcher, an
 * EditText and a search icon, each found through the id map. The constructor registers the binding
 * on the root and invalidates it, and executeBindings only clears the flags, so no view is ever
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.SearchTextSwitcher;

public class SearchBarBindingImpl extends SearchBarBinding {
  public long dirtyFlags = -1;

  /**
   * Slot 1 is the switcher, slot 2 the text field and slot 3 the icon, matching the casts in the
   * private constructor; slot 0 is the root.
   */
  public static final  SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_switcher, 1);
    sViewsWithIds.put(R.id.label_7, 2);
    sViewsWithIds.put(R.id.search_icon, 3);
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (EditText) bindings[2],
        (SearchTextSwitcher) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused with false.
    return false;
  }

  @Override
  public void executeBindings() {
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
      // Sets a pending bit so hasPendingBindings stays true until the next executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
