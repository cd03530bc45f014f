/*
 * Binds a screen with an included top bar, a tab layout and a view pager, and copies a text
 * variable into the toolbar's subtitle. setVariable routes id 80 to setText, which stores the
 * string, sets bit 0x2 and schedules a rebind. invalidateAll sets the full-rebind bit 0x4, and a
 * toolbar change sets 0x1. executeBindings snapshots the bits, sets the subtitle when 0x2 or 0x4
 * is present, and then runs the toolbar's own bindings.
 */
package app.databinding;

import com.melroto.mro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabFragmentBinding extends ActivityMakeOutInvoiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included top bar, 2 is the tab layout and 3 is the
        // view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {1}, new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TopBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Adopting the included binding lets its rebinds be scheduled together with this one.
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The value is stored before bit 0x2 is set, so the next executeBindings() reads the new text.
     */
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 80 is the same id that setVariable accepts, so property listeners are told about the
        // change before the rebind is requested.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x2 bit, but the 0x6 mask in executeBindings
                // still applies the stored text on the full pass.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ActionBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls outside the 0x6 mask, so a toolbar change alone never sets
                        // the subtitle again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For example, setVariable(80, "A") stores "A" through setText and returns true, while any
        // other id leaves the state unchanged and returns false.
        if (80 == variableId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so a setText that arrives after the
        // snapshot leaves bit 0x2 set for the next pass.
        java.lang.String text = this.text;

        // For example, after setText only, the flags are 0x2 and 0x2 & 0x6 = 0x2, so the subtitle
        // is set; after a toolbar change only, the flags are 0x1 and 0x1 & 0x6 = 0, so it is
        // skipped.
        long dirtyFlagsForS = dirtyFlags & 0x6L;
        if (dirtyFlagsForS != 0) {
            // The stored value is passed on as is, including null if setText received null.
            this.toolbar.setSubtitle(text);
        }
        // This runs on every pass, whatever the bits, so the toolbar's own pending changes are
        // flushed even when the subtitle is unchanged.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
