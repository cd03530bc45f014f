/*
 * Binding with no variables over a LinearLayout root that holds an image, an inner LinearLayout
 * and four TextViews, all located by id. setVariable rejects every id and executeBindings only
 * resets dirtyFlags. After construction, hasPendingBindings is the only thing that changes: it is
 * true from invalidateAll until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ProfileItemBindingImpl extends ProfileItemBinding {
  public long dirtyFlags = -1;

  /**
   * Six ids map to slots 1 to 6; slot 0 is the root, whose tag the constructor clears.
   */
  public static final  SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_business, 1);
    sViewsWithIds.put(R.id.tab_business, 2);
    sViewsWithIds.put(R.id.fake_more, 3);
    sViewsWithIds.put(R.id.tab_category, 4);
    sViewsWithIds.put(R.id.tab_brand, 5);
    sViewsWithIds.put(R.id.tab_merchant, 6);
  }

  public ProfileItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
      // A single bit 0x1 covers everything, because there is nothing finer to track.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
