/*
 * Binds a layout that has a banner inside a frame container and no bound variables. The
 * constructor maps the views, tags the root with this binding and calls invalidateAll(). That call
 * sets one dirty bit and requests a rebind, and executeBindings() then only clears the bit.
 * hasPendingBindings() reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemTabMainBannerBindingImpl extends BannerBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The banner is found by its id and placed in slot 1 of the bindings array. Slot 0 holds the
    // root container.
    sViewsWithIds.put(R.id.banner, 1);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the flags with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTabMainBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings fills 2 slots: the root container in slot 0 and, through sViewsWithIds, the
      // banner in slot 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemTabMainBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every variable id is rejected.
    return false;
  }

  @Override
  public void executeBindings() {
      // Only clears the flags and writes nothing to the views, so hasPendingBindings() turns false afterwards.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
