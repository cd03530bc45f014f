/*
 * Dispatches a click on a positioned element by kind: a brand story, an invoice head row, or a
 * banner item. Kind 0 routes by the brand's redirect pattern and logs a brand click with a
 * one-based rank. Kind 1 formats the invoice head at the position. Any other kind forwards to the
 * banner library's own listener through reflection.
 */
package app.home.main;

import android.content.Context;
import android.view.View;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.data.LetterBrandBean;
import com.melroto.mro.data.StoryBrand;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.ads.PriceFormatter;
import app.ads.RedirectRouter;
import app.invoice.adapter.InvoiceHeadAdapter;
import com.melroto.mro.app.home.main.HomePage;

public final class PositionClickListener implements View.OnClickListener {
    /**
     * Brand, invoice head adapter or banner adapter, depending on kind. A type mismatch fails with
     * ClassCastException on click.
     */
    public final Object target;
    public final int position;
    public final int kind;

    public PositionClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StoryBrand storyBrand = (StoryBrand) this.target;
                int brandPosition = this.position;
                Intrinsics.checkNotNullParameter(storyBrand, "$storyBrand");
                // Pattern 1 opens the brand's redirect URL, and pattern 2 opens search filtered by
                // brand. Any other pattern navigates nowhere but is still logged.
                if (storyBrand.getRedirectPattern() == 1) {
                    RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), storyBrand.getAppRedirectValue(), 0, null, null, 28);
                } else if (storyBrand.getRedirectPattern() == 2) {
                    // The brand name fills both name fields, and the remaining fields are empty
                    // strings.
                    LetterBrandBean letterBrandBean = new LetterBrandBean("", "", storyBrand.getBrandName(), storyBrand.getBrandName(), "");
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    SearchActivity.Companion.launchWithBrand(context, letterBrandBean);
                }
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String str = storyBrand.getBrandName();
                String str3 = HomePage.sourcePage;
                String configCode = storyBrand.getConfigCode();
                // Logs the brand code with a fixed type label and the config code. The rank is
                // position plus one, so the first brand is rank 1.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页品牌推荐", str, null, brandPosition + 1, str3, storyBrand.getBrandCode(), "品牌", configCode, null, null, null, 1796);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                InvoiceHeadAdapter invoiceHeadAdapter = (InvoiceHeadAdapter) this.target;
                int headIndex = this.position;
                Intrinsics.checkNotNullParameter(invoiceHeadAdapter, "this$0");
                // The head at this position is used with a format string resource, so the position
                // must be a valid index into heads.
                PriceFormatter.Formatter.format(invoiceHeadAdapter.heads.get(headIndex), R.string.invoice_head_format);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                forwardBannerClick((BannerAdapter) this.target, this.position);
                return;
        }
    }

    // The banner library's own item click: the adapter's OnBannerListener (private there) gets the
    // item at position.
    private static void forwardBannerClick(BannerAdapter adapter, int position) {
        try {
            // The field is looked up on BannerAdapter itself, which finds it even when the adapter
            // instance is a subclass.
            java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
            // setAccessible is required because the field is private to the library class.
            field.setAccessible(true);
            com.youth.banner.listener.OnBannerListener listener = (com.youth.banner.listener.OnBannerListener) field.get(adapter);
            // When no listener is registered, the click does nothing.
            if (listener != null) {
                listener.OnBannerClick(adapter.getData(position), position);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an unchecked IllegalStateException, so the
            // failure surfaces at click time rather than being ignored.
            throw new IllegalStateException(e);
        }
    }
}
