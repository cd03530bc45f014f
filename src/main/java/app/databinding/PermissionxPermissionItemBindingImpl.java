/*
 * Binds an icon-and-label row: the icon and label are found by id in slots 1 and 2, and the root
 * LinearLayout is at slot 0. No variable drives it. The constructor marks it dirty and schedules a
 * pass, and executeBindings only clears mDirtyFlags, so nothing in this class writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class PermissionxPermissionItemBindingImpl extends IconLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both child views are found by id, and only the root at slot 0 comes from its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view_7, 1);
    sViewsWithIds.put(R.id.label_text, 2);
  }

  public PermissionxPermissionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, icon and label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PermissionxPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass only clears the flags under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
