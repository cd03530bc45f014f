/*
 * Handles the popup menu of one invoice title row, captured together with the menu, the activity
 * and the row's InvoiceListBean. Delete opens a confirmation dialog whose positive button runs
 * InvoiceDeleteListener with the row id. Set-default copies the row's fields into a HashMap and
 * sends it through the view model's updateInvoiceAddress, with defaultAddress forced to 1. Other
 * items only dismiss the menu, and the method returns true for every item, marking the click as
 * consumed.
 */
package app.click2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.data.InvoiceListBean;

import account.InvoiceDeleteListener;
import app.ui.MessageDialogBuilder;
import app.ui.ToastUtils;

import java.util.HashMap;

public final class InvoiceTitleMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final InvoiceTitleActivity activity;
    public final InvoiceListBean invoiceInfo;
    public final PopupMenu popupMenu;

    public InvoiceTitleMenuListener(PopupMenu popupMenu2, InvoiceTitleActivity invoiceTitleActivity, InvoiceListBean invoiceListBean) {
        this.popupMenu = popupMenu2;
        this.activity = invoiceTitleActivity;
        this.invoiceInfo = invoiceListBean;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PopupMenu pop = this.popupMenu;
        InvoiceTitleActivity activity2 = this.activity;
        InvoiceListBean info = this.invoiceInfo;
        // Items are matched against the menu's own items looked up by id, using a null-safe
        // equality check.
        if (kotlin.jvm.internal.Intrinsics.areEqual(menuItem, pop.getMenu().findItem(R.id.menu_delete))) {
            String invoiceId = info.getId();
            MessageDialogBuilder builder = new MessageDialogBuilder(activity2);
            builder.setTitle("");
            builder.setMessageWithLinks("确认删除抬头吗？");
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.confirm, new InvoiceDeleteListener(activity2, invoiceId, 1));
            builder.show();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(menuItem, pop.getMenu().findItem(R.id.menu_set_default))) {
            HashMap<String, Object> hashMap = new HashMap<>();
            String invoiceType = info.getInvoiceType();
            int hasTaxNumber = 0;
            boolean missingType = true;
            // A null or empty invoiceType blocks the action with a toast; the early return skips
            // pop.dismiss() and makes the tracking call itself.
            if (!(invoiceType == null || invoiceType.length() == 0)) {
                missingType = false;
            }
            if (missingType) {
                ToastUtils.INSTANCE.show("请完善信息后再设置");
                SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
                return true;
            }
            // The three base fields are copied as they are, including null values, which HashMap
            // accepts.
            hashMap.put("invoiceType", info.getInvoiceType());
            hashMap.put("invoiceAddressType", info.getInvoiceAddressType());
            hashMap.put("invoiceTitle", info.getInvoiceTitle());
            // Type "1" copies company address, mobile and bank fields, and type "2" copies email,
            // each only when non-empty; any other type adds none of them.
            if (kotlin.jvm.internal.Intrinsics.areEqual(info.getInvoiceType(), "1")) {
                String companyAddress = info.getCompanyAddress();
                if (!(companyAddress == null || companyAddress.length() == 0)) {
                    hashMap.put("companyAddress", info.getCompanyAddress());
                }
                String companyMobile = info.getCompanyMobile();
                if (!(companyMobile == null || companyMobile.length() == 0)) {
                    hashMap.put("companyMobile", info.getCompanyMobile());
                }
                String bankAccount = info.getBankAccount();
                if (!(bankAccount == null || bankAccount.length() == 0)) {
                    hashMap.put("bankAccount", info.getBankAccount());
                }
                String bankName = info.getBankName();
                if (!(bankName == null || bankName.length() == 0)) {
                    hashMap.put("bankName", info.getBankName());
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(info.getInvoiceType(), "2")) {
                String email = info.getEmail();
                if (!(email == null || email.length() == 0)) {
                    hashMap.put("email", info.getEmail());
                }
            }
            hashMap.put("checkCstName", Boolean.FALSE);
            // taxNumber is sent only when non-empty; an empty one is left out rather than sent as
            // "".
            if (info.getTaxNumber().length() > 0) {
                hasTaxNumber = 1;
            }
            if (hasTaxNumber != 0) {
                hashMap.put("taxNumber", info.getTaxNumber());
            }
            // defaultAddress 1 marks this row as the default, and the id selects the record, so
            // this path always updates and never creates.
            hashMap.put("defaultAddress", 1);
            hashMap.put("id", info.getId());
            activity2.getViewModel().updateInvoiceAddress(hashMap);
        }
        pop.dismiss();
        SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
        return true;
    }
}
