/*
 * Binds a form with a ConstraintLayout root, an included top bar and 26 views found by id. The
 * keyword is forwarded to the top bar as its subtitle. setKeyword sets bit 1, invalidateAll sets
 * bit 2 and also invalidates the top bar, and onFieldChange sets bit 0 when the top bar reports
 * field 0. executeBindings applies the subtitle when bit 1 or bit 2 is set and then always runs
 * the top bar's own bindings. hasPendingBindings checks both this mask and the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melroto.mro.R;

/**
 * Binds the settings form. Only the mKeyword and the included top bar carry state; every other view
 * is only looked up.
 */
public class SettingsFormBinding extends ActivityAddOrUpdateInvoiceBinding {
    /**
     * 29 slots: 0 is the root, 1 the layout that includes the top bar, 2 the top bar binding, and
     * 3 to 28 come from VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES_MAP = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray VIEW_IDS;
    // bit 0: top bar changed, bit 1: mKeyword changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // the top bar layout is included into view 1 as view 2
        INCLUDES_MAP.setIncludes(1,
                new String[] {"layout_top_bar"},
                new int[] {2},
                new int[] {R.layout.layout_top_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.value_first_2, 3);
        VIEW_IDS.put(R.id.radio_group_second, 4);
        VIEW_IDS.put(R.id.rb_normal_invoice, 5);
        VIEW_IDS.put(R.id.rb_special_invoice, 6);
        VIEW_IDS.put(R.id.value_second, 7);
        VIEW_IDS.put(R.id.option_group_2, 8);
        VIEW_IDS.put(R.id.rb_company, 9);
        VIEW_IDS.put(R.id.rb_personal, 10);
        VIEW_IDS.put(R.id.input_fourth, 11);
        VIEW_IDS.put(R.id.cancel_text, 12);
        VIEW_IDS.put(R.id.first_row, 13);
        VIEW_IDS.put(R.id.input_fifth, 14);
        VIEW_IDS.put(R.id.second_row, 15);
        VIEW_IDS.put(R.id.input_first, 16);
        VIEW_IDS.put(R.id.footer_first, 17);
        VIEW_IDS.put(R.id.action, 18);
        VIEW_IDS.put(R.id.input_second, 19);
        VIEW_IDS.put(R.id.row_picker, 20);
        VIEW_IDS.put(R.id.input_sixth, 21);
        VIEW_IDS.put(R.id.picker_start_time, 22);
        VIEW_IDS.put(R.id.label_view, 23);
        VIEW_IDS.put(R.id.picker_start_date, 24);
        VIEW_IDS.put(R.id.input_third, 25);
        VIEW_IDS.put(R.id.switch_view, 26);
        VIEW_IDS.put(R.id.recycler_list, 27);
        VIEW_IDS.put(R.id.counter_view, 28);
    }

    public SettingsFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES_MAP, VIEW_IDS));
    }

    private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 1 reserves one local field slot, and onFieldChange reacts only to slot 0.
        super(bindingComponent, root, 1,
                (SwitchMaterial) objs[26], (ConstraintLayout) objs[18], (ConstraintLayout) objs[22],
                (ConstraintLayout) objs[24], (ConstraintLayout) objs[13], (ConstraintLayout) objs[15],
                (ConstraintLayout) objs[0], (ConstraintLayout) objs[20], (EditText) objs[16], (EditText) objs[19],
                (TextView) objs[23], (EditText) objs[25], (EditText) objs[11], (EditText) objs[14], (EditText) objs[21],
                (TopBarBinding) objs[2], (LinearLayout) objs[17], (LinearLayout) objs[1], (RadioGroup) objs[8],
                (RadioGroup) objs[4], (RadioButton) objs[9], (RadioButton) objs[10], (RadioButton) objs[5],
                (RadioButton) objs[6], (RecyclerView) objs[27], (TextView) objs[3], (TextView) objs[7],
                (TextView) objs[12], (TextView) objs[28]);
        thirdRow.setTag(null);
        // actionBar is only assigned by the super call, so the link back to this binding has to come
        // after it.
        ViewDataBinding binding = actionBar;
        if (binding != null) {
            // Registers the top bar as a child of this binding.
            setContainedBinding(binding);
        }
        footerSecond.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setKeyword(String mKeyword) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new mKeyword.
        this.mKeyword = mKeyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 80 is the id that setVariable also maps to the keyword.
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException instead of
            // returning false.
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mKeyword = this.mKeyword;
        // Mask 0x6 is bits 1 and 2, so bit 0 alone, a top bar field change, skips setSubtitle; for
        // example, 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0L) {
            actionBar.setSubtitle(mKeyword);
        }
        // This runs even when no bit is set, so pending changes inside the top bar are flushed on
        // every pass.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The top bar is checked after the lock is released, and a pending change inside it alone
        // also counts as pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because the full-rebind bit already covers a pending
            // mKeyword change.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the top bar as well makes its own bindings rerun in the executeBindingsOn
        // call.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled; any other id returns false at once.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding actionBar = (ActionBarBinding) object;
        // Other field ids from the top bar leave the mask unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 is outside the 0x6 mask, so this change alone rebinds only the top bar and
                // leaves the subtitle as it is.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
