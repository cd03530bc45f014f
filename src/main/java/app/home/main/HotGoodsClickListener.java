/*
 * Handles a click on a goods tile inside a hot-goods banner. It opens the goods' redirect URL when
 * one is present and the click is not rapid, then asks the banner adapter to log the click with
 * the goods title. Both mode branches perform the same steps, and any mode other than 0 takes the
 * second branch.
 */
package app.home.main;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.main.HotBannerInfo;
import com.melroto.mro.app.home.main.HotGoodsInfo;

import kotlin.jvm.internal.Intrinsics;
import app.ads.RedirectRouter;
import app.network.util.NetworkUtilsKt;

public final class HotGoodsClickListener implements View.OnClickListener {
    public final HotGoodsInfo goodsInfo;
    public final HotBannerAdapter presenter;
    public final HotBannerInfo bannerInfo;
    /**
     * 0 selects the first branch, and every other value falls to the default branch.
     */
    public final int mode;

    public HotGoodsClickListener(HotGoodsInfo goodsInfo, HotBannerAdapter presenter, HotBannerInfo bannerInfo, int mode) {
        this.mode = mode;
        this.goodsInfo = goodsInfo;
        this.presenter = presenter;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HotGoodsInfo bowHotGoodsInfo = this.goodsInfo;
                HotBannerAdapter this$0 = this.presenter;
                HotBannerInfo data = this.bannerInfo;
                Intrinsics.checkNotNullParameter(bowHotGoodsInfo, "$bowHotGoodsInfo");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                String appRedirectValue = bowHotGoodsInfo.getAppRedirectValue();
                // Null and empty redirect values both skip navigation, but the click is still
                // logged below.
                boolean z = appRedirectValue == null || appRedirectValue.length() == 0;
                if (!z) {
                    // isRapidClick suppresses navigation for a repeated tap, yet tracking still
                    // runs for that tap.
                    if (!NetworkUtilsKt.isRapidClick()) {
                        RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), bowHotGoodsInfo.getAppRedirectValue(), 0, null, null, 28);
                    }
                }
                String str = bowHotGoodsInfo.getTitle();
                // A missing title is logged as an empty string, so trackBannerClick never receives
                // null from here.
                if (str == null) {
                    str = "";
                }
                // Logging goes through the adapter, with the banner data that owns this tile,
                // rather than through the tracker directly.
                this$0.trackBannerClick(data, str);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                HotGoodsInfo hotGoodsInfo = this.goodsInfo;
                HotBannerAdapter this$02 = this.presenter;
                HotBannerInfo data2 = this.bannerInfo;
                Intrinsics.checkNotNullParameter(hotGoodsInfo, "$hotGoodsInfo");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(data2, "$data");
                String appRedirectValue2 = hotGoodsInfo.getAppRedirectValue();
                // Same rule as mode 0: navigation needs a non-empty redirect value and a click
                // that is not rapid.
                boolean noRedirect = appRedirectValue2 == null || appRedirectValue2.length() == 0;
                if (!noRedirect) {
                    if (!NetworkUtilsKt.isRapidClick()) {
                        RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), hotGoodsInfo.getAppRedirectValue(), 0, null, null, 28);
                    }
                }
                String str2 = hotGoodsInfo.getTitle();
                // A null title becomes an empty string before it is logged.
                if (str2 == null) {
                    str2 = "";
                }
                this$02.trackBannerClick(data2, str2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
