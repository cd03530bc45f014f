/*
 * Binds a search header layout whose only bound view is a back image: each full rebind gives it a
 * back drawable and a click listener that finishes the host activity and reports the click to
 * analytics. invalidateAll sets flag 0x2 and schedules a pass; executeBindings copies and clears
 * the flags under the lock, then applies the image work only when 0x2 is set. The view-model
 * variable is accepted through setVariable but not used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.viewmodel.SearchViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeHeaderBinding extends ActivitySearchBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 2 to 13; slot 1, the bound image, has no id entry, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space_2, 2);
    sViewsWithIds.put(R.id.cancel_text, 3);
    sViewsWithIds.put(R.id.layout_2, 4);
    sViewsWithIds.put(R.id.left_icon_4, 5);
    sViewsWithIds.put(R.id.search_input, 6);
    sViewsWithIds.put(R.id.divider_11, 7);
    sViewsWithIds.put(R.id.item_2, 8);
    sViewsWithIds.put(R.id.list_3, 9);
    sViewsWithIds.put(R.id.root_layout_4, 10);
    sViewsWithIds.put(R.id.iv_scan, 11);
    sViewsWithIds.put(R.id.home_header_binding_item, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
  }

  /**
   * Created on the first pass that needs it and reused on later rebinds.
   */
  @Nullable
  public HomeHeaderAndroidViewViewOnClickListener android_view_View_OnClickListener;

  public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as footerLayout, so the root view itself is also a superclass field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.Space) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.melroto.mro.base.widget.SearchEditView) bindings[6]
        , (android.view.View) bindings[7]
        );
    // Clears the inflation tags of the two views that carry bindings.
    this.imageOne.setTag(null);
    this.footerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings checks, so each invalidation reapplies the image
        // setup.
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

  // this layout does not use the view model
  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is recognised; any other id returns false so the caller knows it was not handled.
    switch (variableId) {
      case 1 :
        setViewModel((app.viewmodel.SearchViewModel) variable);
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
    // Taking and clearing the flags under the lock means a change made during this pass sets new
    // flags and triggers another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageOne.setOnClickListener(android_view_View_OnClickListener != null ? android_view_View_OnClickListener : (android_view_View_OnClickListener = new HomeHeaderAndroidViewViewOnClickListener()));
      // AppCompatResources resolves the drawable with the view's own context.
      this.imageOne.setImageDrawable(AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.ic_back));
    }
  }

  public static class HomeHeaderAndroidViewViewOnClickListener implements View.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // Finishes the activity that hosts the clicked view, then records the click.
      BindingAdapters.finishHostActivity(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
