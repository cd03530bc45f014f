/*
 * Handles clicks on two more search bar tabs: type 0 is the sales tab and any other type the
 * screen tab. Analytics go to AnalyticsTracker only when the bar's context is a SearchActivity.
 * Every click ends with a SensorsData report.
 */
package app.search.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;

import app.home.main.AnalyticsTracker;

public final class SearchBarTabClickListener implements View.OnClickListener {

    public final int type;
    public final SearchBarView searchBarView;

    public SearchBarTabClickListener(final SearchBarView searchBarView, final int n) {
        type = n;
        this.searchBarView = searchBarView;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                SearchBarView barView = searchBarView;
                if (barView.binding.getRoot().getContext() instanceof SearchActivity) {
                    AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "\u641c\u7d22\u7ed3\u679c\u9009\u9879", "\u9500\u91cf", null, 0,
                            SearchActivity.sourcePage, null, null, null, null, null, null, 2028);
                }
                // The listener runs before the tab flags change, so during onSaleCountTabClicked
                // the previous tab still reads as chosen.
                SearchBarView.TabSelectorListener listener = barView.listener;
                if (listener != null) {
                    listener.onSaleCountTabClicked();
                }
                // Selecting sales clears the price selection but leaves curPriceType as it is.
                barView.setSaleCountTabChoose(true);
                barView.setPriceTabChoose(false);
                // refreshTabStyles gets true here, as on the price tab, while the shop tab passes
                // false.
                barView.refreshTabStyles(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                SearchBarView barView = searchBarView;
                if (barView.binding.getRoot().getContext() instanceof SearchActivity) {
                    AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "\u641c\u7d22\u7ed3\u679c\u9009\u9879", "\u7b5b\u9009", null, 0,
                            SearchActivity.sourcePage, null, null, null, null, null, null, 2028);
                }
                // While the shop tab is chosen, the screen tab neither notifies the listener nor
                // refreshes styles; only the click report runs.
                if (barView.shopChoose) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    SearchBarView.TabSelectorListener listener = barView.listener;
                    if (listener != null) {
                        listener.onScreenTabClicked();
                    }
                    // No tab flags change here; only the styles are refreshed, after the listener
                    // has run.
                    barView.refreshTabStyles(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            }
        }
    }
}
