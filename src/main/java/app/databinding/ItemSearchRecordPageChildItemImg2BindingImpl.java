/*
 * Binding over a ConstraintLayout root with an image, a plain view and two text views, and no
 * variables. sViewsWithIds places those four views in slots 1 to 4 of the five-slot array from
 * mapBindings, and the constructor passes them to ImageTextItemBinding. It then stores this
 * binding on the root and calls invalidateAll(). invalidateAll() sets bit 0x2 and requests a
 * rebind, which runs executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemSearchRecordPageChildItemImg2BindingImpl extends ImageTextItemBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Built during static initialisation, so the map is filled before any constructor passes it to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_3, 1);
    sViewsWithIds.put(R.id.view2, 2);
    sViewsWithIds.put(R.id.toast_message, 3);
    sViewsWithIds.put(R.id.title_text_16, 4);
  }
  /**
   * Every bit starts set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces the
   * flags with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSearchRecordPageChildItemImg2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Five slots: 0 for the root, then 1 to 4 for the views listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemSearchRecordPageChildItemImg2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order matches the superclass constructor: ImageView, View, TextView,
      // TextView.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id returns false and nothing is stored.
    return false;
  }

  @Override
  public void executeBindings() {
      // Only clears the flags and writes nothing to the views. hasPendingBindings() stays false until invalidateAll() raises a
      // bit again.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the flags with 0x2, the only bit this class sets after construction.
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // There are no observable fields, so every change is reported as unhandled.
    return false;
  }
}
