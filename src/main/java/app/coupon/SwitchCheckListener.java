package app.coupon;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.StoreListBean;

import app.base.BaseListAdapter;
import app.category.CategoryNode;

/**
 * Type 0 stores the check state in a store bean and refreshes the adapter's selection state. Any
 * other type only sets enabled on a CategoryNode and ignores arg1.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object arg0;
    public final Object arg1;

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean z) {
        switch (type) {
            case 0: {
                StoreListBean storeListBean = (StoreListBean) arg0;
                StoreListAdapter ins = (StoreListAdapter) arg1;
                // The bean is updated before the adapter is notified, so the refresh sees the new
                // state.
                storeListBean.setCheck(z);
                ins.notifySelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

            default: {
                CategoryNode searchScreenBean = (CategoryNode) arg0;
                searchScreenBean.enabled = z;
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }

        }
    }

    /**
     * For type 0, a0 must be a StoreListBean and arg1 a StoreListAdapter. Otherwise a0 must be a
     * CategoryNode.
     */
    public SwitchCheckListener(Object a0, BaseListAdapter arg1, int type) {
        this.type = type;
        this.arg0 = a0;
        this.arg1 = arg1;
    }
}
