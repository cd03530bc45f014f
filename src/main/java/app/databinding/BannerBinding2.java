package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class BannerBinding2 extends BannerBinding  {

  /**
   * Value 1 is the bindings slot cast to Banner. Slot 0, the FrameLayout, is read without an
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361890, 1);
  }
  /**
   * Every bit is set until the constructor's l() replaces the flags with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BannerBinding2(androidx.databinding.f_2 bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private BannerBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
  }

  @Override
  public void f() {
      // Only clears the flags and writes nothing to the views, so j() turns false afterwards.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public void l() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      y();
  }

  @Override
  public boolean j() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean t(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
