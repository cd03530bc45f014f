/*
 * Binds a profile menu card layout of twelve views with ids under a constraint-layout root, with
 * no bindable variables: the constructor hands the views to the superclass, and the update cycle
 * only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class ProfileMenuBinding extends OrderCardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 12, slot 0 being the root; the constructor below passes them to the
    // superclass in its own field order, not slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout_3, 1);
    sViewsWithIds.put(R.id.toast_message, 2);
    sViewsWithIds.put(R.id.image_6, 3);
    sViewsWithIds.put(R.id.root_layout_5, 4);
    sViewsWithIds.put(R.id.main_all, 5);
    sViewsWithIds.put(R.id.icon_view_6, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.badge_view, 8);
    sViewsWithIds.put(R.id.price_text_5, 9);
    sViewsWithIds.put(R.id.date_text_3, 10);
    sViewsWithIds.put(R.id.linear_layout, 11);
    sViewsWithIds.put(R.id.title_text_13, 12);
  }

  public ProfileMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root and twelve views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count of observed local fields is 0, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets later lookups on the root view return this same binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; executeBindings does no per-bit work and just
        // clears it.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, which ends the pending state
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
