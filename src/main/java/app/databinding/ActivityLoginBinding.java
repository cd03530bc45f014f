/*
 * Abstract binding for the login screen. The constructor receives the views found in the layout in
 * a fixed positional order. It stores the input fields, dividers, button layouts, labels and the
 * included action bar as public final fields. One bindable variable, a LoginViewModel, is declared
 * here, and its setter is left to a subclass. agreementLayout is assigned the same action bar
 * binding as actionBar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The account, code and phone inputs share the ClearEditText type, while passwordInput uses
     * PasswordEditText.
     */
    public final com.melroto.mro.base.common.ClearEditText accountInput;
    public final android.view.View dividerThree;
    public final android.view.View accountDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout loginButtonLayout;
    public final com.melroto.mro.base.common.PasswordEditText passwordInput;
    public final com.melroto.mro.base.common.ClearEditText codeInput;
    public final android.widget.TextView submitText;
    public final android.view.View dividerFour;
    public final android.view.View dividerTwo;
    public final android.widget.TextView tipText;
    public final ActionBarBinding actionBar;
    public final com.melroto.mro.base.common.ClearEditText phoneInput;
    public final android.widget.TextView forgotText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView sendCodeText;
    public final android.widget.TextView errorText;
    public final androidx.constraintlayout.widget.ConstraintLayout registerLayout;
    /**
     * Holds the bound view model. Nothing in this class writes it, so it stays null until a
     * subclass sets it.
     */
    public account.LoginViewModel mViewModel;
    // The included top bar (actionBar) under the name LoginPhoneBinding uses.
    public final ActionBarBinding agreementLayout;
    /**
     * Every argument is positional, so a subclass must pass the views in exactly this order. The
     * parameter order differs from the field order above; for example, actionBar comes after the
     * wrapper layouts.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melroto.mro.base.common.PasswordEditText passwordInput
        , com.melroto.mro.base.common.ClearEditText accountInput
        , com.melroto.mro.base.common.ClearEditText codeInput
        , com.melroto.mro.base.common.ClearEditText phoneInput
        , android.widget.ImageView eye
        , android.widget.ImageView accountClear
        , android.widget.ImageView phoneClear
        , android.widget.ImageView codeClear
        , androidx.constraintlayout.widget.ConstraintLayout loginButtonLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayoutHome
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout1
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout7
        , androidx.constraintlayout.widget.ConstraintLayout registerLayout
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayoutTitle
        , ActionBarBinding actionBar
        , android.widget.TextView forgotText
        , android.widget.TextView sendCodeText
        , android.widget.LinearLayout LinearLayout2
        , android.widget.LinearLayout llShare
        , android.widget.TextView tipText
        , android.widget.TextView textView24
        , android.widget.TextView submitText
        , android.widget.TextView tipText2
        , android.widget.TextView tipText3
        , android.widget.TextView errorText
        , android.widget.TextView hintText
        , android.widget.TextView tipText4
        , android.view.View accountDivider
        , android.view.View dividerTwo
        , android.view.View dividerThree
        , android.view.View dividerFour
    ) {
        // Passes the local field count on to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.dividerThree = dividerThree;
        this.accountDivider = accountDivider;
        this.loginButtonLayout = loginButtonLayout;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.submitText = submitText;
        this.dividerFour = dividerFour;
        this.dividerTwo = dividerTwo;
        this.tipText = tipText;
        this.actionBar = actionBar;
        // agreementLayout and actionBar refer to the same ActionBarBinding, so a change made
        // through either name affects the one included bar.
        this.agreementLayout = actionBar;
        this.phoneInput = phoneInput;
        this.forgotText = forgotText;
        this.hintText = hintText;
        this.sendCodeText = sendCodeText;
        this.errorText = errorText;
        this.registerLayout = registerLayout;
    }

    public abstract void setViewModel(account.LoginViewModel ViewModel);

}
