/*
 * Every type calls updateCartSkuCount on the view model and ignores the emitted value, so the type
 * only picks which identical branch runs.
 */
package app.search.ui;

import androidx.lifecycle.Observer;

import app.viewmodel.SearchViewModel;

public final class ViewModelRefreshObserver implements Observer {

    public final int type;
    public final SearchViewModel viewModel;

    /**
     * Any int is accepted; values other than 0 and 1 take the default branch.
     */
    public ViewModelRefreshObserver(final SearchViewModel searchViewModel, final int n) {
        type = n;
        viewModel = searchViewModel;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                viewModel.updateCartSkuCount();
                return;
            }
            case 1: {
                viewModel.updateCartSkuCount();
                return;
            }
            default: {
                viewModel.updateCartSkuCount();
                return;
            }
        }
    }
}
