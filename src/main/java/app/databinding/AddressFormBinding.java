/*
 * Holds typed references to the views of a form layout, so screens reach them without view
 * lookups. The constructor only stores the views it receives. Several fields are second names for
 * the same view, so code written against either set of names reads and writes one widget. The
 * class is abstract, so a concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final TextView addressView;
    public final TextView areaView;
    public final ConstraintLayout formLayout;
    public final EditText nameEdit;
    public final TextView phoneView;
    public final TextView saveView;
    /**
     * titleBar is the nested binding of an included action bar, so its views are reached through
     * it rather than directly.
     */
    public final ActionBarBinding titleBar;
    public final TextView zipView;
    // Second names the transfer page (ToPublicActivity and its observer) reads: account input, bank name.
    public final EditText etAccount, etBankCard;
    public final TextView tvBankName;
    // The transfer page's account name (ClickDispatcher reads it).
    public final TextView tvAccountName;


    public AddressFormBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EditText editText, ActionBarBinding actionBarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.formLayout = constraintLayout;
        this.nameEdit = editText;
        this.titleBar = actionBarBinding;
        this.areaView = textView;
        this.phoneView = textView2;
        this.addressView = textView3;
        this.zipView = textView6;
        this.saveView = textView8;
        // etAccount, etBankCard and nameEdit end up as one EditText, so text typed into it is read
        // the same way through all three names.
        this.etAccount = this.etBankCard = editText;
        // tvBankName and addressView are the same TextView, so setting text through one name
        // changes what the other shows.
        this.tvBankName = textView3;
        this.tvAccountName = textView7;
    }
}
