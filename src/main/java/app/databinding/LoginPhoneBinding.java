/*
 * Keeps a login screen's text fields, check boxes, visibility and click handlers in step with the
 * observable fields of a LoginViewModel, in both directions. Setting the view model, or a change
 * in any registered observable, sets bits in mDirtyFlags under a lock. executeBindings then takes
 * and clears those bits and rewrites only the views whose masks overlap them. Edits in the views
 * flow back to the view model through the InverseBindingListener fields. Clicks arrive through
 * ClickDispatcher instances, each built with a numeric id that _internalCallbackOnClick switches
 * on, or through four static listener classes that hold the current view model. The three included
 * layout bindings are invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.LoginViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base.BindingAdapters;

import callback.ClickDispatcher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.app.home.mine.account.ForgotPwPhoneActivity;
import com.melroto.mro.app.home.mine.account.RegisteredAccountPhoneActivity;
import com.melroto.mro.base.common.ClearEditText;
import com.melroto.mro.base.common.PasswordEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the generated ActivityLoginBinding, whose view fields (passwordInput, hintText and the
 * rest) the private constructor fills from the bindings array, and receives the ids of the seven
 * ClickDispatcher listeners through ClickCallback.
 */
public class LoginPhoneBinding extends ActivityLoginBinding implements ClickDispatcher.ClickCallback {
   /**
    * The 42 slots match the count passed to mapBindings in bindingsOf; the static block records
    * which container slots hold included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);

   /**
    * Maps view ids that have no binding expressions to fixed slots 24 to 41 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   // The view model as this binding reads it; setViewModel keeps the base's mViewModel in step.
   protected LoginViewModel viewModel;
   /**
    * These four listener objects are created the first time executeBindings sees a non-null view
    * model under the 0x1800 mask, then reused; later passes only rewrite their viewModel field.
    */
   public ForgotPasswordClickListener forgotPasswordListener;
   public PasswordLoginClickListener passwordLoginListener;
   public LoginWayClickListener loginWayListener;
   public RegisterClickListener registerListener;

   // Inverse bindings: push the edited view state back into the view model.
   public InverseBindingListener passwordCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Text from passwordInput goes to the field returned by getLoginTarget(), the same field
         // executeBindings reads to fill passwordInput, so the round trip stays on one field.
         String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginPhoneBinding.this.passwordInput);
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         // An edit made while no view model is set is dropped; it is not kept for a view model set
         // later.
         if (vm != null) {
            ObservableField<String> password = vm.getLoginTarget();
            if (password != null) {
               password.set(text);
            }
         }
      }
   };
   public InverseBindingListener accountCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginPhoneBinding.this.accountInput);
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         if (vm != null) {
            // accountInput writes vm.phone, matching executeBindings, which puts the phone value
            // into accountInput.
            ObservableField<String> phone = vm.phone;
            if (phone != null) {
               phone.set(text);
            }
         }
      }
   };
   public InverseBindingListener codeCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginPhoneBinding.this.codeInput);
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         if (vm != null) {
            // codeInput writes vm.account, the field whose length of exactly 11 gates
            // passwordLoginEnabled in executeBindings.
            ObservableField<String> account = vm.account;
            if (account != null) {
               account.set(text);
            }
         }
      }
   };
   public InverseBindingListener phoneCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginPhoneBinding.this.phoneInput);
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         if (vm != null) {
            // phoneInput writes vm.verifyCode, whose non-empty length gates codeLoginEnabled in
            // executeBindings.
            ObservableField<String> verifyCode = vm.verifyCode;
            if (verifyCode != null) {
               verifyCode.set(text);
            }
         }
      }
   };
   public InverseBindingListener agreeCheckCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         // The user's toggle of agreeCheckBox is stored as agreementChecked.
         boolean checked = LoginPhoneBinding.this.agreeCheckBox.isChecked();
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         if (vm != null) {
            ObservableBoolean agreement = vm.agreementChecked;
            if (agreement != null) {
               agreement.set(checked);
            }
         }
      }
   };
   public InverseBindingListener rememberCheckCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean checked = LoginPhoneBinding.this.rememberCheckBox.isChecked();
         LoginViewModel vm = LoginPhoneBinding.this.viewModel;
         if (vm != null) {
            // rememberCheckBox writes the same agreementChecked field as agreeCheckBox, and
            // executeBindings sets both boxes from it, so toggling one box moves the other on the
            // next pass.
            ObservableBoolean agreement = vm.agreementChecked;
            if (agreement != null) {
               agreement.set(checked);
            }
         }
      }
   };
   /**
    * Bits 1 to 1024 mark local observables 0 to 10, bit 2048 (0x800) a new view model and bit 4096
    * (0x1000) a full invalidation; the initial -1 is replaced by 4096 when the constructor calls
    * invalidateAll.
    */
   public long mDirtyFlags = -1L;
   /**
    * Bound from the include in slot 22; its icons, titles and left and right click actions are set
    * in the one-time setup block of executeBindings.
    */
   public final ActionBinding otherLoginWayTop;
   public final TextView sendCodeText2;
   public final ActionBinding otherLoginWayBottom;
   public final TextView passwordHintText;
   public final CheckBox agreeCheckBox;
   public final TextView agreeText;
   public final TextView rememberText;
   public final TextView titleText;
   public final CheckBox rememberCheckBox;
   public final TextView registerText;
   /**
    * Each of these seven listeners is a ClickDispatcher built with a distinct id from 1 to 7; the
    * constructor shows which id each one gets and _internalCallbackOnClick shows what each id
    * does.
    */
   public final View.OnClickListener registerClickListener;
   public final View.OnClickListener loginWayClickListener;
   public final View.OnClickListener sendCodeClickListener;
   public final View.OnClickListener agreeClickListener;
   public final View.OnClickListener otherLoginClickListener;
   public final View.OnClickListener passwordToggleClickListener;
   public final View.OnClickListener forgotPasswordClickListener;

   static {
      // Root index 0 includes layout_top_bar at slot 21, and the containers at slots 1 and 11 each
      // include layout_other_login_way, at slots 22 and 23; those two become otherLoginWayTop and
      // otherLoginWayBottom.
      includes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{21}, new int[]{R.layout.layout_top_bar});
      includes.setIncludes(1, new String[]{"layout_other_login_way"}, new int[]{22}, new int[]{R.layout.layout_other_login_way});
      includes.setIncludes(11, new String[]{"layout_other_login_way"}, new int[]{23}, new int[]{R.layout.layout_other_login_way});
      // Views listed here are found by id rather than by binding tag, so each lands in a fixed
      // slot, for example icon at 27 and close_icon at 30, which the private constructor then
      // passes to the base.
      sViewsWithIds.put(R.id.add_address_notice, 24);
      sViewsWithIds.put(R.id.subtitle_text_4, 25);
      sViewsWithIds.put(R.id.code_row, 26);
      sViewsWithIds.put(R.id.icon, 27);
      sViewsWithIds.put(R.id.view_dummy, 28);
      sViewsWithIds.put(R.id.header_layout_3, 29);
      sViewsWithIds.put(R.id.close_icon, 30);
      sViewsWithIds.put(R.id.divider_8, 31);
      sViewsWithIds.put(R.id.linear_layout2, 32);
      sViewsWithIds.put(R.id.tip_text2, 33);
      sViewsWithIds.put(R.id.tip_text3, 34);
      sViewsWithIds.put(R.id.linear_layout_title, 35);
      sViewsWithIds.put(R.id.code_clear, 36);
      sViewsWithIds.put(R.id.divider_four, 37);
      sViewsWithIds.put(R.id.form_layout, 38);
      sViewsWithIds.put(R.id.logo_view, 39);
      sViewsWithIds.put(R.id.bottom_divider_3, 40);
      sViewsWithIds.put(R.id.ll_share, 41);
   }

   private static Object[] bindingsOf(DataBindingComponent component, View view) {
      // Walks the view hierarchy once and fills a 42-element array of views and included bindings;
      // the private constructor casts each slot to the type it expects.
      return ViewDataBinding.mapBindings(component, view, 42, includes, sViewsWithIds);
   }

   public LoginPhoneBinding(DataBindingComponent component, View view) {
      // The bindings array has to exist before super() runs, so it is built in a static helper and
      // passed on through the private constructor.
      this(component, view, bindingsOf(component, view));
   }

   private LoginPhoneBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The 11 passed here equals the number of local observable ids, 0 to 10, that onFieldChange
      // handles and updateRegistration uses. Each cast must match the view type the layout puts in
      // that slot, or construction fails with a ClassCastException.
      super(component, view, 11, (PasswordEditText) bindings[13], (ClearEditText) bindings[2], (ClearEditText) bindings[12],
              (ClearEditText) bindings[3], (ImageView) bindings[27], (ImageView) bindings[30], (ImageView) bindings[39], (ImageView) bindings[36],
              (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[38],
              (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[35], (TopBarBinding) bindings[21],
              (TextView) bindings[7], (TextView) bindings[17], (LinearLayout) bindings[32], (LinearLayout) bindings[41], (TextView) bindings[6],
              (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[15],
              (TextView) bindings[4], (TextView) bindings[25], (View) bindings[28], (View) bindings[31], (View) bindings[40], (View) bindings[37]);
      // Clearing each tag removes the marker that mapBindings used to find that view.
      this.passwordInput.setTag((Object)null);
      this.accountInput.setTag((Object)null);
      this.codeInput.setTag((Object)null);
      this.phoneInput.setTag((Object)null);
      this.loginButtonLayout.setTag((Object)null);
      this.registerLayout.setTag((Object)null);
      // The included top bar is registered as a contained child only when the slot held a binding.
      if (this.agreementLayout != null) {
         setContainedBinding(this.agreementLayout);
      }

      this.forgotText.setTag((Object)null);
      this.sendCodeText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Slots 22 and 23 hold included bindings rather than views, so they are registered as
      // contained bindings, as the top bar was above.
      this.otherLoginWayTop = (ActionBinding)bindings[22];
      if (this.otherLoginWayTop != null) {
         setContainedBinding(this.otherLoginWayTop);
      }
      this.sendCodeText2 = (TextView)bindings[10];
      this.sendCodeText2.setTag((Object)null);
      this.otherLoginWayBottom = (ActionBinding)bindings[23];
      if (this.otherLoginWayBottom != null) {
         setContainedBinding(this.otherLoginWayBottom);
      }
      this.passwordHintText = (TextView)bindings[14];
      this.passwordHintText.setTag((Object)null);
      this.agreeCheckBox = (CheckBox)bindings[18];
      this.agreeCheckBox.setTag((Object)null);
      this.agreeText = (TextView)bindings[19];
      this.agreeText.setTag((Object)null);
      this.rememberText = (TextView)bindings[20];
      this.rememberText.setTag((Object)null);
      this.titleText = (TextView)bindings[5];
      this.titleText.setTag((Object)null);
      this.rememberCheckBox = (CheckBox)bindings[8];
      this.rememberCheckBox.setTag((Object)null);
      this.registerText = (TextView)bindings[9];
      this.registerText.setTag((Object)null);
      this.submitText.setTag((Object)null);
      this.errorText.setTag((Object)null);
      this.tipText.setTag((Object)null);
      this.hintText.setTag((Object)null);
      // Lets the root view be mapped back to this binding object.
      view.setTag(R.id.dataBinding, this);
      // Ids pair up as follows: 1 is forgotPassword (requestVerifyCode), 2 sendCode and 5 agree
      // (toggleAgreement), 3 otherLogin and 6 passwordToggle (loginWithWechat), 4 register (sets
      // loginType to 2) and 7 loginWay (sets loginType to 1).
      this.registerClickListener = new ClickDispatcher(this, 4);
      this.loginWayClickListener = new ClickDispatcher(this, 7);
      this.sendCodeClickListener = new ClickDispatcher(this, 2);
      this.agreeClickListener = new ClickDispatcher(this, 5);
      this.otherLoginClickListener = new ClickDispatcher(this, 3);
      this.passwordToggleClickListener = new ClickDispatcher(this, 6);
      this.forgotPasswordClickListener = new ClickDispatcher(this, 1);
      // Sets only bit 0x1000 and requests a rebind, so the first executeBindings installs the text
      // watchers, check box listeners and static texts; without this call those are never
      // attached.
      this.invalidateAll();
   }

   @Override
   public void setViewModel(LoginViewModel viewModel) {
      // Both fields are kept in step, so code reading the base's mViewModel and this binding see
      // the same object.
      this.viewModel = viewModel;
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 2048 (0x800) is part of every value mask in executeBindings. A new view model
         // therefore re-reads all fields, re-registers each observable and re-points the listener
         // objects. The bit is set under the same lock that executeBindings uses to take the
         // flags.
         this.mDirtyFlags |= 2048L;
      }

      // Uses the same variable id 85 that setVariable accepts.
      this.notifyPropertyChanged(85);
      this.requestRebind();
   }
   public LoginViewModel getViewModel() { return viewModel; }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      switch (sourceId) {
         case 1: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               // Id 1 is attached to hintText, whose text, colour and enabled state come from
               // codeButtonText and codeButtonEnabled.
               vm.requestVerifyCode(view);
            }
            break;
         }
         case 2: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               // Id 2 is attached to registerText.
               vm.toggleAgreement();
            }
            break;
         }
         case 3: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               // Id 3 is the left action of otherLoginWayTop.
               vm.loginWithWechat(view);
            }
            break;
         }
         case 4: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               ObservableInt loginType = vm.loginType;
               // Setting loginType to 2 marks local field 9 through onFieldChange, and the next
               // pass shows registerLayout and hides loginButtonLayout. Id 4 is the right action
               // of otherLoginWayTop.
               loginType.set(2);
            }
            break;
         }
         case 5: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               // Id 5 is attached to agreeText, so tapping the text toggles the same agreement as
               // the check boxes.
               vm.toggleAgreement();
            }
            break;
         }
         case 6: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               // Id 6 is the left action of otherLoginWayBottom.
               vm.loginWithWechat(view);
            }
            break;
         }
         case 7: {
            LoginViewModel vm = this.viewModel;
            if (vm != null) {
               ObservableInt loginType = vm.loginType;
               // Id 7 is the right action of otherLoginWayBottom; loginType 1 shows
               // loginButtonLayout and hides registerLayout on the next pass.
               loginType.set(1);
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable id 85 is accepted; returning false tells the caller that this layout has no
      // variable with that id.
      boolean variableSet = true;
      if (85 == variableId) {
         setViewModel((LoginViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags under the lock lets changes that arrive during this pass
         // set fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoginViewModel vm = this.viewModel;
      int phoneLengthValid;
      ForgotPasswordClickListener forgotListener;
      RegisterClickListener registerListenerValue;
      String passwordValue;
      String codeButtonTextValue;
      boolean codeButtonEnabled;
      int codeButtonColor;
      PasswordLoginClickListener passwordLoginListenerValue;
      int passwordLayoutVisibility;
      int passwordLengthValid;
      int codeLayoutVisibility;
      String phoneValue;
      LoginWayClickListener loginWayListenerValue;
      String titleValue;
      ObservableField<String> verifyCodeField;
      String verifyCodeValue;
      ObservableField<String> accountField;
      String accountValue;
      String passwordHintValue;
      boolean agreementChecked;
      // 0x1ffe covers bits 2 to 4096, that is field ids 1 to 10, the view model bit and the
      // full-invalidation bit. When none of them is set, every derived value keeps its null, false
      // or zero default.
      if ((0x1ffeL & dirtyFlags) != 0L) {
         // Listener objects only change together with the view model itself.
         if ((dirtyFlags & 0x1800L) != 0L && vm != null) {
            forgotListener = this.forgotPasswordListener;
            if (forgotListener == null) {
               forgotListener = new ForgotPasswordClickListener();
               this.forgotPasswordListener = forgotListener;
            }
            forgotListener.viewModel = vm;
            passwordLoginListenerValue = this.passwordLoginListener;
            if (passwordLoginListenerValue == null) {
               passwordLoginListenerValue = new PasswordLoginClickListener();
               this.passwordLoginListener = passwordLoginListenerValue;
            }
            passwordLoginListenerValue.viewModel = vm;
            loginWayListenerValue = this.loginWayListener;
            if (loginWayListenerValue == null) {
               loginWayListenerValue = new LoginWayClickListener();
               this.loginWayListener = loginWayListenerValue;
            }
            loginWayListenerValue.viewModel = vm;
            registerListenerValue = this.registerListener;
            if (registerListenerValue == null) {
               registerListenerValue = new RegisterClickListener();
               this.registerListener = registerListenerValue;
            }
            registerListenerValue.viewModel = vm;
         } else {
            // With a null view model the listeners stay null, so the writes under mask 0x1800
            // below remove the click handlers from forgotText, sendCodeText, submitText, errorText
            // and tipText.
            forgotListener = null;
            passwordLoginListenerValue = null;
            loginWayListenerValue = null;
            registerListenerValue = null;
         }
         if ((dirtyFlags & 0x1802L) != 0L) {
            if (vm != null) {
               verifyCodeField = vm.verifyCode;
            } else {
               verifyCodeField = null;
            }
            // Registering verifyCode as local id 1 makes its changes set bit 2 through
            // onFieldChange; passing null drops the earlier registration once the view model is
            // gone.
            this.updateRegistration(1, verifyCodeField);
            if (verifyCodeField != null) {
               verifyCodeValue = verifyCodeField.get();
            } else {
               verifyCodeValue = null;
            }
         } else {
            verifyCodeField = null;
            verifyCodeValue = null;
         }
         // Mask 0x1806 includes verifyCode's bit as well as phone's, so an edit of either field
         // re-runs the code-login check further down.
         long phoneDirty = dirtyFlags & 0x1806L;
         if (phoneDirty != 0L) {
            ObservableField<String> phoneField;
            if (vm != null) {
               phoneField = vm.phone;
            } else {
               phoneField = null;
            }
            this.updateRegistration(2, phoneField);
            if (phoneField != null) {
               phoneValue = phoneField.get();
            } else {
               phoneValue = null;
            }
            // An 11-character phone value sets phoneLengthValid; 10 or 12 characters, or a null
            // value counted as length 0, do not.
            if ((phoneValue != null ? phoneValue.length() : 0) == 11) {
               phoneLengthValid = 1;
            } else {
               phoneLengthValid = 0;
            }
            if (phoneDirty != 0L) {
               // Bit 0x4000000 set here is what later makes executeBindings read verifyCode again
               // and test it. With any other phone length that test is skipped and code login
               // stays disabled.
               dirtyFlags |= phoneLengthValid != 0 ? 67108864L : 33554432L;
            }
         } else {
            phoneValue = null;
            phoneLengthValid = 0;
         }
         if ((dirtyFlags & 0x1808L) != 0L) {
            ObservableField<String> passwordHintField;
            if (vm != null) {
               passwordHintField = vm.passwordHint;
            } else {
               passwordHintField = null;
            }
            this.updateRegistration(3, passwordHintField);
            if (passwordHintField != null) {
               passwordHintValue = passwordHintField.get();
            } else {
               passwordHintValue = null;
            }
         } else {
            passwordHintValue = null;
         }
         if ((dirtyFlags & 0x1810L) != 0L) {
            ObservableBoolean agreementField;
            if (vm != null) {
               agreementField = vm.agreementChecked;
            } else {
               agreementField = null;
            }
            this.updateRegistration(4, agreementField);
            if (agreementField != null) {
               agreementChecked = agreementField.get();
            } else {
               agreementChecked = false;
            }
         } else {
            agreementChecked = false;
         }
         if ((dirtyFlags & 0x1820L) != 0L) {
            if (vm != null) {
               accountField = vm.account;
            } else {
               accountField = null;
            }
            this.updateRegistration(5, accountField);
            accountValue = accountField != null ? accountField.get() : null;
         } else {
            accountValue = null;
            accountField = null;
         }
         // Mask 0x1860 includes account's bit, so an edit of the account also re-reads the
         // password and re-runs the login-button check.
         long passwordDirty = dirtyFlags & 0x1860L;
         if (passwordDirty != 0L) {
            ObservableField<String> passwordField;
            if (vm != null) {
               passwordField = vm.getLoginTarget();
            } else {
               passwordField = null;
            }
            this.updateRegistration(6, passwordField);
            if (passwordField != null) {
               passwordValue = passwordField.get();
            } else {
               passwordValue = null;
            }
            // Longer than 7 characters passes: 8 characters sets passwordLengthValid and 7 do not.
            if ((passwordValue != null ? passwordValue.length() : 0) > 7) {
               passwordLengthValid = 1;
            } else {
               passwordLengthValid = 0;
            }
            if (passwordDirty != 0L) {
               // Bit 0x4000 set here gates the account-length test further down.
               dirtyFlags |= passwordLengthValid != 0 ? 16384L : 8192L;
            }
         } else {
            passwordLengthValid = 0;
            passwordValue = null;
         }
         if ((dirtyFlags & 0x1880L) != 0L) {
            ObservableField<String> codeButtonTextField;
            if (vm != null) {
               codeButtonTextField = vm.codeButtonText;
            } else {
               codeButtonTextField = null;
            }
            this.updateRegistration(7, codeButtonTextField);
            if (codeButtonTextField != null) {
               codeButtonTextValue = codeButtonTextField.get();
            } else {
               codeButtonTextValue = null;
            }
         } else {
            codeButtonTextValue = null;
         }
         long codeButtonDirty = dirtyFlags & 0x1900L;
         if (codeButtonDirty != 0L) {
            ObservableField<Boolean> codeButtonEnabledField;
            if (vm != null) {
               codeButtonEnabledField = vm.codeButtonEnabled;
            } else {
               codeButtonEnabledField = null;
            }
            this.updateRegistration(8, codeButtonEnabledField);
            // safeUnbox turns a null Boolean, or a missing field, into false, which leaves the
            // code button disabled.
            codeButtonEnabled = ViewDataBinding.safeUnbox(codeButtonEnabledField != null ? codeButtonEnabledField.get() : null);
            int enabledFlag;
            if (codeButtonEnabled) {
               enabledFlag = 1;
            } else {
               enabledFlag = 0;
            }
            if (codeButtonDirty != 0L) {
               dirtyFlags |= enabledFlag != 0 ? 1048576L : 524288L;
            }
            TextView colorView;
            int colorRes;
            // When enabled, hintText is coloured price_red, and otherwise label_text_normal; the
            // colour is resolved through the hintText view's resources.
            if (enabledFlag != 0) {
               colorView = this.hintText;
               colorRes = R.color.price_red;
            } else {
               colorView = this.hintText;
               colorRes = R.color.label_text_normal;
            }
            codeButtonColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
         } else {
            codeButtonColor = 0;
            codeButtonEnabled = false;
         }
         long loginTypeDirty = dirtyFlags & 0x1a00L;
         if (loginTypeDirty != 0L) {
            ObservableInt loginTypeField;
            if (vm != null) {
               loginTypeField = vm.loginType;
            } else {
               loginTypeField = null;
            }
            this.updateRegistration(9, loginTypeField);
            int loginType;
            if (loginTypeField != null) {
               loginType = loginTypeField.get();
            } else {
               loginType = 0;
            }
            int isCodeLogin;
            if (loginType == 1) {
               isCodeLogin = 1;
            } else {
               isCodeLogin = 0;
            }
            int isPasswordLogin;
            if (loginType == 2) {
               isPasswordLogin = 1;
            } else {
               isPasswordLogin = 0;
            }
            if (loginTypeDirty != 0L) {
               dirtyFlags |= isCodeLogin != 0 ? 16777216L : 8388608L;
            }
            if ((0x1a00L & dirtyFlags) != 0L) {
               dirtyFlags |= isPasswordLogin != 0 ? 65536L : 32768L;
            }
            // The value 1 shows loginButtonLayout and the value 2 shows registerLayout. Any other
            // value, including the 0 used when there is no view model, hides both.
            codeLayoutVisibility = isCodeLogin != 0 ? View.VISIBLE : View.GONE;
            if (isPasswordLogin == 0) {
               passwordLayoutVisibility = View.GONE;
            } else {
               passwordLayoutVisibility = View.VISIBLE;
            }
         } else {
            // These zero placeholders are never written to a view, because the visibility writes
            // below use the same 0x1a00 mask.
            codeLayoutVisibility = 0;
            passwordLayoutVisibility = 0;
         }
         if ((dirtyFlags & 0x1c00L) != 0L) {
            ObservableField<String> titleField;
            if (vm != null) {
               titleField = vm.title;
            } else {
               titleField = null;
            }
            this.updateRegistration(10, titleField);
            if (titleField != null) {
               titleValue = titleField.get();
            } else {
               titleValue = null;
            }
         } else {
            titleValue = null;
         }
      } else {
         // Defaults for a pass with no relevant change; each one reaches a view only under a mask
         // that would have made this block compute it.
         passwordLayoutVisibility = 0;
         verifyCodeField = null;
         accountField = null;
         phoneValue = null;
         verifyCodeValue = null;
         accountValue = null;
         passwordLengthValid = 0;
         agreementChecked = false;
         phoneLengthValid = 0;
         codeButtonEnabled = false;
         codeButtonColor = 0;
         loginWayListenerValue = null;
         registerListenerValue = null;
         titleValue = null;
         forgotListener = null;
         passwordHintValue = null;
         passwordValue = null;
         codeButtonTextValue = null;
         passwordLoginListenerValue = null;
         codeLayoutVisibility = 0;
      }

      boolean codeLoginEnabled;
      // Runs only when the phone passed the 11-character test in this pass. The field is read
      // again because verifyCodeValue is still null from above when only the phone changed.
      if ((dirtyFlags & 0x4000000L) != 0L) {
         if (vm != null) {
            verifyCodeField = vm.verifyCode;
         }
         this.updateRegistration(1, verifyCodeField);
         if (verifyCodeField != null) {
            verifyCodeValue = verifyCodeField.get();
         }
         // Any non-empty code counts, even a single character.
         if ((verifyCodeValue != null ? verifyCodeValue.length() : 0) > 0) {
            codeLoginEnabled = true;
         } else {
            codeLoginEnabled = false;
         }
      } else {
         codeLoginEnabled = false;
      }

      boolean passwordLoginEnabled;
      // Runs only when the password passed its length test. account is read again because
      // accountValue is still null from above when only the password changed.
      if ((dirtyFlags & 0x4000L) != 0L) {
         if (vm != null) {
            accountField = vm.account;
         }
         this.updateRegistration(5, accountField);
         if (accountField != null) {
            accountValue = accountField.get();
         }
         // Password login needs the account to be exactly 11 characters, in addition to a password
         // longer than 7.
         if ((accountValue != null ? accountValue.length() : 0) == 11) {
            passwordLoginEnabled = true;
         } else {
            passwordLoginEnabled = false;
         }
      } else {
         passwordLoginEnabled = false;
      }

      long passwordButtonDirty = dirtyFlags & 0x1860L;
      float passwordButtonAlpha;
      if (passwordButtonDirty != 0L) {
         if (passwordLengthValid == 0) {
            passwordLoginEnabled = false;
         }
         if (passwordButtonDirty != 0L) {
            dirtyFlags |= passwordLoginEnabled ? 262144L : 131072L;
         }
         if (passwordLoginEnabled) {
            passwordButtonAlpha = 1.0F;
         } else {
            // A disabled button stays visible at 40% opacity. For example, an 11-character account
            // with a 7-character password gives false and 0.4, and an 8-character password gives
            // true and 1.0.
            passwordButtonAlpha = 0.4F;
         }
      } else {
         passwordLoginEnabled = false;
         passwordButtonAlpha = 0.0F;
      }

      long codeLoginDirty = dirtyFlags & 0x1806L;
      float codeLoginAlpha;
      if (codeLoginDirty != 0L) {
         if (phoneLengthValid == 0) {
            codeLoginEnabled = false;
         }
         if (codeLoginDirty != 0L) {
            dirtyFlags |= codeLoginEnabled ? 4194304L : 2097152L;
         }
         // For example, an 11-character phone with a 4-character code gives true and alpha 1.0,
         // while a 10-character phone gives false and 0.4 whatever the code holds.
         codeLoginAlpha = codeLoginEnabled ? 1.0F : 0.4F;
      } else {
         codeLoginAlpha = 0.0F;
         codeLoginEnabled = false;
      }

      if ((dirtyFlags & 0x1840L) != 0L) {
         // The mask leaves out account's bit, so an edit of the account alone does not write the
         // password text back into passwordInput.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
      }

      // Bit 0x1000 is only set by invalidateAll(): one-time static setup.
      if ((dirtyFlags & 0x1000L) != 0L) {
         // Each keystroke in these inputs calls the matching callback field declared above, which
         // copies the text into the view model.
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneCallback);
         ActionBarBinding topBar = this.agreementLayout;
         ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, topBar);
         this.agreementLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_agreement));
         this.otherLoginWayTop.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_right_gray));
         this.otherLoginWayTop.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_login_wechat));
         // Top row: the left action goes through id 3 (loginWithWechat) and the right through id 4
         // (loginType set to 2).
         this.otherLoginWayTop.setLeftClickListener(otherLoginClickListener);
         this.otherLoginWayTop.setRightClickListener(registerClickListener);
         this.otherLoginWayTop.setSubtitle(getRoot().getResources().getString(R.string.login_way_wechat));
         this.otherLoginWayTop.setTitle(getRoot().getResources().getString(R.string.login_way_password));
         TextView agreementView = this.sendCodeText2;
         BindingAdapters.setAgreementText(agreementView, agreementView.getResources().getString(R.string.login_agreement));
         this.otherLoginWayBottom.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_right_gray));
         this.otherLoginWayBottom.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_login_password));
         // Bottom row: the left action goes through id 6 (loginWithWechat) and the right through
         // id 7 (loginType set to 1).
         this.otherLoginWayBottom.setLeftClickListener(passwordToggleClickListener);
         this.otherLoginWayBottom.setRightClickListener(loginWayClickListener);
         this.otherLoginWayBottom.setSubtitle(getRoot().getResources().getString(R.string.login_way_wechat));
         this.otherLoginWayBottom.setTitle(getRoot().getResources().getString(R.string.login_way_sms));
         // User toggles are reported through the inverse callbacks, and both of them write
         // agreementChecked.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckCallback);
         this.agreeText.setOnClickListener(agreeClickListener);
         TextView rememberView = this.rememberText;
         BindingAdapters.setAgreementText(rememberView, rememberView.getResources().getString(R.string.login_agreement));
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberCheckCallback);
         // registerText clicks go through id 2 (toggleAgreement) and hintText clicks through id 1
         // (requestVerifyCode).
         this.registerText.setOnClickListener(sendCodeClickListener);
         this.hintText.setOnClickListener(forgotPasswordClickListener);
      }

      if ((dirtyFlags & 0x1804L) != 0L) {
         // accountInput shows vm.phone, and the next two inputs show account and verifyCode,
         // mirroring where their inverse callbacks write.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, phoneValue);
      }

      if ((dirtyFlags & 0x1820L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, accountValue);
      }

      if ((dirtyFlags & 0x1802L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, verifyCodeValue);
      }

      if ((0x1a00L & dirtyFlags) != 0L) {
         this.loginButtonLayout.setVisibility(codeLayoutVisibility);
         this.registerLayout.setVisibility(passwordLayoutVisibility);
      }

      if ((0x1800L & dirtyFlags) != 0L) {
         // forgotText runs loginWithVerifyCode and sendCodeText runs loginWithPassword through the
         // listener objects; errorText opens the forgot-password screen, and submitText and
         // tipText open registration.
         this.forgotText.setOnClickListener(passwordLoginListenerValue);
         this.sendCodeText.setOnClickListener(loginWayListenerValue);
         this.submitText.setOnClickListener(registerListenerValue);
         this.errorText.setOnClickListener(forgotListener);
         this.tipText.setOnClickListener(registerListenerValue);
      }

      if ((0x1806L & dirtyFlags) != 0L) {
         // forgotText is enabled only for an 11-character phone together with a non-empty
         // verification code.
         this.forgotText.setEnabled(codeLoginEnabled);
         // setAlpha exists from API level 11, hence the version guard.
         if (android.os.Build.VERSION.SDK_INT >= 11) {
            this.forgotText.setAlpha(codeLoginAlpha);
         }
      }

      if ((0x1860L & dirtyFlags) != 0L) {
         if (android.os.Build.VERSION.SDK_INT >= 11) {
            this.sendCodeText.setAlpha(passwordButtonAlpha);
         }
         // sendCodeText is enabled only for an 11-character account together with a password over
         // 7 characters.
         this.sendCodeText.setEnabled(passwordLoginEnabled);
      }

      if ((dirtyFlags & 0x1808L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordHintText, passwordHintValue);
      }

      if ((dirtyFlags & 0x1810L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreementChecked);
         // Both boxes show the same agreementChecked value.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, agreementChecked);
      }

      if ((dirtyFlags & 0x1c00L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
      }

      if ((dirtyFlags & 0x1900L) != 0L) {
         // Colour and enabled state both follow codeButtonEnabled, so hintText clicks reach
         // requestVerifyCode only while it is enabled.
         this.hintText.setTextColor(codeButtonColor);
         this.hintText.setEnabled(codeButtonEnabled);
      }

      if ((dirtyFlags & 0x1880L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, codeButtonTextValue);
      }

      // Runs the pending work of the three included bindings after this binding's own updates.
      executeBindingsOn(this.agreementLayout);
      executeBindingsOn(this.otherLoginWayTop);
      executeBindingsOn(this.otherLoginWayBottom);
   }

   @Override
   public boolean hasPendingBindings() {
      // Reports true while this binding or any of its three included bindings has work queued.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.agreementLayout.hasPendingBindings()) {
         return true;
      } else if (this.otherLoginWayTop.hasPendingBindings()) {
         return true;
      } else if (this.otherLoginWayBottom.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the flags rather than ORing them in; bit 0x1000 alone is enough, because every
         // mask in executeBindings includes it.
         this.mDirtyFlags = 4096L;
      }

      // The included bindings are invalidated as well, so a full refresh reaches their views.
      this.agreementLayout.invalidateAll();
      this.otherLoginWayTop.invalidateAll();
      this.otherLoginWayBottom.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
         case 0:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
               }

               result = true;
            }
            break;
         case 1:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
               }

               result = true;
            }
            break;
         case 2:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
               }

               result = true;
            }
            break;
         case 3:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 8L;
               }

               result = true;
            }
            break;
         case 4:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 16L;
               }

               result = true;
            }
            break;
         case 5:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 32L;
               }

               result = true;
            }
            break;
         case 6:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 64L;
               }

               result = true;
            }
            break;
         case 7:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 128L;
               }

               result = true;
            }
            break;
         case 8:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 256L;
               }

               result = true;
            }
            break;
         case 9:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 512L;
               }

               result = true;
            }
            break;
         case 10:
            result = false;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1024L;
               }

               result = true;
            }
            break;
         default:
            result = false;
            break;
      }

      return result;
   }

   /**
    * Opens the forgot-password screen with an empty string argument, and only when the view's
    * context is a FragmentActivity; it is attached to errorText.
    */
   public static class ForgotPasswordClickListener implements View.OnClickListener {
      public LoginViewModel viewModel;

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         if (view.getContext() instanceof FragmentActivity) {
            ForgotPwPhoneActivity.Companion companion = ForgotPwPhoneActivity.Companion;
            Context context = view.getContext();
            companion.start(context, "");
         }
         // The auto-track call runs on every click, whether or not the screen was opened.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }

   public static class LoginWayClickListener implements View.OnClickListener {
      public LoginViewModel viewModel;

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         // Attached to sendCodeText and calls loginWithPassword on the view model that
         // executeBindings assigned.
         this.viewModel.loginWithPassword(view);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }

   public static class PasswordLoginClickListener implements View.OnClickListener {
      public LoginViewModel viewModel;

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         // Attached to forgotText, whose enabled state follows the phone and verification code
         // checks in executeBindings.
         this.viewModel.loginWithVerifyCode(view);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }

   public static class RegisterClickListener implements View.OnClickListener {
      public LoginViewModel viewModel;

      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
         // The properties map is empty, so the tracked event carries an empty JSON object.
         HashMap<String, Object> properties = new HashMap<>();
         try {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
               object.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().track("RegisterButtonClick", object);
         } catch (JSONException e) {
            e.printStackTrace();
         }
         Context context = view.getContext();
         // The activity starts from the clicked view's own context.
         context.startActivity(new Intent(context, RegisteredAccountPhoneActivity.class));
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
   }
}
