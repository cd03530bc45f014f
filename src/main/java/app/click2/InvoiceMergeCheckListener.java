/*
 * Switches the invoice form between merged and unmerged mode when the radio selection changes,
 * then reports the change to SensorsData tracking.
 */
package app.click2;

import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.R;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;

public final class InvoiceMergeCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The activity whose invoice form is updated, fixed at construction.
     */
    public final SubmitMakeOutInvoiceActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity = this.activity;
        int i3 = SubmitMakeOutInvoiceActivity.DEFAULT_CODE;
        // Several orders in one invoice (the merge option) or one invoice per order
        if (checkedId == R.id.radioMergeForm) {
            submitMakeOutInvoiceActivity.updateInvoiceForm(true);
        } else {
            submitMakeOutInvoiceActivity.updateInvoiceForm(false);
        }
        // Tracking runs after the form update for every checked id, so both choices are reported.
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    public InvoiceMergeCheckListener(SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity) {
        this.activity = submitMakeOutInvoiceActivity;
    }
}
