/*
 * Switches the add-or-update invoice form layout when the invoice type radio changes. The normal
 * choice restores the layout for the current invoiceKind (1 or 2), the special choice uses mode 3,
 * and any other id leaves the layout alone. In each case the submit button is then enabled or
 * disabled from validateInput.
 */
package app.click2;

import android.widget.RadioGroup;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;

public final class InvoiceTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AddOrUpdateInvoiceActivity activity;

    public InvoiceTypeCheckListener(AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity) {
        this.activity = addOrUpdateInvoiceActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity = this.activity;
        if (checkedId != R.id.rb_normal_invoice) {
            if (checkedId == R.id.rb_special_invoice) {
                addOrUpdateInvoiceActivity.updateFormMode(3);
            }
        } else {
            addOrUpdateInvoiceActivity.updateFormMode(addOrUpdateInvoiceActivity.invoiceKind);
        }
        addOrUpdateInvoiceActivity.getBinding().submitButton.setEnabled(addOrUpdateInvoiceActivity.validateInput());
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
