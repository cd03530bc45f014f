/*
 * Binds a card layout with an included top bar and no variables of its own. The constructor maps 6
 * slots, and invalidateAll sets bit 0x2. executeBindings then writes the general settings title
 * into the top bar and always runs the top bar's own pending bindings. A whole-object change of
 * the top bar sets bit 0x1, which on its own leads only to the included binding being rerun.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

public class TopBarCardBinding extends ConstraintBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    // 用于记录和控制当前Binding以及viewModel哪个值变化
    public long dirtyFlags = -1L;
    static {
        // Slot 0 is the root, slot 1 the included layout_top_bar, and the ids card, iv_icon,
        // tv_name and iv_back fill slots 2 to 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.card, 2);
        VIEW_ID_MAP.put(R.id.iv_icon, 3);
        VIEW_ID_MAP.put(R.id.tv_name, 4);
        VIEW_ID_MAP.put(R.id.iv_back, 5);
    }

    public TopBarCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private TopBarCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 reserves one observed-field slot, handled as the top bar at index 0 in
        // onFieldChange.
        super(component, view, 1, (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[5], (ImageView)bindings[3], (TopBarBinding)bindings[1], (TextView)bindings[4]);
        if (this.actionBar != null) {
            setContainedBinding(this.actionBar);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.melroto.mro.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x2 is set only by invalidateAll, so the title resource is applied on full refreshes
        // and skipped when only the top bar bit 0x1 is set.
        boolean titleChanged = (2L & dirtyFlags) != 0L;
        if (titleChanged) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.general_settings, this.actionBar);
        }

        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.actionBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed, which also replaces the initial -1.
            this.dirtyFlags = 2L;
        }

        this.actionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object dataBinding, int value) {
        switch(index) {
            case 0:
                return topBarTChg((TopBarBinding)dataBinding, value);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, a whole top bar change, sets bit 0x1 and returns true; any other id is
     * ignored.
     */
    private boolean topBarTChg(TopBarBinding topBarBinding, int value) {
        switch(value) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }
}
