/*
 * Handles two clicks on the invoice submission screen, and branch chooses which. Branch 0 hides
 * the show-more toggle and reveals the extra-info layout. Any other branch opens address
 * management and waits for its result. Both paths then report the click to SensorsData tracking.
 */
package app.click2;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.address.AddressManagementActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;

import java.io.Serializable;

public final class SubmitInvoiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the expand path; any other value opens address management.
     */
    public final int branch;

    public final SubmitMakeOutInvoiceActivity activity;

    public SubmitInvoiceClickListener(SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity, int branch) {
        this.branch = branch;
        this.activity = submitMakeOutInvoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity = this.activity;
                int i2 = SubmitMakeOutInvoiceActivity.DEFAULT_CODE;
                // The toggle disappears once the extra
                // layout is shown.
                submitMakeOutInvoiceActivity.getBinding().showMoreView.setVisibility(View.GONE);
                submitMakeOutInvoiceActivity.getBinding().moreInfoLayout.setVisibility(View.VISIBLE);
                // Tracking runs after the layout change, so the click is logged only once the
                // views are switched.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity2 = this.activity;
                int i3 = SubmitMakeOutInvoiceActivity.DEFAULT_CODE;
                // The new screen is opened from the activity itself, so its result returns to that
                // activity.
                Intent intent = new Intent(submitMakeOutInvoiceActivity2, AddressManagementActivity.class);
                // The extras send a null "address" and a "fromOrder" of 3; the activity's
                // onActivityResult tells this launch apart by request code 1001.
                submitMakeOutInvoiceActivity2.startActivityForResult(intent.putExtra("address", (Serializable) null).putExtra("fromOrder", 3), 1001);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
