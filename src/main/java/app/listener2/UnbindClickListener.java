/*
 * Click handler that calls B() and sets the pay result status to "cancel". It then unbinds the
 * service connection of each card in the shared card list through the view's d context and calls
 * C(). The view is cast to v_2, so it must be of that type.
 */
package app.listener2;

import android.content.ServiceConnection;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ao;
import com.unionpay.mobile.android.nocard.views.b_2;
import com.unionpay.mobile.android.pro.views.v_2;

import java.util.List;
import java.util.Objects;

import pay.hce.BankCard;
import sdk.CardInfo;
import sdk.SdkState;

/**
 * 取消按钮点击监听器：记录取消状态并解绑各卡的服务连接
 * Cancel button click listener that also unbinds the card services
 */
public final class UnbindClickListener implements View.OnClickListener {

    public UnbindClickListener(ao bankCardListView) {
        this.bankCardListView = bankCardListView;
    }

    public final ao bankCardListView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        bankCardListView.B();
        bankCardListView.a.payResult.status = "cancel";
        // A view of any other type makes this cast throw ClassCastException before any unbinding.
        b_2 proView = (v_2) bankCardListView;
        Objects.requireNonNull(proView);
        List<CardInfo> cards = SdkState.cards;
        if (cards != null) {
            for (CardInfo card : cards) {
                // Each card is cast to BankCard; unbinding a connection that is not bound throws
                // IllegalArgumentException, which is caught so the remaining cards are still
                // processed.
                ServiceConnection connection = ((BankCard) card).connection;
                try {
                    proView.d.unbindService(connection);
                } catch (IllegalArgumentException e) {
                    // 服务未绑定时忽略
                }
            }
        }
        bankCardListView.C();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
