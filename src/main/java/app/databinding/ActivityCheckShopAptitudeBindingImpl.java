/*
 * Binds an edit screen in which a hint string becomes the included top bar's subtitle and a text
 * string fills the title view. setHint and setText store their value, raise a bit in dirtyFlags
 * and request a rebind. executeBindings takes and clears the bits and writes each view only when
 * its own bit or the full-refresh bit 0x8 is set. Changes to field 0 of the top bar raise bit 0x1,
 * and the top bar's own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityCheckShopAptitudeBindingImpl extends EditBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_BINDINGS;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Nine slots: the root at slot 0 includes layout_top_bar into slot 2, slot 1 is the tagged
        // title view, and slots 3 to 8 are found by the ids below.
        INCLUDED_BINDINGS = new ViewDataBinding.IncludedLayouts(9);
        INCLUDED_BINDINGS.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {2},
            new int[] {R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.divider_17, 3);
        VIEW_ID_MAP.put(R.id.first, 4);
        VIEW_ID_MAP.put(R.id.input_2, 5);
        VIEW_ID_MAP.put(R.id.second, 6);
        VIEW_ID_MAP.put(R.id.clear_icon, 7);
        VIEW_ID_MAP.put(R.id.counter_view, 8);
    }

    /**
     * Bits: 0x1 top bar change, 0x2 hint, 0x4 text, 0x8 full refresh. It starts with all bits set,
     * and the constructor's invalidateAll replaces that with 0x8.
     */
    public long dirtyFlags = -1L;

    public ActivityCheckShopAptitudeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_BINDINGS, VIEW_ID_MAP));
    }

    private ActivityCheckShopAptitudeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[5], (ImageView) bindings[7], (TopBarBinding) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8],
                (View) bindings[3]);
        // the included top bar reports to this binding as its container
        ViewDataBinding toolbar = this.toolbar;
        // Registering the top bar as a contained binding routes its field changes to onFieldChange
        // as local field 0.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned, not OR-ed, so earlier bits are dropped; 0x8 still falls within both
                // masks used in executeBindings, so both views are rewritten.
                dirtyFlags = 0b1000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the top bar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        // Property id 80 is the same id setVariable uses for the hint, and 53 below is the id for
        // the text.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises bit 0x1 and reports the change as handled; other ids return false.
     */
    private boolean onChangeToolbar(TopBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setHint((String) variable);
        } else if (53 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.hint;
        String text = this.text;
        // Mask 0xa covers the hint bit and the full-refresh bit. For example, after setText alone
        // the flags are 0x4: 0x4 & 0xa is 0, so the subtitle is skipped, and 0x4 & 0xc is 0x4, so
        // the title text is written.
        if ((dirtyFlags & 0xaL) != 0) {

                        this.toolbar.setSubtitle(hint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                        TextViewBindingAdapter.setText(this.titleView, text);
        }
        // The top bar's pending bindings run after its subtitle has been set above.
        executeBindingsOn(this.toolbar);
    }
}
