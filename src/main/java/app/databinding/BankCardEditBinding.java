/*
 * Base binding for a bank card entry form: a subclass passes the inflated views to the
 * constructor, which keeps the five text inputs, the nested action bar binding, two text views and
 * the root layout as final fields. The layout's variables (selected bank, card info, card number
 * and agreement flag) sit in public fields and arrive through abstract setters, so the concrete
 * subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.BankCardInfo;

import app.wallet.WithdrawViewModel;

public abstract class BankCardEditBinding extends ViewDataBinding {
  /**
   * Each of these four fields has an abstract setter below that takes the same nullable type.
   */
  public WithdrawViewModel mSelectedBank;

  public BankCardInfo mCardInfo;

  public String mCardNumber;

  public Boolean mAgreed;

  @NonNull
  public final EditText cardInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * A nested generated binding rather than a plain view, so the action bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ActionBarBinding inputRow;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public BankCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardInput, EditText codeInput, EditText idInput, EditText nameInput,
      EditText phoneInput, ImageView clearIcon, LinearLayout nameRow, ConstraintLayout idRow,
      ConstraintLayout cardRow, ConstraintLayout bankRow, LinearLayout phoneRow,
      ConstraintLayout codeRow, ConstraintLayout agreementRow, ActionBarBinding inputRow,
      TextView titleText, TextView bankText, TextView nameLabel, TextView idLabel,
      TextView cardLabel, TextView bankLabel, TextView phoneLabel, TextView codeLabel,
      TextView submitText, ConstraintLayout rootLayout) {
    // The parent constructor gets the binding component, root view and local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInput = cardInput;
    this.codeInput = codeInput;
    this.idInput = idInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.inputRow = inputRow;
    this.bankText = bankText;
    this.submitText = submitText;
    this.rootLayout = rootLayout;
  }

  public abstract void setCardNumber(@Nullable String cardNumber);

  public abstract void setCardInfo(@Nullable BankCardInfo cardInfo);

  public abstract void setSelectedBank(@Nullable WithdrawViewModel selectedBank);

  public abstract void setAgreed(@Nullable Boolean agreed);
}
