/*
 * Concrete binding for the logistics list dialog. mapBindings finds nine views, and the private
 * constructor hands them to the parent in the parent's parameter order. The only live binding
 * pushes the EnumsAdapter view model onto the list RecyclerView. setViewModel and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock, then calls BindingAdapters.setupAdapter if either bit was set. setVariable
 * routes variable id 1 to setViewModel and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.refund.EnumsAdapter;

public class LayoutLogisticsListDialogBindingImpl extends LayoutLogisticsListDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not in this map, yet the constructor still reads them as the root
    // ConstraintLayout and the list RecyclerView. Each slot number here must match a cast below.
    sViewsWithIds.put(R.id.constraint_layout_3, 2);
    sViewsWithIds.put(R.id.toast_message, 3);
    sViewsWithIds.put(R.id.image_6, 4);
    sViewsWithIds.put(R.id.root_layout_5, 5);
    sViewsWithIds.put(R.id.layout_2, 6);
    sViewsWithIds.put(R.id.left_icon_4, 7);
    sViewsWithIds.put(R.id.search_input, 8);
  }

  public LayoutLogisticsListDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 and 1, plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LayoutLogisticsListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The list's tag is cleared, as the root's is on the line before.
    this.list.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable EnumsAdapter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // OR sets the view-model bit 0x1 while keeping a pending full-rebind bit 0x2.
        mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable routes here.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits with 0x2, but executeBindings acts on 0x2 the same
        // way it acts on 0x1.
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
        // A value of the wrong type throws ClassCastException here instead of making the method
        // return false.
        setViewModel((app.refund.EnumsAdapter) variable);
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
      // Copying and resetting in one locked step means a setter called during the bind sets fresh
      // bits and requests its own rebind, so that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.refund.EnumsAdapter viewModel = mViewModel;
    // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 = 0x2, so the adapter is set up. With flags of 0 nothing runs.
    if ((dirtyFlags & 0x3L) != 0) {
      // The view model passes through even when it is null, which it is until setViewModel is
      // called.
      BindingAdapters.setupAdapter(this.list, viewModel);
    }
  }
  // dirty flag: 0x1L marks the view model, 0x2L a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
