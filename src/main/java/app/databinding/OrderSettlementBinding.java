/*
 * Binds a settlement panel whose root holds, inside the layout at slot 1, an included top bar at
 * slot 2, plus 13 id-mapped views that go to the superclass. invalidateAll() sets bit 0x2 and
 * invalidates the top bar; executeBindings() writes the title from R.string.privacy_settings into
 * the top bar when that bit is set and then runs the top bar's own bindings on every pass. Changes
 * the top bar reports set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class OrderSettlementBinding extends PanelBinding
{
    /**
     * The include belongs to the view at slot 1, not to the root, and the top bar fills slot 2 of
     * the 16 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots 3 to 15 come from these view ids; the private constructor reads them by number.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        OrderSettlementBinding.INCLUDES.setIncludes(
            1,
            new String[] { "layout_top_bar" },
            new int[] { 2 },
            new int[] { R.layout.layout_top_bar }
        );
        VIEW_IDS = new SparseIntArray();
        OrderSettlementBinding.VIEW_IDS.put(R.id.list_layout, 3);
        OrderSettlementBinding.VIEW_IDS.put(R.id.second_title, 4);
        OrderSettlementBinding.VIEW_IDS.put(R.id.third_text, 5);
        OrderSettlementBinding.VIEW_IDS.put(R.id.tab_layout, 6);
        OrderSettlementBinding.VIEW_IDS.put(R.id.title_mark, 7);
        OrderSettlementBinding.VIEW_IDS.put(R.id.second_text, 8);
        OrderSettlementBinding.VIEW_IDS.put(R.id.root_2, 9);
        OrderSettlementBinding.VIEW_IDS.put(R.id.second_mark, 10);
        OrderSettlementBinding.VIEW_IDS.put(R.id.first_text_2, 11);
        OrderSettlementBinding.VIEW_IDS.put(R.id.title_layout, 12);
        OrderSettlementBinding.VIEW_IDS.put(R.id.third_mark, 13);
        OrderSettlementBinding.VIEW_IDS.put(R.id.fourth_text, 14);
        OrderSettlementBinding.VIEW_IDS.put(R.id.title_text_3, 15);
    }

    /**
     * All bits read as pending until the constructor's invalidateAll() sets the value to 2.
     */
    public long dirtyFlags = -1L;

    public OrderSettlementBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                16,
                OrderSettlementBinding.INCLUDES,
                OrderSettlementBinding.VIEW_IDS
            )
        );
    }

    /**
     * One observed local field, the top bar, which onFieldChange() handles as local field 0.
     */
    private OrderSettlementBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            1,
            (ConstraintLayout) objects[9],
            (ConstraintLayout) objects[6],
            (ConstraintLayout) objects[3],
            (ConstraintLayout) objects[12],
            (TopBarBinding) objects[2],
            (TextView) objects[15],
            (TextView) objects[11],
            (TextView) objects[8],
            (TextView) objects[4],
            (TextView) objects[7],
            (TextView) objects[10],
            (TextView) objects[13],
            (TextView) objects[5],
            (TextView) objects[14]
        );
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Routes the top bar's rebind requests through this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x2 is only set by invalidateAll(), so the title is written once per full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // The title is applied to the included top bar, not to a view of this layout.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.privacy_settings, this.toolbar);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the top bar also counts; it is checked outside this binding's lock.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidated together so a full rebind also redraws the top bar.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included top bar
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding toolbarBinding = (ActionBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change (field id 0) from the top bar sets 0x1 and returns
                // true.
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
