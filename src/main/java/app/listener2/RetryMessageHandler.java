/*
 * Handles the message sent after card loading. When the status is DONE and retry is not disabled,
 * it calls k(13, t_3) if a user id is set, or else K() when autoQuery is on; otherwise it does
 * nothing.
 */
package app.listener2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.nocard.views.ao;

import state.LoadStatus;

/**
 * 卡列表加载结束后的消息处理器：按用户标识或自动查询开关继续处理
 * Handler continuing after the card list finished loading
 */
public final class RetryMessageHandler implements Handler.Callback {

    public RetryMessageHandler(ao bankCardListView) {
        this.bankCardListView = bankCardListView;
    }

    public final ao bankCardListView;

    @Override
    public final boolean handleMessage(Message message) {
        if (bankCardListView.a.cardLoadStatus == LoadStatus.DONE.intValue() && !bankCardListView.a.retryDisabled) {
            // TextUtils.isEmpty treats null and the empty string alike, so either one falls
            // through to the autoQuery check.
            if (!TextUtils.isEmpty(bankCardListView.a.userId)) {
                bankCardListView.k(13, bankCardListView.t_3);
            } else {
                if (bankCardListView.a.autoQuery) {
                    ao.K(bankCardListView);
                }

            }
        }
        return true;
    }
}
