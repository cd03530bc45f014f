/*
 * Provides shared click listeners for fixed entry points, each a preset instance whose kind picks
 * one destination. The destinations are the main screen's category tab, a settings screen, the
 * main screen, search, the wallet, and the shopping cart. The listeners keep no per-item state, so
 * one instance can be set on many views. Some branches also log a module click, and every branch
 * ends with the auto-track helper.
 */
package app.home.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.GeneralSetActivity;
import com.melroto.mro.app.home.mine.SecretSetActivity;
import com.melroto.mro.app.home.mine.hardware.HardwareActivity;
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.wallet.WalletActivity;

import kotlin.jvm.internal.Intrinsics;
import app.base.BindingAdapters;
import app.dispatch.CategoryTabFragment;
import app.search.ui.ShopSearchResultFragment;
import account2.AccountUtil;
import com.melroto.mro.app.home.main.HomePage;

public final class QuickEntryClickListener implements View.OnClickListener {
    /**
     * Preset instances, where kinds 0 to 5 match the cases in onClick.
     */
    public static final QuickEntryClickListener allCategories = new QuickEntryClickListener(0);
    public static final QuickEntryClickListener settings = new QuickEntryClickListener(1);
    public static final QuickEntryClickListener hardware = new QuickEntryClickListener(2);
    public static final QuickEntryClickListener searchBox = new QuickEntryClickListener(3);
    public static final QuickEntryClickListener wallet = new QuickEntryClickListener(4);
    public static final QuickEntryClickListener cart = new QuickEntryClickListener(5);
    /**
     * Kinds outside 0 to 5 only reach the auto-track helper.
     */
    public final int kind;

    public QuickEntryClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = 0;
                MainActivity.Navigator companion = MainActivity.Companion;
                // Brings the running main screen (single top) to its category tab. The event
                // sends position 0 explicitly.
                MainActivity.launch(view.getContext(), 2, "", "", "");
                // The source page is the home page's static source name, read at click time.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "首页子首页区", "全部分类", null, 0, HomePage.sourcePage, null, null, null, null, null, null, 2020);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                int i2 = GeneralSetActivity.defaultFlag;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // Starts the screen with the view's context and no extras.
                context.startActivity(new Intent(context, SecretSetActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                int i3 = HardwareActivity.INITIAL_STATE;
                // Opens the main screen with 0 in the argument where the category entry passes 2,
                // leaving the rest at their defaults.
                MainActivity.Companion.launch$default(MainActivity.Companion, view.getContext(), 0, null, null, null, 30);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                String str = CategoryTabFragment.lastTabTitle;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Search opens from the clicked view itself. The event records the last category
                // tab title, read before navigation, as its source page with position 0.
                BindingAdapters.openSearch(view);
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "分类页搜索框", null, null, 0, str, null, null, null, null, null, null, 2030);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                String value = PayResultActivity.currentOrderNo;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                // The wallet opens with isSelectedSettlement set to false.
                context3.startActivity(new Intent(context3, WalletActivity.class).putExtra("isSelectedSettlement", false));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                Object shopSearchCompanion = ShopSearchResultFragment.Companion;
                // The login check runs with the view's context and true, and the cart opens only
                // when it returns true.
                if (AccountUtil.INSTANCE.checkLogin(view.getContext(), true)) {
                    Context context5 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "it.context");
                    ShoppingCartActivity.Companion.start(context5);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
