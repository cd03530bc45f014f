/*
 * Abstract data binding for a pair of edit texts, each exposed under three field names. It also
 * gives a static inflate factory for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextPairBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final EditText phoneEdit;

  public final EditText codeEdit;
  // The implementation's names for phoneEdit and codeEdit.
  public final EditText firstInput;
  public final EditText secondInput;
  // The price filter's names for codeEdit (low, binding_1) and phoneEdit (high, binding_2).
  public final EditText etPriceLow;
  public final EditText etPriceHigh;

  /**
   * Of the views passed in, only the two edit texts are stored, and they are stored six times.
   */
  public EditTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout _panel1, ConstraintLayout _panel2, EditText phoneEdit, EditText codeEdit,
      TextView phoneRemove, TextView codeRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    // Every alias holds the same object as its source, so a change made through one name shows
    // through the others.
    this.firstInput = phoneEdit;
    this.secondInput = codeEdit;
    // The price names cross the positional ones: etPriceLow equals secondInput, and etPriceHigh
    // equals firstInput.
    this.etPriceLow = codeEdit;
    this.etPriceHigh = phoneEdit;
  }

  /**
   * Inflates item_search_pop_window_price_adapter with the default binding component, cast to this
   * binding type.
   */
  public static EditTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EditTextPairBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_pop_window_price_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
