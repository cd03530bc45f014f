/*
 * Routes a compound-button check change to one of four row kinds, chosen by `type`. Types 0–2
 * write the new state into the bound item and then notify the adapter or its listener. Any other
 * type sets `enabled` on a `CategoryNode` and tells the filter adapter's listener. `data` and
 * `adapter` are kept as `Object` and cast in each branch, so a `type` that does not match the
 * constructor arguments fails with `ClassCastException` on the first change. Every branch ends by
 * passing the button to `SensorsDataAutoTrackHelper.trackViewOnClick`.
 */
package app.coupon;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.ProductData;

import app.base.BaseListAdapter;
import app.brand.list.FilterAdapter;
import app.brand.list.SearchActionListener;
import app.category.CategoryNode;
import app.invoice.adapter.MakeOutOrderAdapter;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object data;
    public final Object adapter;

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean z) {
        // Only 0, 1 and 2 have their own cases. Every other value, negative ones included, reaches
        // the `CategoryNode` branch.
        switch (type) {
            case 0: {
                ProductData item = (ProductData) data;
                BrowseHistoryAdapter ins = (BrowseHistoryAdapter) adapter;
                item.setCheck(z);
                ins.notifySelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

            case 1: {
                // The product is wrapped in a Kotlin `ObjectRef`, and `element` is read when the
                // change happens, so whatever product the ref holds at that moment gets the check
                // state.
                ObjectRef objectRef = (ObjectRef) data;
                EndOfListProductAdapter ins = (EndOfListProductAdapter) adapter;
                ((ProductData) objectRef.element).setCheck(z);
                ins.notifySelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            case 2: {
                OrderInfo orderInfo = (OrderInfo) data;
                MakeOutOrderAdapter ins = (MakeOutOrderAdapter) adapter;
                orderInfo.setCheck(z);
                // The listener may be null. The order's check flag is still updated, but nothing
                // is notified.
                MakeOutOrderAdapter.OrderActionListener listener = ins.listener;
                if (listener != null) {
                    listener.onAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

            default: {
                CategoryNode searchScreenBean = (CategoryNode) data;
                FilterAdapter ins = (FilterAdapter) adapter;
                searchScreenBean.enabled = z;
                // A depth-0 node reports its own id and the new state. A deeper node only calls
                // `onReset`, so its id and state never reach the listener from here.
                if (searchScreenBean.depth == 0) {
                    SearchActionListener listener2 = ins.actionListener;
                    if (listener2 != null) {
                        listener2.onFilterChanged(searchScreenBean.id, z);
                    }
                } else {
                    SearchActionListener searchActionListener = ins.actionListener;
                    if (searchActionListener != null) {
                        searchActionListener.onReset();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

        }
    }

    /**
     * `adapter` is typed `BaseListAdapter` here but stored as `Object`. Each branch casts it to
     * the concrete adapter that branch needs.
     */
    public CheckedChangeListener(Object data, BaseListAdapter adapter, int type) {
        this.type = type;
        this.data = data;
        this.adapter = adapter;
    }
}
