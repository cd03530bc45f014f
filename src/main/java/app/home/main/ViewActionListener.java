/*
 * Handles four click actions, reading its data from a Ref.ObjectRef whose element is fetched at
 * click time. A value placed there after construction is therefore the one used. Kinds 0 and 1
 * report a module click to AnalyticsTracker and follow the item's app redirect value through
 * RedirectRouter, in opposite order. Kind 2 starts a bind or unbind job, and any other kind opens
 * brand search. Only kind 0 skips the autotrack view-click report.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.content.Context;
import android.view.View;

import app.account.BindUnbindViewModel;
import app.account.NextStepJob;
import app.account.UnbindCoroutine;
import app.ads.RedirectRouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.main.HomeBottomAdView;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.data.AdInfo;
import com.melroto.mro.data.LetterBrandBean;
import com.melroto.mro.data.Storey;
import app.dispatch.CategoryTabFragment;

/**
 * item.element holds AdInfo for kind 0, Storey for 1, BindUnbindViewModel for 2, and LetterBrandBean for
 * any other value; a mismatch throws ClassCastException.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Read through element on every click and never reassigned here; its element's type must fit
     * kind as listed above.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef item;

    public ViewActionListener(kotlin.jvm.internal.Ref.ObjectRef item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Ref.ObjectRef info = this.item;
                boolean z = HomeBottomAdView.dismissed;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "$info");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String name = HomePage.sourcePage;
                // Content name, position name and position code all come from the same AdInfo,
                // whose redirect value is recorded and then followed.
                String currentPage = ((AdInfo) info.element).getAdsContentName();
                String adsPositionName = ((AdInfo) info.element).getAdsPositionName();
                String adsPositionCode = ((AdInfo) info.element).getAdsPositionCode();
                AnalyticsTracker.trackClientModuleClick(tracker, "首页底部浮窗", currentPage, ((AdInfo) info.element).getAppRedirectValue(), 1, name, null, null, adsPositionName, adsPositionCode, null, null, 1632);
                // Navigation uses the clicked view's context.
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, view.getContext(), ((AdInfo) info.element).getAppRedirectValue(), 0, null, null, 28);
                return;
            case 1:
                kotlin.jvm.internal.Ref.ObjectRef item = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, view.getContext(), ((Storey) item.element).getAppRedirectValue(), 0, null, null, 28);
                // In this case routing happens before tracking, and the Storey's config code fills
                // the slot where kind 0 passes the ad position name.
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "首页精选商品", "更多", ((Storey) item.element).getAppRedirectValue(), 0, HomePage.sourcePage, null, null, ((Storey) item.element).getConfigCode(), null, null, null, 1888);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                kotlin.jvm.internal.Ref.ObjectRef objectRef = this.item;
                BindUnbindAccountActivity.Launcher launcher = BindUnbindAccountActivity.launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$viewModel");
                BindUnbindViewModel bindUnbindViewModel = (BindUnbindViewModel) objectRef.element;
                // actionType 1 runs NextStepJob and 2 runs UnbindCoroutine, each on the IO
                // dispatcher in the view model's scope; any other value launches nothing, but the
                // click is still tracked.
                int actionType = bindUnbindViewModel.actionType;
                if (actionType == 1) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bindUnbindViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NextStepJob(bindUnbindViewModel, null));
                } else if (actionType == 2) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bindUnbindViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UnbindCoroutine(bindUnbindViewModel, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                kotlin.jvm.internal.Ref.ObjectRef brand = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brand, "$item");
                AnalyticsTracker tracker2 = AnalyticsTracker.instance;
                // The last tab title recorded by CategoryTabFragment is reported as the page name
                // for the brand click.
                String name2 = CategoryTabFragment.lastTabTitle;
                String currentPage2 = ((LetterBrandBean) brand.element).getBrandNameWithEnglish();
                AnalyticsTracker.trackClientModuleClick(tracker2, "品牌列表区", currentPage2, null, 0, name2, null, null, "优选品牌", null, null, null, 1900);
                // The keyword is set to the brand code before the search screen is launched with
                // the brand.
                SearchActivity.Companion.setSearchKeyword(((LetterBrandBean) brand.element).getBrandCode());
                Context context = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                SearchActivity.Companion.launchWithBrand(context, (LetterBrandBean) brand.element);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
