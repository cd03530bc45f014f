/*
 * Binds a layout of an included top bar, a tab view and a pager, pushing its one variable, the
 * title, into the top bar as its subtitle. Setters and the top bar's field-change callback only
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock, applies the title if needed, then runs the top bar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

import com.melroto.mro.R;

public class ActivityCollectNattentionBindingImpl extends ActivityCollectNattentionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes layout_top_bar, whose binding lands in slot 1.
        sIncludes.setIncludes(
                0, new String[]{"layout_top_bar"}
                , new int[]{1}, new int[]{R.layout.layout_top_bar});
        // Views with ids but no expressions take slots 2 and 3, which the constructor casts to the
        // tab layout and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.pager_view, 3);
    }

    /**
     * Bits: 0x1 top bar changed, 0x2 title, 0x10 full rebind; -1 leaves every bit set until the
     * constructor resets it.
     */
    public long mDirtyFlags = -1;

    public ActivityCollectNattentionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCollectNattentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed top bar, id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TopBarBinding) bindings[1]
                , (CommonTabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // views
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // end views
        setRootTag(root);
        // Comes after super so toolbarView is already assigned when invalidateAll reaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, folding any pending bits into the full-rebind bit, which
            // the 0x12 mask in executeBindings covers.
            mDirtyFlags = 0x10L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                 int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeToolbarView(
                        (TopBarBinding) localFieldValue, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeToolbarView(
            TopBarBinding localFieldValue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the top bar dirty; other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setTitle((String) variable);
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
        java.lang.String title = mTitle;

        // 0x12 is title (0x2) or full rebind (0x10); a pass with only 0x1 set gives 0x1 & 0x12 = 0
        // and leaves the subtitle alone.
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbarView.setSubtitle(title);
        }
        // Runs on every pass, so top bar changes apply even when the title is untouched.
        ViewDataBinding.executeBindingsOn(toolbarView);
    }
}
