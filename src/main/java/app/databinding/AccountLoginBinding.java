/*
 * Abstract data binding that holds an account and password form's views and a RegisteredViewModel.
 * The constructor takes the layout's views from the binding machinery and keeps some of them as
 * public final fields for callers to reach directly. The model is set through the abstract
 * setViewModel, and getViewModel only reads the protected viewModel field, which this class never
 * assigns itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import account.RegisteredViewModel;
import com.melroto.mro.base.common.ClearEditText;
import com.melroto.mro.base.common.PasswordEditText;

public abstract class AccountLoginBinding extends ViewDataBinding {
  public final EditText accountInput;

  public final PasswordEditText passwordInput;

  public final ClearEditText phoneInput;

  public final ImageView eyeIcon;

  public final ActionBarBinding toolbar;

  public final TextView forgotText;

  public final TextView registerText;

  public final TextView agreementText;

  public final View divider;

  public final View loadingView;

  public final View footerView;

  /** The logo image under the name the register screen reads. */
  public final ImageView imgIcon;

  protected RegisteredViewModel viewModel;

  /**
   * Gets every view the layout produced, in a fixed parameter order. The first three arguments go
   * straight to ViewDataBinding, and each kept view is assigned once here.
   */
  public AccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, PasswordEditText passwordInput, ClearEditText phoneInput,
      ImageView bottomImage, ImageView eyeIcon, ImageView logoImage, ImageView registerCloseButton,
      ConstraintLayout loginContainer, ConstraintLayout registerContainer,
      ConstraintLayout rootBg, ActionBarBinding toolbar, TextView phoneLabel, TextView forgotText,
      TextView registerText, TextView agreementText, View divider, View loadingView,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.eyeIcon = eyeIcon;
    this.toolbar = toolbar;
    this.forgotText = forgotText;
    this.registerText = registerText;
    this.agreementText = agreementText;
    this.divider = divider;
    this.loadingView = loadingView;
    this.footerView = footerView;
    // imgIcon is filled from the logoImage argument, so the field and parameter names differ but
    // refer to the same view.
    this.imgIcon = logoImage;
  }

  public abstract void setViewModel(RegisteredViewModel viewModel);
  /**
   * Returns whatever the subclass stored in viewModel, or null if nothing has been set.
   */
  public RegisteredViewModel getViewModel() { return viewModel; }
}
