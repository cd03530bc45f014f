/*
 * Builds the form screen's binding over a 37-slot array and passes binding work down to the
 * included top bar. mapBindings fills the slots and the private constructor casts them into the
 * base's fields. It then registers the bar as a contained binding, clears the views' tags and
 * schedules a first pass through invalidateAll. mDirtyFlags uses three bits: 0x1 when the bar
 * reports a change, 0x2 from setTitle and 0x4 for a full rebind. executeBindings clears them all
 * and runs the bar's pending bindings, and hasPendingBindings counts the bar's pending work as
 * this binding's own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for activity_submit_make_out_invoice: the root at slot 0, then the views in slots 1 to 36 in the order the base takes them.
 * toolbar is the included layout_top_bar at slot 21.
 */
public class FormActivityBinding extends EditFormBinding {

    /**
     * Sized to the same 37 slots that mapBindings receives, and holds the single include this
     * layout has.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Index 0 names the view that contains the include, the root. Slot 21 receives the
        // included layout_top_bar binding instead of a view.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{21}, new int[]{R.layout.layout_top_bar});
    }

    public long mDirtyFlags = -1L;

    public FormActivityBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only tagged views and the include table fill the 37 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, null));
    }

    private FormActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which onFieldChange
        // accepts and records as bit 0x1.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[18],
                (android.widget.EditText) bindings[19],
                (android.widget.ImageView) bindings[20],
                (TopBarBinding) bindings[21],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.RadioGroup) bindings[25],
                (android.widget.RadioGroup) bindings[26],
                (android.widget.RadioButton) bindings[27],
                (android.widget.RadioButton) bindings[28],
                (android.widget.RadioButton) bindings[29],
                (android.widget.RadioButton) bindings[30],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[36]);
        // Marks this binding as the toolbar binding's container. The toolbar's own bindings are
        // then run from executeBindings below.
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
        ((View) bindings[31]).setTag(null);
        ((View) bindings[32]).setTag(null);
        ((View) bindings[33]).setTag(null);
        ((View) bindings[34]).setTag(null);
        ((View) bindings[35]).setTag(null);
        ((View) bindings[36]).setTag(null);
        // The setTag(null) calls above skip slot 21 because it holds a binding, not a view.
        // Storing this binding under R.id.dataBinding lets it be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        // The first pass this schedules also invalidates the toolbar, through the override below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by 0x4.
            // executeBindings does not tell the bits apart, so the next pass still runs.
            mDirtyFlags = 0x4L;
        }
        // The included bar is invalidated too, so a full rebind of this screen also reaches the
        // bar's views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bar's pending work counts as this binding's, so a caller waiting on
        // hasPendingBindings also waits for the bar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the title can only be set through the typed setTitle, not by variable id.
        return false;
    }

    @Override
    public void setTitle(java.lang.String title) {
        // The title is stored before the 0x2 bit is raised, so the pass that follows sees the new
        // value.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included bar reports its whole-binding change as field id 0.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only slot 0 passes the check above, so the shift always yields 0x1L.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first. Then the bar's pending bindings are executed in this same
        // pass instead of waiting for a separate one.
        executeBindingsOn(this.toolbar);
    }
}
