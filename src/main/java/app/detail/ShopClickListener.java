/*
 * Handles three click actions on one ShopActivity. Action 0 opens a menu popup unless
 * NetworkUtilsKt.isWithinInterval(800) returns true, and action 1 logs a click and switches to the
 * promoted-products tab. Any other value opens the shop's aptitude check screen for a signed-in
 * user.
 */
package app.detail;

import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.detail.CheckShopAptitudeActivity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import account2.AccountUtil;
import app.home.main.AnalyticsTracker;
import app.listeners.popup.MenuPopupWindow;
import app.network.util.NetworkUtilsKt;

public final class ShopClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the aptitude branch.
     */
    public final int action;
    public final ShopActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShopActivity shopActivity = this.activity;
                ShopActivity.Companion companion = ShopActivity.Companion;
                if (!NetworkUtilsKt.isWithinInterval(800)) {
                    new MenuPopupWindow(shopActivity).showAtLocation(view, 0, 0, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                ShopActivity promoteActivity = this.activity;
                ShopActivity.Companion promoteCompanion = ShopActivity.Companion;
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "店铺商品模块", "活动商品", null, 1, ShopActivity.currentPageTitle, null, null, null, null, null, (Integer) null, 2020);
                // Marks tab 1 as current on the binding, then shows the fragment registered as
                // promoteProduct.
                promoteActivity.getBinding().setCurrentTab(1);
                promoteActivity.showFragment("promoteProduct");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ShopActivity aptitudeActivity = this.activity;
                ShopActivity.Companion aptitudeCompanion = ShopActivity.Companion;
                // A user who fails the account check gets no navigation. A null shopCode is sent
                // as an empty string, with type 1 as the second extra.
                if (AccountUtil.INSTANCE.checkAuthenticated(aptitudeActivity, true)) {
                    String shopCode = aptitudeActivity.shopCode;
                    Intent intent = new Intent(aptitudeActivity, CheckShopAptitudeActivity.class);
                    intent.putExtra("shopCode", shopCode == null ? "" : shopCode);
                    intent.putExtra("type", 1);
                    aptitudeActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }

    public ShopClickListener(ShopActivity shopActivity, int action) {
        this.action = action;
        this.activity = shopActivity;
    }
}
