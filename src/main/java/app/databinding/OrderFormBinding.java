/*
 * Holds the views of a form with three ClearEditText inputs, a top bar binding, three rows and a
 * run of labels, and gives seven of those labels second names for a bind/unbind screen. Setters
 * for a BindUnbindViewModel and a title string are abstract, and mOrder and mTitle are the slots
 * they fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;

import app.account.BindUnbindViewModel;

public abstract class OrderFormBinding extends ViewDataBinding {

    public final ClearEditText addressInput;

    public final TopBarBinding header;

    public final TextView labelA;

    public final TextView labelB;

    public final TextView labelC;

    public final TextView labelD;

    public final TextView labelE;

    public final TextView labelF;

    public final TextView labelH;
    public final TextView labelI;
    public final TextView labelJ;

    public final TextView labelL;

    public final ClearEditText nameInput;

    public final ClearEditText phoneInput;

    public final LinearLayout rowOne;

    public final LinearLayout rowThree;

    public final LinearLayout rowTwo;

    // second names the bind/unbind screen reads: the code hint, the two send-code buttons
    // (labelI and labelJ share the countdown text), next/unbind, bind, the success text and back
    public final TextView codeHintText;
    public final TextView getCodeButton;
    public final TextView clearCodeButton;
    public final TextView confirmButton;
    public final TextView doneButton;
    public final TextView successText;
    public final TextView backButton;

    public BindUnbindViewModel mOrder;

    public String mTitle;

    /**
     * Nineteen arguments are matched by position, with rowThree before rowTwo. labelG and labelK
     * are accepted but not kept. Same-typed runs let a shifted argument compile.
     */
    public OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText addressInput, ClearEditText nameInput, ClearEditText phoneInput, TopBarBinding header,
            LinearLayout rowOne, LinearLayout rowThree, LinearLayout rowTwo, TextView labelA,
            TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF,
            TextView labelG, TextView labelH, TextView labelI, TextView labelJ, TextView labelK,
            TextView labelL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.header = header;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelL = labelL;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        // Aliases take the same arguments as the primary fields, so confirmButton and labelC are
        // one TextView and a listener set through either name reaches it. labelB, labelF and
        // labelL have no second name.
        this.codeHintText = labelA;
        this.getCodeButton = labelI;
        this.clearCodeButton = labelJ;
        this.confirmButton = labelC;
        this.doneButton = labelH;
        this.successText = labelD;
        this.backButton = labelE;
    }

    /**
     * setOrder and setTitle are abstract, so the concrete binding decides how a new view model or
     * title is stored in mOrder or mTitle and then pushed to the views.
     */
    public abstract void setOrder(BindUnbindViewModel order);

    public abstract void setTitle(String title);
}
