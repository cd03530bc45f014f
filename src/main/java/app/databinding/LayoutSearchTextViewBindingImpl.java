/*
 * Binding for a FrameLayout-rooted search bar. Its three mapped children, a SearchTextSwitcher, a
 * TextView and an ImageView, go to the SearchSwitcherBinding parent. The layout declares no
 * variables, so setVariable and onFieldChange return false and there is nothing to push to the
 * views. The constructor tags the root and calls invalidateAll, which sets mDirtyFlags to 0x1 and
 * requests a rebind. executeBindings then clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class LayoutSearchTextViewBindingImpl extends SearchSwitcherBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 3, and the constructor passes them to the parent in reverse
        // order: icon (3), label (2), then switcher (1).
        sViewsWithIds.put(R.id.search_switcher, 1);
        sViewsWithIds.put(R.id.label_7, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
    }

    public LayoutSearchTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutSearchTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melroto.mro.base.widget.SearchTextSwitcher) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding before the first rebind is
        // requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the single bit replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // This only resets the flags, so hasPendingBindings() reports nothing pending once a rebind has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
