/*
 * Handles two buttons on ShopActivity, chosen by kind. Kind 0 opens a share dialog for the shop,
 * using the shop info held in the activity's view model. Any other kind logs a shop-phone module
 * click and, for a signed-in user, starts a background request for the shop's phone number. Both
 * account checks pass true to checkAuthenticated, and both branches report the click to Sensors
 * Data at the end.
 */
package app.detail;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.data.ShopInfoData;

import java.util.Objects;

import account2.AccountUtil;
import app.home.main.AnalyticsTracker;
import app.share.ShareDialogFragment;

public final class ShopActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopActivity activity;

    public ShopActionClickListener(ShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Every non-zero kind takes the phone branch.
        if (this.kind != 0) {
            ShopActivity shopActivity = this.activity;
            ShopActivity.Companion shopActivityCompanion = ShopActivity.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopActivity, "this$0");
            // The module click is logged before the account check, so it is recorded even when the
            // user is not signed in.
            AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "店铺电话", null, null, 0, shopActivity.pageId, null, null, null, null, null, null, 2030);
            if (AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
                ShopViewModel viewModel6 = shopActivity.getViewModel6();
                String shopCode = shopActivity.shopCode;
                // A null view model throws here, and a null shopCode fails the Kotlin parameter
                // check, both before any coroutine starts.
                Objects.requireNonNull(viewModel6);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopCode, "shopCode");
                // requests the shop's phone number in the view model's coroutine scope
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel6), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivacyPhoneNoCoroutine(shopCode, viewModel6, null));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            return;
        }
        ShopActivity shareHost = this.activity;
        ShopActivity.Companion shareHostCompanion = ShopActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareHost, "this$0");
        // Sharing needs the loaded shop info; while getShopInfo has no value yet, the click does
        // nothing beyond analytics.
        ShopInfoData value = shareHost.getViewModel6().getShopInfo().getValue();
        if (value != null && AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
            ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
            String shopName = value.getShopName();
            String shopLogoPath = value.getShopLogoPath();
            // A missing logo path becomes an empty string so setData always gets a string.
            if (shopLogoPath == null) {
                shopLogoPath = "";
            }
            int shareFlag = ShareDialogFragment.DEFAULT_MODE;
            shareDialogFragment.setData(shareHost, shopName, shopLogoPath, "", value.getShopCode(), "", 2);
            // The share type string is set after setData and before show.
            shareDialogFragment.type = "店铺分享";
            FragmentManager fragmentManager = shareHost.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // Shown through the activity's support fragment manager under the tag "share".
            shareDialogFragment.show(fragmentManager, "share");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
