/*
 * Binds an EndOfListProductAdapter to a RecyclerView inside a CommonRefreshLayout and wires a text
 * view with a click handler. setAdapter sets 0x1 and invalidateAll sets 0x2. executeBindings
 * attaches the click listener only on a 0x2 pass, and sets up the adapter when either bit is
 * pending. ClickHandler forwards each click to BindingAdapters.openHome and then reports it to
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.coupon.EndOfListProductAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.base.common.CommonRefreshLayout;

public class RefreshListBinding extends FragmentCollectListBinding {
    /**
     * Three ids fill slots 4 to 6; slots 0 to 3 are the refresh layout, an inner ConstraintLayout,
     * the RecyclerView and the text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first full pass and reused afterwards, so later passes set the same listener
     * object.
     */
    public ClickHandler mClickHandler;
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * The text view in slot 3 that receives the click handler; it is kept only in this class.
     */
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.footer_view, 4);
        sViewsWithIds.put(R.id.root_layout_4, 5);
        sViewsWithIds.put(R.id.left_layout_2, 6);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the CommonRefreshLayout; slot 1's ConstraintLayout has its tag
        // cleared but is not kept.
        super(bindingComponent, root, 0, (View) bindings[5], (LinearLayout) bindings[6], (View) bindings[4],
                (CommonRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAdapter(EndOfListProductAdapter detail) {
        this.adapter = detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((EndOfListProductAdapter) variable);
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
        final EndOfListProductAdapter javaDataDetail = this.adapter;
        long detailDirty = 0x3L & dirtyFlags;
        // The listener is set only when 0x2 is pending, which happens on construction or
        // invalidateAll and never after an adapter change alone.
        if ((dirtyFlags & 0x2L) != 0L) {
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            this.mboundView3.setOnClickListener(mClickHandler);
        }
        if (detailDirty != 0L) {
            // Runs for 0x1 or 0x2, so the adapter is reapplied on full passes too, even when it is
            // null.
            BindingAdapters.setupAdapter(this.recyclerView, javaDataDetail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Static and holds no fields, so one instance can serve any view it is attached to.
     */
    public static class ClickHandler implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            BindingAdapters.openHome(view);
            // Tracking runs after openHome returns; if openHome throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static RefreshListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_collect_list with no parent and unattached.
        return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.fragment_collect_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
