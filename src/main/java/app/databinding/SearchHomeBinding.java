/*
 * Binds an order search screen whose root includes a top bar layout and whose bound list gets the
 * order adapter set as its view model. Flags record what changed: 0x2 when setViewModel runs, 0x4
 * on a full invalidation, 0x1 when the included toolbar reports a change. executeBindings reads
 * and clears them, sets the toolbar title on a full rebind, sets up the list adapter on a full
 * rebind or view-model change, and runs the toolbar's own pending bindings on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.listener.OrderListAdapter;

public class SearchHomeBinding extends ActivityOrderSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot count 13 matches mapBindings below; the root (index 0) includes layout_top_bar, whose
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_top_bar"},
        new int[] {2},
        new int[] {R.layout.layout_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout2_2, 3);
    sViewsWithIds.put(R.id.layout_2, 4);
    sViewsWithIds.put(R.id.left_icon_4, 5);
    sViewsWithIds.put(R.id.search_input, 6);
    sViewsWithIds.put(R.id.cancel_text, 7);
    sViewsWithIds.put(R.id.tab_container, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.title_text_12, 10);
    sViewsWithIds.put(R.id.image_8, 11);
    sViewsWithIds.put(R.id.recycler_second_2, 12);
  }

  public SearchHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SearchHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the included toolbar, registered as field 0 by
    // setContainedBinding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (TopBarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (com.melroto.mro.base.widget.SearchEditView) bindings[6]
        );
    setContainedBinding(this.toolbar);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // firstList (slot 1) has no id entry and carries a binding, so its inflation tag is cleared.
    this.firstList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable OrderListAdapter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Property id 1 matches the id setVariable maps to setViewModel.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so its own content is refreshed on the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still waiting in the toolbar binding also counts as pending.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 1 :
        setViewModel((app.listener.OrderListAdapter) variable);
        break;
      default:
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar, is observed.
    if (localFieldId != 0) {
      return false;
    }
    ActionBarBinding changedToolbar = (ActionBarBinding) object;
    // field id 0 means that every property of the included toolbar changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderListAdapter viewModel = mViewModel;
    if ((dirtyFlags & 0x4L) != 0) {
      ViewStringBinder.setTextFromResource(getRoot(), R.string.title_search, this.toolbar);
    }
    // Mask 0x6 covers both cases: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the
    // adapter is set up while 0x2 & 0x4 = 0 skips the title.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setupAdapter(this.firstList, viewModel);
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag: 0x1L marks the toolbar, 0x2L the view model, 0x4L a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
