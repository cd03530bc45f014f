/*
 * Handles a click on a hot-goods group through the group's first entry. Unless the click is rapid,
 * that entry's redirect URL is opened with the group view's context, and the click is then logged
 * through the banner adapter.
 */
package app.home.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.main.HotBannerInfo;
import com.melroto.mro.app.home.main.HotGoodsInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ads.RedirectRouter;
import app.network.util.NetworkUtilsKt;

public final class HotGroupFallbackClickListener implements View.OnClickListener {
    /**
     * Must be non-empty and hold HotGoodsInfo items, since onClick casts the element at index 0
     * and get(0) throws on an empty list.
     */
    public final List list;
    public final ConstraintLayout groupView;
    public final HotBannerAdapter presenter;
    public final HotBannerInfo bannerInfo;

    public HotGroupFallbackClickListener(List list, ConstraintLayout groupView, HotBannerAdapter presenter, HotBannerInfo bannerInfo) {
        this.list = list;
        this.groupView = groupView;
        this.presenter = presenter;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public final void onClick(View view) {
        List list = this.list;
        ViewGroup groupView = this.groupView;
        HotBannerAdapter this$0 = this.presenter;
        HotBannerInfo data = this.bannerInfo;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(groupView, "$groupView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        HotGoodsInfo hotGoodsInfo = (HotGoodsInfo) list.get(0);
        if (!NetworkUtilsKt.isRapidClick()) {
            // The redirect value is passed to the router without an emptiness check, and a rapid
            // click skips only this step, not the logging.
            RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, groupView.getContext(), hotGoodsInfo.getAppRedirectValue(), 0, null, null, 28);
        }
        String str = hotGoodsInfo.getTitle();
        // The adapter always receives a non-null title, with an empty string standing in for null.
        if (str == null) {
            str = "";
        }
        this$0.trackBannerClick(data, str);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
