/*
 * Binds a form layout whose only bound value is the title of an included top bar; all other views
 * are just looked up and stored. The public constructor maps the view tree into a 12-slot array,
 * and the private one casts each slot into a superclass field, registers the included bar and
 * starts a full rebind. Rebinds run through the mDirtyFlags bit set: invalidateAll sets the
 * full-rebind bit, and executeBindings reads and clears it, sets the title text, then runs the
 * bar's own bindings.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormBinding extends app.databinding.AddressFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the slot count passed to mapBindings. The include call says that
        // view slot 0, the root, holds layout_top_bar, and that its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // Each id gets a fixed slot in the bindings array. The private constructor reads slots by
        // these same numbers, so a renumbered entry here needs the matching cast changed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.region_list, 2);
        sViewsWithIds.put(R.id.invoice_invoice, 3);
        sViewsWithIds.put(R.id.region_panel, 4);
        sViewsWithIds.put(R.id.address_label, 5);
        sViewsWithIds.put(R.id.address_panel, 6);
        sViewsWithIds.put(R.id.invoice_type, 7);
        sViewsWithIds.put(R.id.invoice_header, 8);
        sViewsWithIds.put(R.id.invoice_company_name, 9);
        sViewsWithIds.put(R.id.invoice_register_address, 10);
        sViewsWithIds.put(R.id.invoice_remark, 11);
    }

    public FormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots, and only slot 0 is used, by onFieldChange
        // for titleBar. Slot 0 is the root layout; the rest go to the superclass in its parameter
        // order.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.EditText) bindings[5]
            , (app.databinding.TopBarBinding) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]
            );


        // This registers the included bar as a child binding. It must follow the super call,
        // because titleBar is only assigned there.
        setContainedBinding(this.titleBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees every field and child already set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit 0x2 covers every other
            // bit.
            mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so its own bindings rerun along with this one.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it is routed to onChangeTitleBar. Any other id returns
                // false, which tells the caller nothing changed.
                return onChangeTitleBar((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock. Any change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is set only on a full rebind. A change on titleBar alone (0x1) leaves it
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_form, this.titleBar);
        }
        // This runs the bar's pending bindings after the title has been handed to it.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
