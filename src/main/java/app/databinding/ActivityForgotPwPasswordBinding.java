/*
 * Abstract data binding base for a layout: the constructor takes its views by position and keeps
 * some of them in public final fields, and a subclass supplies setLoginState for the
 * ForgotPasswordViewModel held in mLoginState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;
import com.melroto.mro.base.common.PasswordEditText;

import account.ForgotPasswordViewModel;

/**
 * Holds the login form views, an included top bar binding, and the ForgotPasswordViewModel bound
 * as loginState.
 */
public abstract class ActivityForgotPwPasswordBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
  public final ClearEditText accountField;
  public final View divider;
  public final TextView forgotView;
  public final TextView registerView;
  public final PasswordEditText passwordField;
  public final TextView submitView;
  @NonNull
  public final TopBarBinding bindingRoot;
  /**
   * Nothing in this class assigns mLoginState, so it stays null until another class sets it.
   */
  public ForgotPasswordViewModel mLoginState;

  /**
   * Thirteen arguments arrive in this order and eight are kept. bindingRoot is a nested binding,
   * not a view.
   */
  public ActivityForgotPwPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText passwordField, ClearEditText accountField, ImageView closeIcon,
      ImageView logoView, ConstraintLayout headerLayout, ConstraintLayout formLayout,
      TopBarBinding bindingRoot, TextView submitView, TextView registerView,
      TextView forgotView, TextView promptView, View divider, View bottomDivider) {
    // Each final view field is assigned once here. closeIcon, logoView, headerLayout, formLayout
    // and promptView get no field, so subclasses cannot reach them through this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordField = passwordField;
    this.accountField = accountField;
    this.bindingRoot = bindingRoot;
    this.submitView = submitView;
    this.registerView = registerView;
    this.forgotView = forgotView;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setLoginState(@Nullable ForgotPasswordViewModel LoginState);
}
