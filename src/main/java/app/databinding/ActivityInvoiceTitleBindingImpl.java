/*
 * Connects the invoice title layout to its two variables. The constructor maps four view slots
 * (root, list, included top bar and count label), links the top bar as a contained binding and
 * invalidates everything. Each setter stores its value, sets its dirty bit under the lock,
 * notifies its property id and requests a rebind. executeBindings then snapshots and clears the
 * bits and pushes only what changed: the keyword into the top bar subtitle and the adapter into
 * the RecyclerView. Last, it runs the top bar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.invoice.adapter.InvoiceTitleAdapter;
import com.melroto.mro.R;

/**
 * Dirty bits: 1 is a top bar change, 2 mKeyword, 4 mListModel and 8 a full invalidation.
 */
public class ActivityInvoiceTitleBindingImpl extends ActivityInvoiceTitleBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(4);
        // The include sits in layout slot 0, and its layout_top_bar binding fills slot 2 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{2}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 3, which the constructor passes on as listCount.
        sViewsWithIds.put(R.id.title_view_4, 3);
    }

    public ActivityInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private ActivityInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TopBarBinding) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]);
        // All bits stay set until invalidateAll below replaces them with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        // Registers the top bar binding as contained in this one, matching local field 0 handled
        // in onFieldChange.
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListModel(InvoiceTitleAdapter mListModel) {
        this.mListModel = mListModel;
        // This lock pairs with executeBindings and hasPendingBindings, which read or clear the
        // same bits.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 80 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setListModel((InvoiceTitleAdapter) variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mKeyword;
        InvoiceTitleAdapter mListModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point marks its bit
            // again, so its value gets one more pass even if this pass already read it.
            this.mDirtyFlags = 0;
        }
        mKeyword = this.mKeyword;
        mListModel = this.mListModel;
        // Mask 10 is keyword (2) plus full invalidation (8). A mListModel change alone (4) skips
        // the subtitle.
        if ((dirtyFlags & 10) != 0) {
            // Example: setKeyword("abc") leaves flags at 2. 2 & 10 is 2, so the subtitle is set,
            // while 2 & 12 is 0, so the adapter is not touched.
            this.emptyView.setSubtitle(mKeyword);
        }
        // Mask 12 is listModel (4) plus full invalidation (8). A null mListModel is passed on as it
        // is.
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setupAdapter(this.recycleView, mListModel);
        }
        // This runs after the subtitle is set, so any change made to the top bar above is bound in
        // this same pass.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 8 matches both masks in executeBindings, so every
            // binding runs whatever bits were set before.
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated too, since its state is not covered by this object's
        // bits.
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((ActionBarBinding) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyView(ActionBarBinding actionBarBinding, int localFieldId) {
        // Only field id 0 marks bit 1. Bit 1 is in neither mask of executeBindings, so it only
        // makes hasPendingBindings report true until the next pass clears it.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
