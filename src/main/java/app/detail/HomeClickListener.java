/*
 * Shared click handler whose kind, fixed at construction, picks one action: opening the
 * combined-goods dialog, customer service, order search, the shopping cart after a login check, a
 * web activity page, or only hiding the keyboard. The static constants are ready-made instances
 * for kinds 0 to 10. Kind 4 and any value outside 0 to 9, such as NO_OP's 10, do nothing but the
 * tracking call. After the chosen branch finishes, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity;
import com.melroto.mro.app.home.sort.SortProductActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.push.CommonIntentService;

import account2.AccountUtil;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import app.home.main.AnalyticsTracker;
import com.melroto.mro.app.home.main.HomePage;

public final class HomeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Kinds 0 and 1 run identical steps, so RECOMMEND_GROUP and RECOMMEND_GROUP_ENTRY behave
        // the same.
        switch (kind) {
            case 0:
                //推荐模块-组合商品
                android.content.Context context = it.getContext();
                // ComposeGoodsDialog.show needs a FragmentActivity. From any other context,
                // nothing is tracked or opened.
                if (context instanceof FragmentActivity) {
                    // The module click is recorded before the dialog opens, using DetailActivity's
                    // static pageTitle as the source page.
                    AnalyticsTracker.trackClientModuleClick(
                            AnalyticsTracker.instance, "推荐模块", "组合商品",
                            null, 0, DetailActivity.pageTitle, null,
                            null, null, null, null, null, 2028);
                    ComposeGoodsDialog.Companion.show((FragmentActivity) context);
                }
                break;
            case 1:
                //推荐模块-组合商品
                android.content.Context context1 = it.getContext();
                // Same guard as kind 0: from a context that is not a FragmentActivity, there is no
                // tracking and no dialog.
                if (context1 instanceof FragmentActivity) {
                    AnalyticsTracker.trackClientModuleClick(
                            AnalyticsTracker.instance, "推荐模块", "组合商品",
                            null, 0, DetailActivity.pageTitle, null,
                            null, null, null, null, null, 2028);
                    ComposeGoodsDialog.Companion.show((FragmentActivity) context1);
                }
                break;
            case 2:
                //联系客服
                BindingAdapters.openUserService(it);
                // Customer service is opened first and tracked second, with HomePage's static
                // sourcePage read at click time.
                AnalyticsTracker.trackClientModuleClick(
                        AnalyticsTracker.instance, "首页客服", "首页客服",
                        null, 0, HomePage.sourcePage, null,
                        null, null, null, null, null, 2028);
                break;
            case 3:
                //搜索订单
                android.content.Context context2 = it.getContext();
                // Starts OrderSearchActivity from the clicked view's own context, with no extras.
                context2.startActivity(new Intent(context2, OrderSearchActivity.class));
                break;
            // STAT_CLICK takes no action here; only the auto-track call after the switch runs.
            case 4:
                break;
            case 5:
                // Kind 5 only dismisses the soft keyboard for the clicked view.
                app.ui.ViewUtils.hideKeyboard(it);
                break;
            case 6:
                //进入购物车
                if (AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
                    // Reached only when checkAuthenticated returns true. Otherwise the cart does
                    // not open and no module click is tracked.
                    android.content.Context context5 = it.getContext();
                    ShoppingCartActivity.start(context5);
                    // The cart is opened before the click is tracked, and SearchActivity's static
                    // sourcePage serves as the source page.
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "搜索页快捷进入购物车",
                            null, null, 0, SearchActivity.sourcePage,
                            null, null, null, null, null, null, 2030);
                }
                break;
            case 7:
                //进入购物车
                if (AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
                    // Same steps as kind 6, except for the tracked module name and the source
                    // page, which is taken from SortProductActivity.currentPageTitle.
                    android.content.Context context3 = it.getContext();
                    ShoppingCartActivity.start(context3);
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "三级分类页快捷进入购物车",
                            null, null, 0, SortProductActivity.currentPageTitle,
                            null, null, null, null, null, null, 2030);
                }
                break;
            case 8:
                // Kind 8 passes the push client id from CommonIntentService, together with 0, to
                // PriceFormatter.format.
                PriceFormatter.INSTANCE.format(CommonIntentService.Companion.getClientId(), 0);
                break;
            case 9:
                //打开活动页面
                String url = "https://h5.example/#/mcsActivity/activitySpecial?code=GGZT202206090027";
                // Kind 9 opens a fixed activity-page URL in CommonWebActivity through its
                // launcher, passing null as the third argument.
                CommonWebActivity.Launcher launcher = CommonWebActivity.companion;
                Context context4 = it.getContext();
                launcher.start(context4, url, null);
                break;
            // NO_OP's kind 10, and any other unlisted value, lands here.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * Selects the branch in onClick. It is final, so each instance keeps one behaviour for its
     * whole lifetime.
     */
    public final int kind;

    public HomeClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * These instances hold no per-view state, so one object can be set as the listener on many
     * views.
     */
    public static final HomeClickListener RECOMMEND_GROUP = new HomeClickListener(0);

    public static final HomeClickListener RECOMMEND_GROUP_ENTRY = new HomeClickListener(1);

    public static final HomeClickListener SUPPORT_SERVICE = new HomeClickListener(2);

    public static final HomeClickListener ORDER_SEARCH = new HomeClickListener(3);

    public static final HomeClickListener STAT_CLICK = new HomeClickListener(4);

    public static final HomeClickListener INVOICE_ADD = new HomeClickListener(5);

    public static final HomeClickListener SEARCH_CART = new HomeClickListener(6);

    public static final HomeClickListener SORT_CART = new HomeClickListener(7);

    public static final HomeClickListener DEBUG_SERVICE = new HomeClickListener(8);

    public static final HomeClickListener PROMO_WEB = new HomeClickListener(9);

    public static final HomeClickListener NO_OP = new HomeClickListener(10);
}
