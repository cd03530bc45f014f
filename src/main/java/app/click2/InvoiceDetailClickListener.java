/*
 * Handles clicks on two controls of the invoice detail screen, choosing the branch by the type
 * passed at construction. One branch hands the activity's items list to a CouponDialogFragment and
 * shows it at once. The other turns the loaded invoice's courier fields into an
 * InvoiceLogisticsInfo and starts the logistics detail screen. Both branches read state the
 * activity owns at the moment of the click, and every click is reported to the analytics helper at
 * the end.
 */
package app.click2;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.invoice.InvoiceDetailActivity;
import com.melroto.mro.app.logistics.InvoiceLogisticsDetailActivity;
import com.melroto.mro.data.InvoiceLogisticsInfo;
import com.melroto.mro.data.NewMakeOutInvoiceBean;

import app.invoice.adapter.InvoiceHeadAdapter;

import java.util.List;

public final class InvoiceDetailClickListener implements View.OnClickListener {
    public final InvoiceDetailActivity activity;
    public final int type;

    public InvoiceDetailClickListener(InvoiceDetailActivity invoiceDetailActivity, int type) {
        this.type = type;
        this.activity = invoiceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // type 0 opens the logistics page, any other type shows the invoice list dialog
        if (this.type != 0) {
            InvoiceDetailActivity invoiceDetailActivity = this.activity;
            List<String> list = invoiceDetailActivity.items;
            CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
            // The list is set on the fragment and then copied into its adapter's heads before
            // notifying, so the adapter holds the items before the dialog is attached.
            couponDialogFragment.list = list;
            InvoiceHeadAdapter viewModel = couponDialogFragment.getViewModel();
            List<String> list2 = couponDialogFragment.list;
            viewModel.heads = list2;
            viewModel.notifyDataSetChanged();
            couponDialogFragment.getViewModel().notifyDataSetChanged();
            // showNow commits the fragment transaction synchronously under the tag "down", instead
            // of scheduling it.
            couponDialogFragment.showNow(invoiceDetailActivity.getSupportFragmentManager(), "down");
        } else {
            InvoiceDetailActivity invoiceDetailActivity2 = this.activity;
            NewMakeOutInvoiceBean invoice = invoiceDetailActivity2.invoice;
            // Without a loaded invoice, the click does nothing except the analytics call.
            if (invoice != null) {
                String expressNumber = invoice.getExpressNumber();
                // Each null courier field becomes "", so InvoiceLogisticsInfo never receives a
                // null; for example, a missing addressee tel is passed as "".
                String number = expressNumber == null ? "" : expressNumber;
                String expressCompanyCode = invoice.getExpressCompanyCode();
                String companyCode = expressCompanyCode == null ? "" : expressCompanyCode;
                String addresseeTel = invoice.getAddresseeTel();
                String tel = addresseeTel != null ? addresseeTel : "";
                InvoiceLogisticsInfo invoiceLogisticsInfo = new InvoiceLogisticsInfo(companyCode, number, tel);
                invoiceDetailActivity2.startActivity(new Intent(invoiceDetailActivity2, InvoiceLogisticsDetailActivity.class)
                        .putExtra("logisticsInfo", invoiceLogisticsInfo));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
