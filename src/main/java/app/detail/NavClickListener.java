/*
 * Click handler with two behaviours chosen by kind: 0 opens the shopping cart, but only after the
 * login check passes, and every other kind opens the gold-coin page. Both paths end by reporting
 * the click to SensorsDataAutoTrackHelper.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.gold.GoldActivity;
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity;

import account2.AccountUtil;

public final class NavClickListener implements View.OnClickListener {

    public final int kind;

    public NavClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {

            case 0:
                //登录后进入购物车
                if (AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
                    Context context = it.getContext();
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                }
                break;
            // Any kind other than 0 reaches this branch, not only GOLD's 1.
            default:
                //进入金币页面
                GoldActivity.Companion.start(it.getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    public static final NavClickListener SHOP_CART = new NavClickListener(0);

    public static final NavClickListener GOLD = new NavClickListener(1);
}
