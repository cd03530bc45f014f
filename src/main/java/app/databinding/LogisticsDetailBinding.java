/*
 * Binds logistics details to an activity layout: a shop name, company name, logistics number and
 * remarks go into text views, two RecyclerViews get adapters, and an included top bar gets its
 * title from a string resource. Each setter records its value, ORs its own bit into mDirtyFlags,
 * notifies its variable id and requests a rebind. executeBindings copies and clears the bits,
 * updates each view group whose mask intersects them, then runs the included bar's bindings.
 * invalidateAll sets 0x40, which every mask contains, so a full pass rewrites all views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.logistics.detail.ImageGridAdapter;
import app.logistics.detail.LogisticsDetailAdapter;
import app.logistics.detail.OtherLogisticsViewModel;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.LogisticsInfo;

public class LogisticsDetailBinding extends ActivityOtherLogisticsDetailBinding {
    /**
     * Eight slots; the included top bar is stored at slot 7 inside the root layout at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * These text views are kept only in this class and are filled from slots 1 to 3.
     */
    public final TextView tvCompanyName;
    public final TextView tvLogisticsNo;
    public final TextView tvRemarks;

    static {
        // Registers layout_top_bar as included in slot 0's layout, with its binding at index 7.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{7}, new int[]{R.layout.layout_top_bar});
    }

    public LogisticsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    // receives the views mapped from the layout
    private LogisticsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange treats as the
        // action bar.
        super(bindingComponent, root, 1, (CompoundDrawable) bindings[5], (TopBarBinding) bindings[7],
                (RecyclerView) bindings[6], (RecyclerView) bindings[4]);
        tvShopName.setTag(null);
        ViewDataBinding actionBar = this.actionBar;
        // setContainedBinding links the included binding to this one; the null check skips it when
        // no include binding was mapped.
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCompanyName = (TextView) bindings[1];
        this.tvCompanyName.setTag(null);
        this.tvLogisticsNo = (TextView) bindings[2];
        this.tvLogisticsNo.setTag(null);
        this.tvRemarks = (TextView) bindings[3];
        this.tvRemarks.setTag(null);
        trackingList.setTag(null);
        deliveryList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDetailAdapter(LogisticsDetailAdapter tracking) {
        this.detailAdapter = tracking;
        synchronized (this) {
            // Bit 0x2 belongs to the tracking adapter; mask 0x42 picks it up in executeBindings.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setLogisticsInfo(LogisticsInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
        synchronized (this) {
            // Bit 0x4 marks the info; mask 0x44 drives the three info text views.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setImageAdapter(ImageGridAdapter delivery) {
        this.imageAdapter = delivery;
        synchronized (this) {
            // Bit 0x20 marks the image adapter; mask 0x60 drives deliveryList.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 33, 39, 70 and 77 map to the four setters; each cast assumes the value has that
        // setter's type.
        if (33 == variableId) {
            setDetailAdapter((LogisticsDetailAdapter) variable);
        } else if (39 == variableId) {
            setLogisticsInfo((LogisticsInfo) variable);
        } else if (70 == variableId) {
            setImageAdapter((ImageGridAdapter) variable);
        } else if (77 == variableId) {
            setShopName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LogisticsDetailAdapter javaDataTracking = this.detailAdapter;
        final LogisticsInfo javaLogisticsInfo = this.logisticsInfo;
        final String javaShopName = this.shopName;
        final ImageGridAdapter javaDataDelivery = this.imageAdapter;
        // Example: after setDetailAdapter alone, dirtyFlags is 0x2, so trackingDirty is 0x2, the
        // other masks give 0, and only trackingList is updated.
        long trackingDirty = 0x42L & dirtyFlags;
        String javaLogisticsInfoLogisticsCompanyName = null;
        long logisticsInfoDirty = 0x44L & dirtyFlags;
        String javaLogisticsInfoLogisticsNo;
        String javaLogisticsInfoLogisticsRemarks;
        // When the info is dirty but null, all three strings stay null and the three text views
        // are set to null together.
        if (logisticsInfoDirty != 0L && javaLogisticsInfo != null) {
            javaLogisticsInfoLogisticsRemarks = javaLogisticsInfo.getLogisticsRemarks();
            javaLogisticsInfoLogisticsCompanyName = javaLogisticsInfo.getLogisticsCompanyName();
            javaLogisticsInfoLogisticsNo = javaLogisticsInfo.getLogisticsNo();
        } else {
            javaLogisticsInfoLogisticsNo = null;
            javaLogisticsInfoLogisticsRemarks = null;
        }
        long deliveryDirty = 0x60L & dirtyFlags;
        // Bit 0x10 comes from setShopName; 0x50 adds the full-invalidation bit.
        if ((0x50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvShopName, javaShopName);
        }
        // The bar's title is set only on a full invalidation, because 0x40 is set nowhere else.
        if ((dirtyFlags & 0x40L) != 0L) {
            ActionBarBinding actionBar = this.actionBar;
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_logistics_detail, actionBar);
        }
        if (logisticsInfoDirty != 0L) {
            TextViewBindingAdapter.setText(tvCompanyName, javaLogisticsInfoLogisticsCompanyName);
            TextViewBindingAdapter.setText(tvLogisticsNo, javaLogisticsInfoLogisticsNo);
            TextViewBindingAdapter.setText(tvRemarks, javaLogisticsInfoLogisticsRemarks);
        }
        if (trackingDirty != 0L) {
            // setAdapterIfNotNull receives the current field, which may be null.
            BindingAdapters.setAdapterIfNotNull(trackingList, javaDataTracking);
        }
        if (deliveryDirty != 0L) {
            BindingAdapters.setAdapterIfNotNull(deliveryList, javaDataDelivery);
        }
        // Runs the included bar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, so this returns true until both are bound.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits, but 0x40 lies in every mask executeBindings tests, so
            // no view update is lost.
            this.mDirtyFlags = 0x40L;
        }
        // Invalidates the included bar as well, so it rebinds along with this layout.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setShopName(String shopName) {
        this.shopName = shopName;
        synchronized (this) {
            // Bit 0x10 marks the shop name for the 0x50 mask.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding actionBar = (ActionBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setOtherLogisticsViewModel(OtherLogisticsViewModel viewModel) {}

    public static LogisticsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates activity_other_logistics_detail with the caller's parent and attach flag, using
        // the default component.
        return ViewDataBinding.<LogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_other_logistics_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
