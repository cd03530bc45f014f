/*
 * Handles two buttons on the order detail screen, chosen by mode. Mode 0 passes the loaded order's
 * number and items to the detail view model's judge method and logs an analytics event. Any other
 * mode opens customer service, either through the shared user-service helper or a contact bottom
 * sheet. Both read the current values of the view model's LiveData, so they act on whatever has
 * loaded when the click happens.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetDialog;
import app.base.BindingAdapters;
import app.detail.ContactDialog;
import app.home.main.AnalyticsTracker;
import app.network.util.NetworkUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.OrderDetailInfo;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;
    /**
     * 0 selects the order branch; every other value selects customer service.
     */
    public final int mode;
    public OrderDetailClickListener(OrderDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OrderDetailActivity this$0 = activity;
                String str = OrderDetailActivity.pageName;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getValue returns null until the order detail has been set, and then the tap does
                // nothing but tracking.
                OrderDetailInfo orderDetailInfo = this$0.getDetailViewModel().getOrderDetail().getValue();
                if (orderDetailInfo != null) {
                    OrderDetailViewModel orderDetailListener = this$0.getDetailViewModel();
                    // The analytics event below is still sent when there is no view model.
                    if (orderDetailListener != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        orderDetailListener.judge(view, orderDetailInfo.getOrderNo(), orderDetailInfo.getOrderDetailVOS());
                    }
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "\u518d\u6b21\u8d2d\u4e70", null, null, 0, OrderDetailActivity.pageName, orderDetailInfo.getOrderNo(), "\u8ba2\u5355", null, null, null, null, 1934);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                OrderDetailActivity this$02 = activity;
                String str2 = OrderDetailActivity.pageName;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CustomerPhoneInfo customerPhoneInfo = this$02.getDetailViewModel().getCustomerPhone().getValue();
                String customerServicePhone = customerPhoneInfo == null ? null : customerPhoneInfo.getCustomerServicePhone();
                // A missing phone record and an empty number are treated alike: both send the view
                // to openUserService instead of the contact dialog.
                if (customerServicePhone == null || customerServicePhone.length() == 0) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    BindingAdapters.openUserService(view);
                } else if (!NetworkUtilsKt.isWithinInterval(800)) {
                    // ContactDialog receives a fixed label string and is shown under the fragment
                    // tag "service".
                    BaseBottomSheetDialog dialog = new ContactDialog("OrderDetailViewModel");
                    FragmentManager fragmentManager = this$02.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, "service");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
