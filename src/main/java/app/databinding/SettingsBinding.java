package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.SwipeSwitch;

public class SettingsBinding extends SwitchRowBinding {
    /**
     * 7 view slots in all. The included top bar takes slot 1 under the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEW_IDS = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDED_VIEW_IDS.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP.put(R.id.switch_view_2, 2);
        VIEW_ID_MAP.put(R.id.bottom_text, 3);
        VIEW_ID_MAP.put(R.id.top_text, 4);
        VIEW_ID_MAP.put(R.id.head_text, 5);
        VIEW_ID_MAP.put(R.id.footer_layout_4, 6);
    }

    public SettingsBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, INCLUDED_VIEW_IDS, VIEW_ID_MAP));
    }

    private SettingsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Local field count 1 is the included bar, which onFieldChange watches as field 0.
        super(component, rootView, 1, (TopBarBinding) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (SwipeSwitch) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        // the included top bar reports its changes to this binding
        ViewDataBinding bar = this.bar;
        if (bar != null) {
            setContainedBinding(bar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is the full-rebind bit, so the subtitle is written only after invalidateAll(). Bit 1 from
        // bar changes does not rewrite it.
        if ((2 & flag) != 0) {
            this.bar.setSubtitle("设备管理");
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(this.bar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in either this binding or the included bar makes hasPendingBindings() true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.bar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The bar is reset together with this binding before requestRebind() schedules the rebind.
        this.bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(TopBarBinding topBarBinding, int fieldId) {
        // Only field id 0 from the bar sets bit 1. executeBindings() never tests bit 1, so it only keeps hasPendingBindings()
        // true until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
