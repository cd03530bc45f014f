/*
 * Handles the submit and bank buttons of the add-or-update invoice title form. The bank branch
 * shows a BankSelectDialog and wires a BankSelectListener back to the activity. The submit branch
 * validates the trimmed inputs and builds a HashMap body whose keys depend on personal mode and
 * invoiceKind. It then either updates the existing record through the view model or launches a
 * creation job on the IO dispatcher. A count from the starting intent limits non-personal titles;
 * when that limit applies, a toast is shown and nothing is sent.
 */
package app.click2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.data.InvoiceListBean;

import app.bank.BankSelectDialog;
import app.viewmodel.CreateInvoiceAddressJob;
import app.viewmodel.InvoiceViewModel;
import app.ui.ToastUtils;

import java.util.HashMap;

public final class InvoiceFormClickListener implements View.OnClickListener {
    public final AddOrUpdateInvoiceActivity activity;
    public final int type;

    public InvoiceFormClickListener(AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity, int type) {
        this.type = type;
        this.activity = addOrUpdateInvoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only when the trimmed title has at least one character.
        boolean emptyTitle = true;
        // type 0 submits the invoice title form, any other type picks a bank
        if (this.type != 0) {
            AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity = this.activity;
            BankSelectDialog bankSelectDialog = new BankSelectDialog();
            FragmentManager supportFragmentManager = addOrUpdateInvoiceActivity.getSupportFragmentManager();
            bankSelectDialog.show(supportFragmentManager, "bankList");
            // show only commits an asynchronous transaction, so this assignment runs on the same
            // thread before the dialog can report a pick.
            bankSelectDialog.listener = new BankSelectListener(addOrUpdateInvoiceActivity);
        } else {
            AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity2 = this.activity;
            // The title is checked after trim is applied. An empty result shows a toast and
            // sends nothing.
            if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().titleInput.getText().toString()).toString().length() != 0) {
                emptyTitle = false;
            }
            if (emptyTitle) {
                ToastUtils.INSTANCE.show(BaseApplication.getInstance().getString(R.string.toast_input_invoice_title));
            } else {
                HashMap<String, Object> hashMap = new HashMap<>();
                // invoiceType is 2 in personal mode and 1 otherwise.
                if (addOrUpdateInvoiceActivity2.isPersonal) {
                    hashMap.put("invoiceType", 2);
                } else {
                    hashMap.put("invoiceType", 1);
                }
                // invoiceAddressType follows invoiceKind in personal mode (1 or 2, as set by the
                // kind radio listener) and is fixed to 1 otherwise.
                if (addOrUpdateInvoiceActivity2.isPersonal) {
                    hashMap.put("invoiceType", 2);
                    hashMap.put("invoiceAddressType", Integer.valueOf(addOrUpdateInvoiceActivity2.invoiceKind));
                } else {
                    hashMap.put("invoiceType", 1);
                    hashMap.put("invoiceAddressType", 1);
                }
                hashMap.put("invoiceTitle", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().titleInput.getText().toString()).toString());
                // A tax number is required when invoiceKind is 1 or the form is not personal; a
                // personal form with invoiceKind 2 sends an empty taxNumber instead.
                if (addOrUpdateInvoiceActivity2.invoiceKind == 1 || !addOrUpdateInvoiceActivity2.isPersonal) {
                    int taxNumberLength = kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().taxNumberInput.getText().toString()).toString().length();
                    // Accepts trimmed lengths 15 through 20: 18 characters passes, while 14 or 21
                    // shows the toast and returns before anything is sent.
                    if (15 <= taxNumberLength && taxNumberLength < 21) {
                        hashMap.put("taxNumber", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().taxNumberInput.getText().toString()).toString());
                    } else {
                        ToastUtils.INSTANCE.show(BaseApplication.getInstance().getString(R.string.toast_input_tax_number));
                        // This early return skips the tracking call at the end of the method, so
                        // the call is made here.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                } else {
                    hashMap.put("taxNumber", "");
                }
                // Optional fields are added only when their trimmed text is non-empty: company
                // fields for a non-personal form, email for a personal one. Empty fields are left
                // out of the map rather than sent as "".
                if (!addOrUpdateInvoiceActivity2.isPersonal) {
                    if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().companyAddressInput.getText().toString()).toString().length() > 0) {
                        hashMap.put("companyAddress", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().companyAddressInput.getText().toString()).toString());
                    }
                    if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().companyMobileInput.getText().toString()).toString().length() > 0) {
                        hashMap.put("companyMobile", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().companyMobileInput.getText().toString()).toString());
                    }
                    if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().bankAccountInput.getText().toString()).toString().length() > 0) {
                        hashMap.put("bankAccount", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().bankAccountInput.getText().toString()).toString());
                    }
                    if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().bankNameInput.getText().toString()).toString().length() > 0) {
                        hashMap.put("bankName", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().bankNameInput.getText().toString()).toString());
                    }
                } else {
                    if (kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().emailInput.getText().toString()).toString().length() > 0) {
                        hashMap.put("email", kotlin.text.StringsKt.trim((CharSequence) addOrUpdateInvoiceActivity2.getBinding().emailInput.getText().toString()).toString());
                    }
                }
                // defaultAddress is sent as 1 or 0 from the checkbox, and checkCstName is always
                // false.
                hashMap.put("defaultAddress", Integer.valueOf(addOrUpdateInvoiceActivity2.getBinding().defaultAddressCheck.isChecked() ? 1 : 0));
                hashMap.put("checkCstName", Boolean.FALSE);
                // The count extra defaults to 0 when the intent lacks it, which lets both the
                // update and create branches below proceed.
                int intExtra = addOrUpdateInvoiceActivity2.getIntent().getIntExtra("zhuanpiaosize", 0);
                // A non-empty invoiceId means an existing record is being edited.
                if (addOrUpdateInvoiceActivity2.invoiceId.length() > 0) {
                    InvoiceListBean invoiceListBean = addOrUpdateInvoiceActivity2.invoiceBean;
                    // The edit is blocked only when the bean is loaded, isNeedFix is true, the
                    // form is not personal and the count is at least 1. For example, a count of 0
                    // lets it through, and a null bean always does.
                    if (!(invoiceListBean == null || !invoiceListBean.isNeedFix() || addOrUpdateInvoiceActivity2.isPersonal || intExtra < 1)) {
                        ToastUtils.INSTANCE.show("增值税专用发票抬头最多只能1条");
                    } else {
                        // Only the update body carries id; the creation body never has one.
                        hashMap.put("id", addOrUpdateInvoiceActivity2.invoiceId);
                        addOrUpdateInvoiceActivity2.getViewModel().updateInvoiceAddress(hashMap);
                    }
                } else if (addOrUpdateInvoiceActivity2.isPersonal || intExtra < 1) {
                    InvoiceViewModel invoiceViewModel = addOrUpdateInvoiceActivity2.getViewModel();
                    // Creation goes through CreateInvoiceAddressJob via BuildersKt.launch.
                    // An update calls the view model directly instead.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(invoiceViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateInvoiceAddressJob(hashMap, invoiceViewModel, null));
                } else {
                    // Same fixed toast as the blocked update branch, shown when a non-personal
                    // title is created with a count of 1 or more.
                    ToastUtils.INSTANCE.show("增值税专用发票抬头最多只能1条");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
