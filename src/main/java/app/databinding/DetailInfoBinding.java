/*
 * Binding for an invoice detail screen that takes a long list of views and exposes them twice:
 * under neutral names (rows, labels, footers, value1 to value21) and under the invoice names its
 * readers use. The constructor fills the invoice names from the same arguments, so each invoice
 * name refers to the same view object as its neutral twin and needs no extra lookup. Only the name
 * variable is data-bound through setName, and getName returns mName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {
  public final ConstraintLayout rowFirst;

  public final ConstraintLayout rowSecond;

  public final ConstraintLayout rowThird;

  public final ConstraintLayout rowFourth;

  public final ConstraintLayout rowFifth;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final ActionBarBinding actionBar;

  public final LinearLayout footerFirst;

  public final LinearLayout footerSecond;

  public final TextView value1;

  public final TextView value2;

  public final TextView value3;

  public final TextView value4;

  public final TextView value5;

  public final TextView value6;

  public final TextView value7;

  public final TextView value8;

  public final TextView value9;

  public final TextView value10;

  public final TextView value11;

  public final TextView value12;

  public final TextView value13;

  public final TextView value14;

  public final TextView value15;

  public final TextView value16;

  public final TextView value17;

  public final TextView value18;

  public final TextView value19;

  public final TextView value20;

  public final TextView value21;

  /**
   * getName returns this field as it is, which is null until something assigns it.
   */
  public String mName;
  // The names InvoiceDetailActivity and OwnerObserverDispatcher read. The views arrive in the
  // alphabetical order of their ids, which these names follow.
  public final View downloadInvoice, invoiceDetail, detail, records;
  /**
   * The layouts and texts built from dropdownReceiver, textFirst, textSecond and textThird have no
   * neutral field, so layoutCompanyInfo, tvAccount, tvAddress and tvTaxNumber are the only way to
   * reach those views.
   */
  public final ConstraintLayout layoutCompanyInfo, layoutDownload, layoutExpress, layoutFailure,
      layoutRemark, layoutTaxNumber;
  public final TextView labelInvoiceDate, tvAccount, tvAddress, tvApplicationDate, tvBankAccount,
      tvBankName, tvCompanyAddress, tvCompanyMobile, tvDownloadInvoice, tvExpressCompany,
      tvExpressNumber, tvFailureReason, tvHeadType, tvInvoiceDate, tvInvoiceHead, tvInvoicePrice,
      tvInvoiceType, tvOrderCount, tvPayTip, tvReceiver, tvRemark, tvStatus, tvStatusContent,
      tvTaxNumber, tvTip;

  /**
   * Arguments are matched by position, not by name. Inserting or reordering a parameter shifts
   * every later view into the wrong field. Note that textThird sits between value20 and value21
   * and feeds tvTaxNumber, not a valueN field.
   */
  public DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout dropdownReceiver, ConstraintLayout rowFirst,
      ConstraintLayout rowSecond, ConstraintLayout rowThird, ConstraintLayout rowFourth,
      ConstraintLayout rowFifth, TextView labelFirst, TextView labelSecond,
      ImageView dropdownImage, ActionBarBinding actionBar, LinearLayout footerReceiver,
      LinearLayout footerFirst, LinearLayout footerSecond, TextView textFirst,
      TextView textSecond, TextView value1, TextView value2,
      TextView value3, TextView value4, TextView value5, TextView value6, TextView value7,
      TextView value8, TextView value9, TextView value10, TextView value11, TextView value12,
      TextView value13, TextView value14, TextView value15, TextView value16, TextView value17,
      TextView value18, TextView value19, TextView value20, TextView textThird, TextView value21,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.actionBar = actionBar;
    this.footerFirst = footerFirst;
    this.footerSecond = footerSecond;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value13 = value13;
    this.value14 = value14;
    this.value15 = value15;
    this.value16 = value16;
    this.value17 = value17;
    this.value18 = value18;
    this.value19 = value19;
    this.value20 = value20;
    this.value21 = value21;
    // The activity gives invoiceDetail the download list and downloadInvoice the waybill trace:
    // each is the row that shows that act.
    this.invoiceDetail = this.layoutDownload = rowFirst;
    this.downloadInvoice = this.layoutExpress = rowSecond;
    // value15 and value8 each back two names as well: detail is the order-count text and records
    // is the express-number text. Text set through either name shows in the same view.
    this.detail = this.tvOrderCount = value15;
    this.records = this.tvExpressNumber = value8;
    // The company-info block is the dropdown receiver layout, and the last three rows map in order
    // to the failure, remark and tax-number sections.
    this.layoutCompanyInfo = dropdownReceiver;
    this.layoutFailure = rowThird;
    this.layoutRemark = rowFourth;
    this.layoutTaxNumber = rowFifth;
    // From here each invoice text name takes one neutral view. value8 and value15 are skipped
    // because they were assigned above, and textFirst, textSecond and textThird fill the account,
    // address and tax-number texts.
    this.labelInvoiceDate = labelFirst;
    this.tvAccount = textFirst;
    this.tvAddress = textSecond;
    this.tvApplicationDate = value1;
    this.tvBankAccount = value2;
    this.tvBankName = value3;
    this.tvCompanyAddress = value4;
    this.tvCompanyMobile = value5;
    this.tvDownloadInvoice = value6;
    this.tvExpressCompany = value7;
    this.tvFailureReason = value9;
    this.tvHeadType = value10;
    this.tvInvoiceDate = value11;
    this.tvInvoiceHead = value12;
    this.tvInvoicePrice = value13;
    this.tvInvoiceType = value14;
    this.tvPayTip = value16;
    this.tvReceiver = value17;
    this.tvRemark = value18;
    this.tvStatus = value19;
    this.tvStatusContent = value20;
    this.tvTaxNumber = textThird;
    this.tvTip = value21;
  }

  public abstract void setName(String name);
  public String getName() { return mName; }
}
