/*
 * Handles the message sent when card loading ends: it calls O(), marks cards as queried, and goes
 * on only if the load status is PENDING. It refills the view's A list from the shared card list,
 * puts the first card's details into the summary text, and shows y while hiding the empty view.
 * With no cards it calls E(), sets the status to DONE and shows the empty-cards notice through
 * m().
 */
package app.listener2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.nocard.views.ao;

import java.util.HashMap;
import java.util.Map;

import sdk.CardInfo;
import sdk.SdkState;
import app.text.PayStrings;
import state.LoadStatus;

/**
 * 卡列表加载完成的消息处理器：刷新列表，无卡时显示提示
 * Handler refreshing the card list once loading finished
 */
public final class ResultMessageHandler implements Handler.Callback {

    public ResultMessageHandler(ao bankCardListView) {
        this.bankCardListView = bankCardListView;
    }

    public final ao bankCardListView;

    @Override
    public final boolean handleMessage(Message message) {
        int i = ao.I;
        bankCardListView.O();
        // cardsQueried is set before the status check, so it becomes true even when the handler
        // returns early.
        SdkState.cardsQueried = true;

        // Any status other than PENDING leaves the list as it is, and the message is still
        // reported as handled.
        if (bankCardListView.a.cardLoadStatus != LoadStatus.PENDING.intValue()) {
            return true;
        }

        bankCardListView.A.clear();
        HashMap hashMap = new HashMap<>();
        bankCardListView.A.remove(hashMap);

        if (SdkState.cards != null && SdkState.cards.size() > 0) {
            int size = SdkState.cards.size();
            for (int i2 = 0; i2 < size; i2++) {
                CardInfo pBankCard = SdkState.cards.get(i2);
                Map cardItem = ao.J(pBankCard);
                bankCardListView.A.add(cardItem);
                // Only the card at index 0 feeds the summary: for example, title "A", subtitle "B"
                // and text2 "C" give "AB C".
                if (i2 == 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(pBankCard.getTitle());
                    sb.append(pBankCard.getSubtitle());
                    sb.append(" ");
                    sb.append(((HashMap) cardItem).get("text2"));
                    String sb2 = sb.toString();
                    com.unionpay.mobile.android.views.order.b_2.a_2 cardSummary =
                            ((com.unionpay.mobile.android.views.order.b_2) bankCardListView.y.k).q;
                    if (cardSummary != null) {
                        cardSummary.a.setText(sb2);
                    }
                }
            }

            bankCardListView.y.setVisibility(View.VISIBLE);

            LinearLayout emptyView = bankCardListView.z;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            bankCardListView.E();

            bankCardListView.a.cardLoadStatus = LoadStatus.DONE;
            com.unionpay.mobile.android.nocard.views.b_2 super_instance = bankCardListView;
            SdkState state = super_instance.a;
            super_instance.m(PayStrings.instance.noticeTitle, state.emptyCardsMessage, state.noticeFlag, true);
        }
        return true;
    }
}
