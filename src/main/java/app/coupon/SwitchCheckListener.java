package app.coupon;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.StoreListBean;

import app.base.BaseListAdapter;
import app.category.CategoryNode;

/**
 * Type 0 stores the check state in a store bean and refreshes the adapter's selection state. Any
 * other type only sets enabled on a CategoryNode and ignores adapter.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object data;
    public final Object adapter;

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean z) {
        switch (type) {
            case 0: {
                StoreListBean storeListBean = (StoreListBean) data;
                StoreListAdapter ins = (StoreListAdapter) adapter;
                // The bean is updated before the adapter is notified, so the refresh sees the new
                // state.
                storeListBean.setCheck(z);
                ins.notifySelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

            default: {
                CategoryNode searchScreenBean = (CategoryNode) data;
                searchScreenBean.enabled = z;
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

        }
    }

    /**
     * For type 0, data must be a StoreListBean and adapter a StoreListAdapter. Otherwise data must
     * be a CategoryNode.
     */
    public SwitchCheckListener(Object data, BaseListAdapter adapter, int type) {
        this.type = type;
        this.data = data;
        this.adapter = adapter;
    }
}
