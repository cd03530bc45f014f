/*
 * Binds a panel layout holding an icon, two RecyclerViews, a container and a clickable footer,
 * with no settable variables. The constructor collects the six views, hands them to the parent and
 * schedules a full rebind. executeBindings reads and clears the dirty flags under the lock.
 * Depending on which bits are set, it passes null to the adapter helper for each list and attaches
 * a shared click handler to the footer. A footer click opens search through BindingAdapters and is
 * then reported to the analytics helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ListPanelBinding extends DualRecyclerBinding {
    /**
     * Slot indexes for views found by id: the container goes to slot 4 and the left icon to slot
     * 5, while the footer and the two lists take slots 1 to 3 and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_14, 4);
        sViewsWithIds.put(R.id.left_icon_4, 5);
    }

    /**
     * Created on the first full rebind and kept, so later passes reuse one listener.
     */
    public ListPanelBinding.ClickHandler clickHandler;
    public long dirtyFlags;

    public ListPanelBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topList.setTag(null);
        this.bottomList.setTag(null);
        this.footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit instead of ORing it in.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With flags of 8, 8 & 0xC = 8 and 8 & 0x9 = 8, so both lists and the footer are bound in
        // the same pass.
        final long n = dirtyFlags & 0xCL;
        final boolean b = (dirtyFlags & 0x9L) != 0x0L;
        if (b) {
            BindingAdapters.setAdapterIfNotNull(this.topList, null);
        }
        if (n != 0L) {
            BindingAdapters.setAdapterIfNotNull(this.bottomList, null);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            final LinearLayout footer = this.footer;
            ClickHandler clickHandler;
            if ((clickHandler = this.clickHandler) == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            footer.setOnClickListener(clickHandler);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(final View view) {
            BindingAdapters.openSearch(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
