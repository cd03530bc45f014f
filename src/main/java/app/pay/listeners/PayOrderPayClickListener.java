/*
 * Payment button handler. Kind 0 checks that the app needed for the chosen pay mode is present,
 * then shows a loading dialog and starts the payment check for the current order; any other kind
 * switches the view to pay mode 2. When the needed app is missing, a toast is shown and nothing
 * else happens. Every path ends by reporting the click to Sensors Analytics.
 */
package app.pay.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.pay.online.PayOrderActivity;

import app.ui.CommonLoadingDialog;
import app.ui.ToastUtils;
import app.viewmodel.CheckPayCoroutineKt;
import app.viewmodel.PayOrderViewModel;
import app.wechat.WeChatApi;

public final class PayOrderPayClickListener implements View.OnClickListener {
    public final PayOrderActivity activity;
    public final int kind;

    public PayOrderPayClickListener(PayOrderActivity payOrderActivity, int i) {
        this.kind = i;
        this.activity = payOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayOrderActivity payOrderActivity = this.activity;
        switch (this.kind) {
            case 0:
                int payMode = payOrderActivity.payMode;
                // Pay modes 1 and 3 go through WeChat
                if (payMode == 1 || payMode == 3) {
                    if (!WeChatApi.isWxInstalled()) {
                        ToastUtils.INSTANCE.show(R.string.toast_wechat_not_installed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        // break leaves the switch, so tracking must be called before it or this
                        // click would go unreported.
                        break;
                    }
                }
                // Pay mode 2 needs an app that handles the Alipay scheme
                if (payOrderActivity.payMode == 2) {
                    Uri uri = Uri.parse("alipays://platformapi/startApp");
                    // resolveActivity gives null when no installed activity handles a VIEW intent
                    // for this alipays URI.
                    if (new Intent("android.intent.action.VIEW", uri).resolveActivity(payOrderActivity.getPackageManager()) == null) {
                        ToastUtils.INSTANCE.show(R.string.toast_no_pay_app);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    }
                }
                // Pay modes other than 1, 2 and 3 skip both checks and come straight here;
                // checkPay receives a PayStatusHandler bound to this activity and the clicked
                // view.
                CommonLoadingDialog.Companion.show(payOrderActivity, null);
                PayOrderViewModel payOrderViewModel = payOrderActivity.viewModel;
                String orderNo = payOrderActivity.orderNo;
                PayStatusHandler payStatusHandler = new PayStatusHandler(payOrderActivity);
                CheckPayCoroutineKt.checkPay(payOrderViewModel, orderNo, payStatusHandler, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                payOrderActivity.updatePayModeView(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
