package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceLabelBinding extends TitleTextBinding  {

  /**
   * Values 2 to 6 are bindings slots passed to super. Slot 1, mboundView1, and slot 0 have no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.price_label_binding_item_4, 2);
    sViewsWithIds.put(R.id.price_label_binding_item_3, 3);
    sViewsWithIds.put(R.id.price_label_binding_item_2, 4);
    sViewsWithIds.put(R.id.price_label_binding_item, 5);
    sViewsWithIds.put(R.id.price_label_binding_item_5, 6);
  }
  public final android.widget.TextView mboundView1;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PriceLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PriceLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  /**
   * The field is stored before bit 0x2 is raised, so the next executeBindings() reads the new labelText.
   */
  @Override
  public void setLabel(java.lang.String labelText) {
      this.labelText = labelText;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(62);
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (62 == variableId) {
      setLabel((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // Snapshot and clear under the lock. A setLabel that arrives during binding raises a fresh
      // bit instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        java.lang.String labelText = this.labelText;
        boolean labelTextHidden = true;
        // 0 is View.VISIBLE. It stays that way unless the labelText turns out hidden.
        int labelTextVisibility = 0;
        // Mask 0x6 covers both setLabel (0x2) and invalidateAll() (0x4).
        long labelChanged = dirtyFlags & 0x6L;
        boolean labelTextEqualsNull;

        if (labelChanged != 0) {
                labelTextEqualsNull = labelText == null;
                if (labelChanged != 0) {
                    if (labelTextEqualsNull) {
                        // Bit 0x8 marks a non-null labelText. The length check below runs only when
                        // 0x8 is set, so length() is never called on null.
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
        } else {
                labelTextEqualsNull = false;
        }
        // For example, "" is non-null with length 0, so it is hidden. "12" has length 2 and stays
        // visible.
        boolean labelTextEmpty = (dirtyFlags & 0x8L) != 0
                && (labelText != null ? labelText.length() : 0) == 0;
        long labelChangedAgain = dirtyFlags & 0x6L;
        if (labelChangedAgain != 0) {
                // the labelText is hidden when it is null or empty
                if (!labelTextEqualsNull) {
                    labelTextHidden = labelTextEmpty;
                }
                if (labelChangedAgain != 0) {
                    dirtyFlags |= labelTextHidden ? 0x40L : 0x20L;
                }
                if (labelTextHidden) {
                    labelTextVisibility = View.GONE;
                }
        }
        // Text and visibility are written together, so a null labelText gets null text and GONE in the
        // same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, labelText);
            this.mboundView1.setVisibility(labelTextVisibility);
        }
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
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
