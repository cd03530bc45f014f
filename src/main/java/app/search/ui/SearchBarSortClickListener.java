/*
 * Handles clicks on two search bar tabs: type 0 is the price tab and any other type the shop tab.
 * Both report a click to AnalyticsTracker only when the bar sits in a SearchActivity, then change
 * the bar's tab flags and notify its listener. Both finish by reporting to the SensorsData
 * tracker. The price tab toggles sort direction on repeat clicks, while the shop tab acts only on
 * its first click.
 */
package app.search.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;

import app.home.main.AnalyticsTracker;

public final class SearchBarSortClickListener implements View.OnClickListener {

    public final int type;
    public final SearchBarView searchBarView;

    public SearchBarSortClickListener(final SearchBarView searchBarView, final int n) {
        type = n;
        this.searchBarView = searchBarView;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                SearchBarView barView = searchBarView;
                // Hosts other than SearchActivity get no analytics event from this tab.
                if (barView.binding.getRoot().getContext() instanceof SearchActivity) {
                    AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "\u641c\u7d22\u7ed3\u679c\u9009\u9879", "\u4ef7\u683c", null, 0,
                            SearchActivity.sourcePage, null, null, null, null, null, null, 2028);
                }
                // A repeated click on the price tab toggles the sort order.
                if (barView.getPriceTabChoose()) {
                    // curPriceType 0 is ascending and 1 descending; the listener reads it. Each
                    // repeat click flips it, e.g. three clicks starting from sales give 0, 1, 0.
                    if (barView.getCurPriceType() == 0) {
                        barView.setCurPriceType(1);
                        SearchBarView.TabSelectorListener listener = barView.listener;
                        if (listener != null) {
                            listener.onPriceTabClicked();
                        }
                    } else {
                        barView.setCurPriceType(0);
                        SearchBarView.TabSelectorListener listener = barView.listener;
                        if (listener != null) {
                            listener.onPriceTabClicked();
                        }
                    }
                } else {
                    // Coming from another tab always starts at 0, whatever order was used last.
                    barView.setCurPriceType(0);
                    SearchBarView.TabSelectorListener listener = barView.listener;
                    if (listener != null) {
                        listener.onPriceTabClicked();
                    }
                }
                // onPriceTabClicked has already run, so it saw the new curPriceType but the
                // previous tab choice flags.
                barView.setSaleCountTabChoose(false);
                barView.setPriceTabChoose(true);
                barView.refreshTabStyles(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                SearchBarView barView = searchBarView;
                // Same host check as the price tab, with the shop tab's own label constant.
                if (barView.binding.getRoot().getContext() instanceof SearchActivity) {
                    AnalyticsTracker.trackClick$default(AnalyticsTracker.INSTANCE, "\u641c\u7d22\u7ed3\u679c\u9009\u9879", "\u5e97\u94fa", null, 0,
                            SearchActivity.sourcePage, null, null, null, null, null, null, 2028);
                }
                // Once shopChoose is true, later clicks only record analytics; nothing in this
                // listener sets it back to false.
                if (!barView.shopChoose) {
                    barView.setSaleCountTabChoose(false);
                    barView.setPriceTabChoose(false);
                    barView.setHadSelectBrand(false);
                    barView.setHadSelectCategoryOrAttr(false);
                    // shopChoose is set before refreshTabStyles and the change listener run, so
                    // both see the shop tab as chosen, and onSearchChanged always receives true
                    // here.
                    barView.shopChoose = true;
                    barView.refreshTabStyles(false);
                    SearchBarView.SearchChangeListener listener = barView.getSearchChangeListener();
                    if (listener != null) {
                        listener.onSearchChanged(barView.shopChoose);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
