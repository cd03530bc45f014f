/*
 * Binds a browse-history screen whose views are all found by tag and passed to the base class, and
 * hands the bound adapter to the list. Setters store their value, raise a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then calls setupAdapter when
 * the adapter or a full rebind is flagged and the adapter is non-null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for activity_browse_record: the root at slot 0, then the views in slots 1 to 5 in the order the base takes them.
 */
public class ActivityBrowseRecordBindingImpl extends RefreshSearchBinding {

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public java.lang.String mKeyword;

    public ActivityBrowseRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityBrowseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.view.View) bindings[3],
                (com.melroto.mro.base.common.CommonRefreshLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits set earlier are replaced by 0x4, which
            // executeBindings treats as covering the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setViewModel(app.coupon.BrowseHistoryAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setKeyword(java.lang.String keyword) {
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass re-marks its bit for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.coupon.BrowseHistoryAdapter viewModel = mViewModel;
        // 0x1L is the adapter, 0x4L a full rebind: the list shows the adapter once it is set.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            app.base.BindingAdapters.setupAdapter(this.list, viewModel);
        }
    }
}
