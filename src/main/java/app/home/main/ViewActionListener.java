package app.home.main;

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
 * item.a holds AdInfo for kind 0, Storey for 1, BindUnbindViewModel for 2, and LetterBrandBean for
 * any other value; a mismatch throws ClassCastException.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    public final pb.u_2 item;

    public ViewActionListener(pb.u_2 obj, int i10) {
        this.kind = i10;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                pb.u_2 info = this.item;
                boolean z = HomeBottomAdView.dismissed;
                h3.f_2.k(info, "$info");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String name = TabMainFragment2.sourcePage;
                String currentPage = ((AdInfo) info.a).getAdsContentName();
                String adsPositionName = ((AdInfo) info.a).getAdsPositionName();
                String adsPositionCode = ((AdInfo) info.a).getAdsPositionCode();
                AnalyticsTracker.trackClientModuleClick(tracker, "首页底部浮窗", currentPage, ((AdInfo) info.a).getAppRedirectValue(), 1, name, null, null, adsPositionName, adsPositionCode, null, null, 1632);
                // Kind 0 reports the module click and then redirects, but never calls
                // trackViewOnClick.
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, view.getContext(), ((AdInfo) info.a).getAppRedirectValue(), 0, null, null, 28);
                return;
            case 1:
                pb.u_2 item = this.item;
                h3.f_2.k(item, "$item");
                // Here the redirect starts before the module click is recorded.
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, view.getContext(), ((Storey) item.a).getAppRedirectValue(), 0, null, null, 28);
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "首页精选商品", "更多", ((Storey) item.a).getAppRedirectValue(), 0, TabMainFragment2.sourcePage, null, null, ((Storey) item.a).getConfigCode(), null, null, null, 1888);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                pb.u_2 objectRef = this.item;
                BindUnbindAccountActivity.Launcher launcher = BindUnbindAccountActivity.launcher;
                h3.f_2.k(objectRef, "$viewModel");
                BindUnbindViewModel bindUnbindViewModel = (BindUnbindViewModel) objectRef.a;
                int i10 = bindUnbindViewModel.actionType;
                // actionType 1 runs the next step and 2 unbinds; any other value only tracks the
                // click.
                if (i10 == 1) {
                    yb.f_2.f(androidx.appcompat.widget.h_2.U(bindUnbindViewModel), yb.l0_2.c, 0, new NextStepJob(bindUnbindViewModel, null), 2, null);
                } else if (i10 == 2) {
                    yb.f_2.f(androidx.appcompat.widget.h_2.U(bindUnbindViewModel), yb.l0_2.c, 0, new UnbindCoroutine(bindUnbindViewModel, null), 2, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                pb.u_2 brand = this.item;
                h3.f_2.k(brand, "$item");
                AnalyticsTracker tracker2 = AnalyticsTracker.instance;
                String name2 = CategoryTabFragment.lastTabTitle;
                String currentPage2 = ((LetterBrandBean) brand.a).getBrandNameWithEnglish();
                AnalyticsTracker.trackClientModuleClick(tracker2, "品牌列表区", currentPage2, null, 0, name2, null, null, "优选品牌", null, null, null, 1900);
                // The keyword is set before launch, so the search screen opens with the brand
                // code.
                SearchActivity.setSearchKeyword(((LetterBrandBean) brand.a).getBrandCode());
                Context context = view.getContext();
                h3.f_2.j(context, "it.context");
                SearchActivity.launchWithBrand(context, (LetterBrandBean) brand.a);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
