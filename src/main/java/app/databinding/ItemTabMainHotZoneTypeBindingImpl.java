/*
 * Binds a hot-zone layout made of a constraint root, a recycler view and a banner, with one
 * variable, bannerData, of type HotZoneMainAdapter. setVariable sends id 1 to setBannerData. That
 * setter stores the adapter, sets dirty bit 0x1, notifies property 1 and requests a rebind, while
 * invalidateAll() sets bit 0x4. executeBindings() swaps the flags out under the lock. If bit 0x1
 * or 0x4 is set, it hands the adapter to the recycler view through setAdapterIfNotNull. The banner
 * view receives nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.home.main.HotZoneMainAdapter;
import com.melroto.mro.R;
import com.youth.banner.Banner;

public class ItemTabMainHotZoneTypeBindingImpl extends ItemTabMainHotZoneTypeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The banner is found by this id and put in slot 2. The recycler view is tagged and
        // sits in slot 1.
        sViewsWithIds.put(R.id.banner_view, 2);
    }

    public ItemTabMainHotZoneTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: the root in slot 0, the tagged recycler view in slot 1 and
        // the banner found by id in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemTabMainHotZoneTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is dropped. Bit 0x4 is inside
                // the 0x5 mask, so the current adapter is still applied.
                mDirtyFlags = 0x4L;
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
    public void setBannerData(HotZoneMainAdapter BannerData) {
        this.bannerData = BannerData;
        synchronized(this) {
            // OR keeps any bits already pending, such as the 0x4 from invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable was not handled.
        if (1 == variableId) {
            setBannerData((HotZoneMainAdapter) variable);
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
        HotZoneMainAdapter bannerData = this.bannerData;
        // For example, the flags are 0x4 after construction, and setBannerData adds 0x1 to make
        // 0x5. Either bit passes this test, and one pass applies the latest adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, bannerData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerData
        flag 2 (0x4L): null
    flag mapping end*/
}
