package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import bindingadapter.TextBindingAdapter;

public class PriceLabelBinding extends TitleTextBinding  {

  /**
   * Values 2 to 6 are bindings slots passed to super. Slot 1, mboundView1, and slot 0 have no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363145, 2);
    sViewsWithIds.put(2131363144, 3);
    sViewsWithIds.put(2131363120, 4);
    sViewsWithIds.put(2131363119, 5);
    sViewsWithIds.put(2131363351, 6);
  }
  public final android.widget.TextView mboundView1;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PriceLabelBinding(androidx.databinding.f_2 bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PriceLabelBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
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
        l();
  }

  /**
   * The field is stored before bit 0x2 is raised, so the next f() reads the new label.
   */
  @Override
  public void setLabel(java.lang.String label) {
      this.label = label;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(62);
      y();
  }

  @Override
  public void f() {
      long dirtyFlags = 0;
      // Snapshot and clear under the lock. A setLabel that arrives during binding raises a fresh
      // bit instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        java.lang.String labelText = this.label;
        boolean labelTextHidden = true;
        // 0 is View.VISIBLE. It stays that way unless the label turns out hidden.
        int labelTextVisibility = 0;
        // Mask 0x6 covers both setLabel (0x2) and l() (0x4).
        long labelChanged = dirtyFlags & 0x6L;
        boolean labelTextEqualsNull;

        if (labelChanged != 0) {
                labelTextEqualsNull = labelText == null;
                if (labelChanged != 0) {
                    if (labelTextEqualsNull) {
                        // Bit 0x8 marks a non-null label. The length check below runs only when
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
                // the label is hidden when it is null or empty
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
        // Text and visibility are written together, so a null label gets null text and GONE in the
        // same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, labelText);
            this.mboundView1.setVisibility(labelTextVisibility);
        }
  }

  @Override
  public void l() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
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
