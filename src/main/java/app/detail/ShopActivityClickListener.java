/*
 * Handles two ShopActivity clicks by kind. Kind 0 logs a search-box click and opens
 * ShopSearchActivity for the current shop with the activity's stat params. Any other kind logs a
 * products-module click, selects tab 0 in the binding and shows the fragment keyed "allProduct".
 * Both branches report the click to Sensors Data last.
 */
package app.detail;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.detail.ShopSearchActivity;

import app.home.main.AnalyticsTracker;

public final class ShopActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopActivity activity;

    public ShopActivityClickListener(ShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        if (this.kind != 0) {
            ShopActivity shopActivity = this.activity;
            ShopActivity.Companion shopActivityCompanion = ShopActivity.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopActivity, "this$0");
            AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "\u5e97\u94fa\u5546\u54c1\u6a21\u5757", "\u5168\u90e8\u5546\u54c1", null, 0, ShopActivity.currentPageTitle, null, null, null, null, null, null, 2020);
            // Tab state and the shown fragment are set together so the tab bar and the content
            // stay in step.
            shopActivity.getBinding().setSelectedTab(0);
            shopActivity.showFragment("allProduct");
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return;
        }
        ShopActivity searchHost = this.activity;
        ShopActivity.Companion searchHostCompanion = ShopActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchHost, "this$0");
        AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "店铺搜索框", null, null, 0, searchHost.pageId, null, null, null, null, null, null, 2030);
        ShopSearchActivity.Companion shopSearchActivity = ShopSearchActivity.Companion;
        String shopCode = searchHost.shopCode;
        DetailStatParams detailStatParams = searchHost.statParams;
        // statParams must be set before the search box is tapped; a null value throws here and the
        // search screen does not open.
        kotlin.jvm.internal.Intrinsics.checkNotNull(detailStatParams);
        // Passes the shop code, an empty string and null along with the stat params.
        shopSearchActivity.start(searchHost, shopCode, "", detailStatParams, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
