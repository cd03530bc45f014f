/*
 * Fills LinearFormBinding for a layout that includes layout_top_bar beside a message text and
 * three linear layouts. The top bar is observed as local field 0, and its changes, setValue and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, updates the top bar's subtitle when needed, then runs the top
 * bar's bindings; invalidateAll and hasPendingBindings also reach into titleBar, so parent and
 * child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binds a profile screen. Its only variable, mValue, becomes the subtitle of the included top bar.
 */
public class ActivityInvoiceManagerBindingImpl extends LinearFormBinding {

    /**
     * Sized for the six mapped slots: the root, the top bar and four views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the binding of layout_top_bar, included in the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        // Ids map to slots 2 to 5, passed below as the message text and the three linear layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_message, 2);
        sViewsWithIds.put(R.id.bottom_layout_2, 3);
        sViewsWithIds.put(R.id.left_layout_3, 4);
        sViewsWithIds.put(R.id.right_layout_3, 5);
    }

    /**
     * Bits: 0x1 title bar, 0x2 mValue, 0x4 full rebind. All bits start set, until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityInvoiceManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included top bar, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1, ((ActionBarBinding) (bindings[1])), ((LinearLayout) (bindings[4])), ((LinearLayout) (bindings[5])), ((LinearLayout) (bindings[3])), ((TextView) (bindings[2])));
        // Registers titleBar as a child of this binding, so the child's rebind requests go through
        // this one.
        setContainedBinding(titleBar);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; a setValue afterwards still adds 0x2, giving 0x6.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinder(((ActionBarBinding) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinder(ActionBarBinding TitleBinder, int fieldId) {
        // Only field id 0 of the top bar sets a bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 80 is the id setVariable routes to setValue.
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            // A value that is neither a String nor null throws ClassCastException.
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mValue = this.mValue;
        // 0x6 = mValue or full rebind. A change in the title bar alone (0x1) skips this step and
        // only re-runs the child's bindings. A null mValue is passed through to setSubtitle.
        if ((dirtyFlags & 0x6) != 0) {
            titleBar.setSubtitle(mValue);
        }
        executeBindingsOn(titleBar);
    }

}
