package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.coupon.CouponListAdapter;

//CHECKSTYLE:OFF
public class RecyclerFrameBinding extends SectionListBinding  {

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with the single
     * full-rebind bit 0x02.
     */
    public long dirtyFlags = -1L;

    public RecyclerFrameBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private RecyclerFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
            (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.sectionList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSectionModel(CouponListAdapter sectionModel) {
        this.sectionModel = sectionModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSectionModel((CouponListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // raises a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponListAdapter sectionModel = this.sectionModel;
        // 0x01 comes from setSectionModel and 0x02 from invalidateAll(), so both the first pass and a new
        // model reattach the adapter. The model is passed even when it is null.
        if ((dirtyFlags & 0x03L) != 0) {
            BindingAdapters.setupAdapter(this.sectionList, sectionModel);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
