/*
 * Binds the invoice screen, which has an included top bar as toolbar, a TabLayout and a
 * ViewPager2. The outer binding writes to none of its own views. Its work is to pass invalidation,
 * pending-state checks and execution on to the toolbar binding, while setText only stores the text
 * and marks bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_make_out_invoice: the root at slot 0, then the views in slots 1 to 3 in the order the base takes them.
 * toolbar is the included layout_top_bar at slot 1.
 */
public class MakeOutInvoiceBinding extends ActivityMakeOutInvoiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four slots: the root at 0, the included bar at 1, the tabs at 2 and the pager at 3. The
        // include is declared on the root, which is index 0, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
    }

    public long mDirtyFlags = -1L;

    public MakeOutInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MakeOutInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, which is why
        // onFieldChange accepts only localFieldId 0.
        super(bindingComponent, root, 1,
                (TopBarBinding) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        // This registers the toolbar so that its changes come back through onFieldChange. Slot 1
        // holds a binding rather than a view, so the tag clearing below skips it.
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, while 0x1 marks a toolbar change and 0x2 a new text.
            // executeBindings clears all three without reading any of them.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well makes both bindings rebind on the next pass.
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
        // Pending work in the toolbar counts as pending for the whole screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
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
        // The toolbar's pending bindings run in the same pass as this one.
        executeBindingsOn(this.toolbar);
    }
}
