/*
 * Binds a single variable, a StringListAdapter, to a RecyclerView. setItem sets bit 2 and requests
 * a rebind, and executeBindings later hands the adapter to the RecyclerView through
 * BindingAdapters.setAdapterIfNotNull. invalidateAll uses bit 4, which the same mask 6 covers, so
 * the first pass after construction also applies whatever item holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.list.StringListAdapter;

public class RecyclerListBinding extends ItemOnlySearchRecommendWordBinding {
    /**
     * The four ids here fill slots 2–5 of the bindings array; slots 0 and 1 (root and
     * RecyclerView) come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.discount, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.first, 4);
        sViewsWithIds.put(R.id.second, 5);
    }


    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the length of the bindings array: the root, the RecyclerView and the four id-mapped
        // TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in its argument order: RecyclerView, the discount TextView, then
        // first and second, and slot 3 (mapped from R.id.third) last.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers the adapter step, because executeBindings tests mask 6.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so only setItem or invalidateAll schedules work.
        return false;
    }

    @Override
    public void setItem(StringListAdapter stringListAdapter) {
        this.item = stringListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 1 matches the only id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((StringListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setItem that lands during
            // the update keeps its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StringListAdapter stringListAdapter = this.item;
        if ((flags & 6) != 0) {
            // Worked case: setItem(a) makes flags 2, and 2 & 6 is 2, so this runs with a; with
            // flags 0 nothing happens.
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, stringListAdapter);
        }
    }
}
