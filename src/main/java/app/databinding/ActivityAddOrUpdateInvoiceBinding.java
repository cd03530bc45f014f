/*
 * Abstract data-binding base for an invoice form that holds the views a subclass constructor
 * passes in by position. Each stored view is kept under a generic field name and also under one or
 * more screen-specific aliases. Many aliases refer to the same view object, so text, state or
 * listeners set through one alias show through every other alias of that view. The keyword
 * variable is declared here, but only a subclass implements its setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Form binding with one string variable, keyword. The shared action bar is nested as actionBar.
 */
public abstract class ActivityAddOrUpdateInvoiceBinding extends ViewDataBinding {
  public final SwitchMaterial switchView;

  public final ConstraintLayout firstRow;

  public final ConstraintLayout secondRow;

  public final ConstraintLayout thirdRow;

  public final EditText inputFirst;

  public final EditText inputSecond;

  public final TextView labelView;

  public final EditText inputThird;

  public final EditText inputFourth;

  public final EditText inputFifth;

  public final EditText inputSixth;

  public final ActionBarBinding actionBar;

  public final LinearLayout footerFirst;

  public final LinearLayout footerSecond;

  public final RadioGroup radioGroupFirst;

  public final RadioGroup radioGroupSecond;

  public final RecyclerView recyclerList;
  // recyclerList under the name AddOrUpdateInvoiceActivity uses.
  public final RecyclerView list;
  // Second names the invoice-title screen (AddOrUpdateInvoiceActivity and its listeners) reads.
  public final EditText address, companyAddressInput, bankAccount, bankAccountInput, email, emailInput,
      invoiceTitle, titleInput, enterpriseName, phone, tel, companyMobileInput, taxNumber, taxNumberInput;
  /**
   * All four bank names hold the single labelView. enterIdentifyTv, invoiceTypeTv and submit are
   * valueFirst to valueThird, and companySearch and submitButton both hold valueFourth.
   */
  public final TextView bankName, bankNameInput, bank, etBankName, enterIdentifyTv, invoiceTypeTv, submit,
      companySearch, submitButton;
  /**
   * Both names hold switchView, so checking either one changes the same switch.
   */
  public final SwitchMaterial defaultCheck, defaultAddressCheck;
  public final RadioGroup invoiceRadiogroup, invoiceTypeRadiogroup;
  /**
   * useAddressBtn and tipView hold the action and pickerStartTime arguments, which have no field
   * of their own. emailLayout, taxNumberLayout and personalBtn are firstRow, secondRow and
   * thirdRow.
   */
  public final ConstraintLayout emailLayout, taxNumberLayout, useAddressBtn, personalBtn, tipView;
  /**
   * Holds footerFirst. footerSecond has no alias.
   */
  public final LinearLayout titleTypeLayout;
  /**
   * rvSearchResult, list and recyclerList all hold the same RecyclerView.
   */
  public final RecyclerView rvSearchResult;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView valueThird;

  public final TextView valueFourth;

  /**
   * Starts as null, and nothing in this class assigns it.
   */
  public String mKeyword;

  /**
   * action, pickerStartTime, pickerStartDate, rowPicker and the four RadioButtons are accepted but
   * not stored. Of the radio views, only the two RadioGroups get fields. Keep the argument order,
   * since it is positional.
   */
  public ActivityAddOrUpdateInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchView, ConstraintLayout action, ConstraintLayout pickerStartTime,
      ConstraintLayout pickerStartDate, ConstraintLayout firstRow, ConstraintLayout secondRow,
      ConstraintLayout thirdRow, ConstraintLayout rowPicker, EditText inputFirst,
      EditText inputSecond, TextView labelView, EditText inputThird, EditText inputFourth,
      EditText inputFifth, EditText inputSixth, ActionBarBinding actionBar,
      LinearLayout footerFirst, LinearLayout footerSecond, RadioGroup radioGroupFirst,
      RadioGroup radioGroupSecond, RadioButton buttonFirst, RadioButton buttonSecond,
      RadioButton buttonThird, RadioButton buttonFourth, RecyclerView recyclerList,
      TextView valueFirst, TextView valueSecond, TextView valueThird, TextView valueFourth) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observed local field
    // slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelView = labelView;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.inputSixth = inputSixth;
    this.actionBar = actionBar;
    this.footerFirst = footerFirst;
    this.footerSecond = footerSecond;
    this.radioGroupFirst = radioGroupFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.recyclerList = recyclerList;
    // Reads this.recyclerList, so it has to come after that assignment, because Java rejects
    // reading a final field before it is set.
    this.list = this.recyclerList;
    // Chained assignment gives every alias the same reference, so address, companyAddressInput and
    // inputFirst are one EditText.
    this.address = this.companyAddressInput = inputFirst;
    this.bankAccount = this.bankAccountInput = inputSecond;
    this.email = this.emailInput = inputThird;
    // inputFourth serves three names, so text set as the title is also enterpriseName.
    this.invoiceTitle = this.titleInput = this.enterpriseName = inputFourth;
    this.phone = this.tel = this.companyMobileInput = inputFifth;
    this.taxNumber = this.taxNumberInput = inputSixth;
    this.bankName = this.bankNameInput = this.bank = this.etBankName = labelView;
    this.enterIdentifyTv = valueFirst;
    this.invoiceTypeTv = valueSecond;
    this.submit = valueThird;
    this.companySearch = this.submitButton = valueFourth;
    this.defaultCheck = this.defaultAddressCheck = switchView;
    this.invoiceRadiogroup = radioGroupFirst;
    this.invoiceTypeRadiogroup = radioGroupSecond;
    this.emailLayout = firstRow;
    this.taxNumberLayout = secondRow;
    this.useAddressBtn = action;
    this.tipView = pickerStartTime;
    this.personalBtn = thirdRow;
    this.titleTypeLayout = footerFirst;
    this.rvSearchResult = recyclerList;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    this.valueFourth = valueFourth;
  }

  /**
   * Only a subclass gives this setter a body. This class never writes mKeyword itself.
   */
  public abstract void setKeyword(String keyword);
}
