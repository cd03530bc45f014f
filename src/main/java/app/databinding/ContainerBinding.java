/*
 * Binds a screen made of an included top bar and a FrameLayout. Its single String variable becomes
 * the top bar's subtitle. setText, or setVariable with id 18, stores the value, marks bit 2 and
 * requests a rebind. executeBindings snapshots and clears the flags, copies mText into the header
 * when bit 2 or 4 is set, then runs the header's own pending bindings on every pass. The header is
 * observable slot 0, and both invalidateAll and hasPendingBindings reach into it, so the two
 * bindings refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Dirty bits: 1 is a header change, 2 mText and 4 a full invalidation.
 */
public class ContainerBinding extends TextFrameBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(3);
        // The root (index 0) includes layout_top_bar, which is bound into slot 1 as the header.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_13, 2);
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange treats slot 0 as the header.
        super(bindingComponent, root, 1, (TopBarBinding) bindings[1], (FrameLayout) bindings[2]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(String mText) {
        this.mText = mText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mText;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setText that races with this pass sets
            // bit 2 again and gets a later pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mText = this.mText;
        // 6 is bits 2 and 4. After setText the flags are 2, and 2 & 6 = 2, so the subtitle is set.
        // A header change alone gives 1 & 6 = 0, so only the header is re-run.
        if ((dirtyFlags & 6) != 0) {
            this.header.setSubtitle(mText);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The header is invalidated as well, so a full rebind also reaches the included layout.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ActionBarBinding) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ActionBarBinding actionBarBinding, int localFieldId) {
        // Only fieldId 0 marks the header dirty; any other id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
