/*
 * Handles a click on a group of hot goods by acting only on the group's first goods. It opens that
 * goods' redirect URL unless the click is rapid, then logs the click through the banner adapter
 * with the goods title and banner data.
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

public final class HotGroupClickListener implements View.OnClickListener {
    /**
     * Goods shown in the group. It must hold at least one HotGoodsInfo, because onClick reads
     * index 0 and an empty list throws IndexOutOfBoundsException.
     */
    public final List list;
    public final ConstraintLayout groupView;
    public final HotBannerAdapter presenter;
    public final HotBannerInfo bannerInfo;

    public HotGroupClickListener(List list, ConstraintLayout groupView, HotBannerAdapter presenter, HotBannerInfo bannerInfo) {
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
            // The context comes from the group view, not the clicked view. Unlike the single-goods
            // listener, the redirect value is not checked for null or empty before it reaches the
            // router.
            RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, groupView.getContext(), hotGoodsInfo.getAppRedirectValue(), 0, null, null, 28);
        }
        String str = hotGoodsInfo.getTitle();
        // A null title becomes an empty string before logging.
        if (str == null) {
            str = "";
        }
        this$0.trackBannerClick(data, str);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
