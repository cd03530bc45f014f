/*
 * Reacts to radio group changes on three screens, picking the screen by the type given at
 * construction and casting the untyped target to match. Type 0 switches the add-or-update form
 * between invoiceKind 1 and 2 and re-evaluates whether submit is enabled. Type 1 records a choice
 * on InvoiceTypeDialog and enables its label. Any other type switches the submit screen between
 * two request sets. Each type must be paired with the matching target class, or the cast fails on
 * the first change.
 */
package app.click2;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;

import app.databinding.RadioGroupBinding;

public final class InvoiceRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Object target;
    public final int type;

    public InvoiceRadioCheckListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int type = this.type;
        if (type == 0) {
            AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity = (AddOrUpdateInvoiceActivity) this.target;
            // Any id other than rb_company counts as kind 2, so invoiceKind is set to 1 or 2 on
            // every change.
            if (checkedId == R.id.rb_company) {
                addOrUpdateInvoiceActivity.invoiceKind = 1;
                addOrUpdateInvoiceActivity.updateFormMode(1);
            } else {
                addOrUpdateInvoiceActivity.invoiceKind = 2;
                addOrUpdateInvoiceActivity.updateFormMode(2);
            }
            // Runs after the kind and form mode are set, so validation reads the new state.
            addOrUpdateInvoiceActivity.getBinding().submitButton.setEnabled(addOrUpdateInvoiceActivity.validateInput());
        } else if (type == 1) {
            InvoiceTypeDialog invoiceTypeDialog = (InvoiceTypeDialog) this.target;
            // option_one maps to 2 and option_two to 1; any other id leaves the type and the label
            // as they were.
            if (checkedId != R.id.option_one) {
                if (checkedId == R.id.option_two) {
                    invoiceTypeDialog.type = 1;
                    RadioGroupBinding radioGroupBinding = invoiceTypeDialog.binding;
                    // binding can be null here, and then the label is left untouched.
                    TextView textView = radioGroupBinding != null ? radioGroupBinding.label : null;
                    if (textView != null) {
                        textView.setEnabled(true);
                    }
                }
            } else {
                invoiceTypeDialog.type = 2;
                RadioGroupBinding radioGroupBinding2 = invoiceTypeDialog.binding;
                TextView textView2 = radioGroupBinding2 != null ? radioGroupBinding2.label : null;
                if (textView2 != null) {
                    textView2.setEnabled(true);
                }
            }
        } else {
            SubmitMakeOutInvoiceActivity submitMakeOutInvoiceActivity = (SubmitMakeOutInvoiceActivity) this.target;
            // Each mode pairs a list with a request object: personal uses invoiceList and
            // personalRequest, the other uses pendingInvoices and companyRequest. The helper's
            // mode is set before applyRequest is called.
            if (checkedId == R.id.radioTypePersonal) {
                submitMakeOutInvoiceActivity.invoiceFormMode = 2;
                submitMakeOutInvoiceActivity.getUiHelper().mode = 2;
                submitMakeOutInvoiceActivity.getUiHelper().applyRequest(submitMakeOutInvoiceActivity.invoiceList);
                submitMakeOutInvoiceActivity.bindInvoiceFields(submitMakeOutInvoiceActivity.personalRequest);
            } else {
                submitMakeOutInvoiceActivity.invoiceFormMode = 1;
                submitMakeOutInvoiceActivity.getUiHelper().mode = 1;
                submitMakeOutInvoiceActivity.getUiHelper().applyRequest(submitMakeOutInvoiceActivity.pendingInvoices);
                submitMakeOutInvoiceActivity.bindInvoiceFields(submitMakeOutInvoiceActivity.companyRequest);
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
