/*
 * Binds a popup with a RecyclerView in slot 1 and an id-mapped view in slot 2, and takes no
 * variables. Each pass that sees bit 0x1 or 0x2 calls BindingAdapters.setAdapterIfNotNull on the
 * list with a literal null. Whatever that call does, nothing from this binding reaches the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;

public class PopWindowSecondSortBindingImpl extends PairBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, and the constructor's invalidateAll() then leaves only 0x2. No
   * method in this class sets 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // view id mapped to binding index 2
    sViewsWithIds.put(R.id.view2_2, 2);
  }

  public PopWindowSecondSortBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PopWindowSecondSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1], (View) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((RecyclerView) this.leftView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every id because this class has no setter to route to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on the pass scheduled by the constructor and after any later invalidateAll, since 0x2
      // falls inside 0x3.
      BindingAdapters.setAdapterIfNotNull((RecyclerView) this.leftView, null);
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returning inside the block still reads the flags under the same lock the writers use.
      return mDirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
