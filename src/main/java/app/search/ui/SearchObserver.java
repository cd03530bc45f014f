/*
 * Reacts to two search activity LiveData streams by type. Type 0 ignores the value and marks that
 * the search came from a suggestion. Any other type takes a SearchEvent and searches its text for
 * code 1 only.
 */
package app.search.ui;

import androidx.lifecycle.Observer;

import search.SearchEvent;
import app.viewmodel.SearchViewModel;

import com.melroto.mro.app.search.SearchActivity;

public final class SearchObserver implements Observer {

    public final int type;
    public final SearchActivity activity;

    public SearchObserver(final SearchActivity activity, final int n) {
        type = n;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                activity.fromSuggestion = true;
                return;
            }
            default: {
                SearchEvent event = (SearchEvent) o;
                if (event.getCode() == 1) {
                    SearchViewModel viewModel = activity.getViewModel();
                    // searchSource is set before searchByKeyword, so the search started on the
                    // next line sees it.
                    viewModel.searchSource = "\u8bed\u97f3\u8bc6\u522b";
                    activity.searchByKeyword(event.getText());
                }
                return;
            }
        }
    }
}
