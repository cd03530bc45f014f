/*
 * Passes lifecycle Observer updates on to InvoiceTitleActivity. With branch 0, each
 * BrowseRecordItem goes with the list's RecyclerView to the view model's load-more handling. With
 * any other branch, each Boolean update reloads the list.
 */
package app.click2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.invoice.InvoiceTitleActivity;

import app.base.BrowseRecordItem;
import app.viewmodel.InvoiceViewModel;

/**
 * One observer class serves two sources, and branch picks which one. Each case casts value to the
 * type its source emits, so a mismatched pairing throws ClassCastException.
 */
public final class InvoiceTitleObserver implements Observer {
    /**
     * 0 selects the load-more path; every other value selects the reload path.
     */
    public final int branch;

    public final InvoiceTitleActivity activity;

    public InvoiceTitleObserver(InvoiceTitleActivity invoiceTitleActivity, int branch) {
        this.branch = branch;
        this.activity = invoiceTitleActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.branch) {
            case 0:
                InvoiceTitleActivity invoiceTitleActivity = this.activity;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
                int i2 = InvoiceTitleActivity.DEFAULT_VALUE;
                InvoiceViewModel viewModel = invoiceTitleActivity.getViewModel();
                // The RecyclerView is read from the binding on each change, so the view model
                // always gets the binding's current list view.
                RecyclerView recyclerView = invoiceTitleActivity.getBinding().recyclerView;
                viewModel.handleLoadMore(browseRecordItem, recyclerView);
                return;
            default:
                InvoiceTitleActivity invoiceTitleActivity2 = this.activity;
                Boolean bool = (Boolean) value;
                int i3 = InvoiceTitleActivity.DEFAULT_VALUE;
                // The list reloads whether the Boolean is true or false.
                invoiceTitleActivity2.reloadList();
                return;
        }
    }
}
