/*
 * Binds a storey list layout, a constraint root holding a recycler view named list, to a
 * StoreyListAdapter view model. setVariable sends id 1 to setViewModel. That setter stores the
 * adapter, sets bit 0x1, notifies property 1 and requests a rebind, while invalidateAll() sets
 * 0x2. executeBindings() takes and clears the flags. When either bit is set, it passes the view
 * model to setAdapterIfNotNull on the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.home.main.StoreyListAdapter;

public class ItemTabMainStoreyBindingImpl extends ViewModelListBinding {

  public ItemTabMainStoreyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, only tagged views fill the 2 slots: the root goes to slot 0 and the list to
    // slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemTabMainStoreyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.list.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable StoreyListAdapter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // mDirtyFlags is declared at the bottom with every bit set. That initializer runs after
        // the super constructor and before the rest of this constructor, so the invalidateAll()
        // call here overwrites it with 0x2.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, so any pending 0x1 is dropped. Bit 0x2 alone still makes
        // executeBindings() apply the current view model.
        mDirtyFlags = 0x2L;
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
    switch (variableId) {
      case 1 :
        setViewModel((app.home.main.StoreyListAdapter) variable);
        break;
      default:
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoreyListAdapter viewModel = mViewModel;
    // For example, calling setViewModel right after construction gives 0x3, and one pass applies
    // the view model once.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setAdapterIfNotNull(this.list, viewModel);
    }
  }
  // dirty flag: 0x1L marks the view model, 0x2L a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
