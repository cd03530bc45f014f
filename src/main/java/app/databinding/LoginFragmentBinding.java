/*
 * Ties a login-style form to a ForgotPasswordViewModel held in mLoginState, which is set through
 * setLoginState or setVariable with id 85. Binding a new model, a full invalidation or a change in
 * a watched observable sets a dirty bit and requests a rebind. executeBindings then re-reads and
 * re-registers the affected observables and pushes texts, colors, enabled state, alpha and
 * listeners into the views, with the included top bar bound last. Typed text flows back through
 * two inverse listeners. registerView taps send a code, and mLoginButton taps go to ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.base.common.ClearEditText;
import com.melroto.mro.base.common.PasswordEditText;

import java.util.Objects;

import account.BaseLoginViewModel;
import account.CompleteCoroutine;
import account.CountdownStarter;
import account.ForgotPasswordViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickDispatcher;
import util.InputValidator;

/**
 * Binds the login form to a ForgotPasswordViewModel. Dirty bits 0x1 to 0x100 follow observable
 * slots 0 to 8 in onFieldChange. 0x200 marks a new mLoginState and 0x400 a full invalidation, and
 * each block in executeBindings tests its own bit plus these two.
 */
public class LoginFragmentBinding extends ActivityForgotPwPasswordBinding implements ClickDispatcher.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	/**
	 * Both listeners are created once in the constructor and attached as text watchers only on a
	 * full invalidation.
	 */
	public InverseBindingListener mPasswordListener;
	public InverseBindingListener mAccountListener;
	/**
	 * The view in slot 6, kept here because the superclass takes no parameter for it.
	 */
	public final TextView mLoginButton;
	/**
	 * Created on the first pass that has a model and reused afterwards; its viewModel is repointed
	 * whenever a new model is bound.
	 */
	public ClickHandler mClickHandler;
	/**
	 * Click listener for registerView, built with this binding as its callback target.
	 */
	public final View.OnClickListener mClickCallback;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		// The root (index 0) includes layout_top_bar into slot 7.
		sIncludes.setIncludes(0, new String[] { "layout_top_bar" },
				new int[] { 7 }, new int[] { R.layout.layout_top_bar });
		sViewsWithIds = new SparseIntArray();
		// Only slots 8 to 14 are found by id. Slots 1 to 6 are the views whose tags the
		// constructor clears.
		sViewsWithIds.put(R.id.title_text_16, 8);
		sViewsWithIds.put(R.id.header_layout_3, 9);
		sViewsWithIds.put(R.id.close_icon, 10);
		sViewsWithIds.put(R.id.divider_8, 11);
		sViewsWithIds.put(R.id.form_layout, 12);
		sViewsWithIds.put(R.id.logo_view, 13);
		sViewsWithIds.put(R.id.bottom_divider_3, 14);
	}

	public LoginFragmentBinding(final DataBindingComponent bindingComponent,
			final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 15, LoginFragmentBinding.sIncludes,
				LoginFragmentBinding.sViewsWithIds));
	}

	// The views are mapped once and shared by the whole constructor
	private LoginFragmentBinding(final DataBindingComponent bindingComponent,
			final View root, final Object[] bindings) {
		// Nine observable slots, one for each case in onFieldChange. Slot 6 is not passed on; it
		// is kept as mLoginButton below.
		super(bindingComponent, root, 9,
				(PasswordEditText) bindings[4],
				(ClearEditText) bindings[2],
				(ImageView) bindings[10],
				(ImageView) bindings[13],
				(ConstraintLayout) bindings[9],
				(ConstraintLayout) bindings[12],
				(TopBarBinding) bindings[7],
				(TextView) bindings[5],
				(TextView) bindings[3],
				(TextView) bindings[1],
				(TextView) bindings[8],
				(View) bindings[11],
				(View) bindings[14]);
		// Two-way binding: text typed into passwordField is written back into confirmPassword, the
		// same field it shows in executeBindings. Nothing is written while mLoginState or that
		// field is null.
		this.mPasswordListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				final String value = TextViewBindingAdapter
						.getTextString(LoginFragmentBinding.this.passwordField);
				final ForgotPasswordViewModel mLoginState = LoginFragmentBinding.this.mLoginState;
				final boolean binded = mLoginState != null;
				final boolean hasState = binded ? true : false;
				if (hasState) {
					final ObservableField<String> confirmPasswordObservable = mLoginState.confirmPassword;
					final boolean confirmPasswordObservableSet = confirmPasswordObservable != null;
					final boolean hasField = confirmPasswordObservableSet ? true
							: false;
					if (hasField) {
						confirmPasswordObservable.set(value);
					}
				}
			}
		};
		this.mAccountListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Mirror of the listener above, for accountField. Typed text goes into password,
				// the same field accountField shows in executeBindings. Nothing is written while
				// mLoginState or password is null.
				final String value = TextViewBindingAdapter
						.getTextString(LoginFragmentBinding.this.accountField);
				final ForgotPasswordViewModel mLoginState = LoginFragmentBinding.this.mLoginState;
				final boolean binded = mLoginState != null;
				final boolean hasState = binded ? true : false;
				if (hasState) {
					final ObservableField<String> passwordObservable = mLoginState.password;
					final boolean passwordObservableSet = passwordObservable != null;
					final boolean hasField = passwordObservableSet ? true : false;
					if (hasField) {
						passwordObservable.set(value);
					}
				}
			}
		};
		this.mDirtyFlags = -1L;
		// Tags are reset to null once mapBindings has mapped the views.
		this.passwordField.setTag((Object) null);
		this.accountField.setTag((Object) null);
		// Links the top bar to this binding so it is bound as part of this one.
		this.setContainedBinding(this.bindingRoot);
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		this.mLoginButton = (TextView) bindings[6];
		this.mLoginButton.setTag((Object) null);
		this.submitView.setTag((Object) null);
		this.registerView.setTag((Object) null);
		this.forgotView.setTag((Object) null);
		this.setRootTag(root);
		this.mClickCallback = new ClickDispatcher(this, 1);
		// Sets the flags to 0x400, so the first pass runs every block.
		this.invalidateAll();
	}

	@Override
	public void setLoginState(final ForgotPasswordViewModel mLoginState) {
		// The model is stored before the flag is set, so the rebind reads the new model. 0x200
		// makes every block re-read and re-register its observable from that model.
		this.mLoginState = mLoginState;
		synchronized (this) {
			this.mDirtyFlags |= 0x200;
		}
		this.notifyPropertyChanged(85);
		this.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int position, final View view) {
		// Does nothing when no model is bound. Otherwise asks the model to send a code using the
		// current verifyCode value, with a CountdownStarter built on the same model.
		final ForgotPasswordViewModel mLoginState = this.mLoginState;
		final boolean binded = mLoginState != null;
		final boolean hasState = binded ? true : false;
		if (hasState) {
			mLoginState.sendCode(mLoginState.verifyCode.get(), 5,
					new CountdownStarter(mLoginState));
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 85 is known; any other id returns false.
		if (85 == variableId) {
			setLoginState((ForgotPasswordViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock. Changes that arrive during the pass set fresh
			// bits for the next one.
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final ForgotPasswordViewModel mLoginState = this.mLoginState;
		// These defaults apply when a block is skipped or the model or its field is null: texts
		// are null, booleans false and colors 0.
		String sendCodeTextSet = null;
		boolean countdownFinishedSet = false;
		int colorClip = 0;
		ClickHandler clickHandlerSet = null;
		String passwordValue = null;
		String format = null;
		String confirmPasswordValue = null;
		boolean submitEnabledGet = false;
		int colorSelector3 = 0;
		float alpha = 0.0f;
		boolean buttonEnabledGet = false;
		String passwordTipFieldSet = null;
		// 0x601 is the sendCodeText bit 0x1 plus 0x200 and 0x400, and each later mask is built the
		// same way. After setLoginState the flags are 0x200, so every block runs.
		if ((mDirtyFlags & 0x601L) != 0x0L) {
			ObservableField<String> sendCodeText = null;
			if (mLoginState != null) {
				sendCodeText = mLoginState.sendCodeText;
			}
			// Re-registering points slot 0 at the current model's field. When there is no model,
			// it is passed null.
			this.updateRegistration(0, sendCodeText);
			if (sendCodeText != null) {
				sendCodeTextSet = sendCodeText.get();
			}
		}
		if ((mDirtyFlags & 0x602L) != 0x0L) {
			ObservableField<Boolean> countdownFinished = null;
			if (mLoginState != null) {
				countdownFinished = mLoginState.countdownFinished;
			}
			this.updateRegistration(1, countdownFinished);
			// safeUnbox turns a null field or value into false. That leaves registerView disabled
			// and colored with label_text_normal.
			countdownFinishedSet = ViewDataBinding.safeUnbox(
					countdownFinished != null ? countdownFinished.get() : null);
			if ((mDirtyFlags & 0x602L) != 0x0L) {
				mDirtyFlags |= (countdownFinishedSet ? 262144L : 131072L);
			}
			final int registerColorRes = countdownFinishedSet ? R.color.price_red : R.color.label_text_normal;
			// True picks price_red and false picks label_text_normal, resolved through
			// registerView.
			colorClip = ViewDataBinding.getColorFromResource(this.registerView,
					registerColorRes);
		}
		// Runs only for a new model or a full invalidation. With no model, clickHandlerSet stays
		// null and mLoginButton gets a null listener below.
		if ((mDirtyFlags & 0x600L) != 0x0L) {
			if (mLoginState != null) {
				ClickHandler clickHandler = this.mClickHandler;
				if (clickHandler == null) {
					clickHandler = (this.mClickHandler = new ClickHandler());
				}
				clickHandler.viewModel = mLoginState;
				clickHandlerSet = clickHandler;
			}
		}
		if ((mDirtyFlags & 0x608L) != 0x0L) {
			ObservableField<String> password = null;
			if (mLoginState != null) {
				password = mLoginState.password;
			}
			this.updateRegistration(3, password);
			if (password != null) {
				passwordValue = password.get();
			}
		}
		if ((mDirtyFlags & 0x610L) != 0x0L) {
			ObservableField<String> verifyCode = null;
			if (mLoginState != null) {
				verifyCode = mLoginState.verifyCode;
			}
			this.updateRegistration(4, verifyCode);
			String value = null;
			if (verifyCode != null) {
				value = verifyCode.get();
			}
			// The verifyCode value, which may be null, is formatted into forgot_password_format
			// using forgotView's resources.
			format = this.forgotView.getResources().getString(R.string.forgot_password_format,
					new Object[] { value });
		}
		if ((mDirtyFlags & 0x620L) != 0x0L) {
			ObservableField<String> confirmPassword = null;
			if (mLoginState != null) {
				confirmPassword = mLoginState.confirmPassword;
			}
			this.updateRegistration(5, confirmPassword);
			if (confirmPassword != null) {
				confirmPasswordValue = confirmPassword.get();
			}
		}
		if ((mDirtyFlags & 0x640L) != 0x0L) {
			ObservableBoolean submitEnabled = null;
			if (mLoginState != null) {
				submitEnabled = mLoginState.submitEnabled;
			}
			this.updateRegistration(6, submitEnabled);
			if (submitEnabled != null) {
				submitEnabledGet = submitEnabled.get();
			}
			final int submitEnabledFlag = submitEnabledGet ? 1 : 0;
			if ((mDirtyFlags & 0x640L) != 0x0L) {
				mDirtyFlags |= (submitEnabledFlag != 0 ? 4096L : 2048L);
			}
			final int submitColorRes = submitEnabledFlag != 0 ? R.color.button_enabled_text : R.color.button_disabled_text;
			colorSelector3 = ViewDataBinding.getColorFromResource(this.submitView,
					submitColorRes);
		}
		if ((mDirtyFlags & 0x680L) != 0x0L) {
			ObservableBoolean buttonEnabled = null;
			if (mLoginState != null) {
				buttonEnabled = mLoginState.buttonEnabled;
			}
			this.updateRegistration(7, buttonEnabled);
			if (buttonEnabled != null) {
				buttonEnabledGet = buttonEnabled.get();
			}
			if ((mDirtyFlags & 0x680L) != 0x0L) {
				mDirtyFlags |= (buttonEnabledGet ? 16384L : 8192L);
			}
			if ((mDirtyFlags & 0x680L) != 0x0L) {
				mDirtyFlags |= (buttonEnabledGet ? 65536L : 32768L);
			}
			// Enabled means full opacity and disabled means 0.4. The 0.0 default never reaches the
			// view, because alpha is only applied inside the matching 0x680 block.
			alpha = (buttonEnabledGet ? 1.0f : 0.4f);
		}
		if ((mDirtyFlags & 0x700L) != 0x0L) {
			ObservableField<String> passwordTipField = null;
			if (mLoginState != null) {
				passwordTipField = mLoginState.passwordTipField;
			}
			this.updateRegistration(8, passwordTipField);
			if (passwordTipField != null) {
				passwordTipFieldSet = passwordTipField.get();
			}
		}
		// passwordField shows confirmPassword, the same field mPasswordListener writes back to.
		if ((mDirtyFlags & 0x620L) != 0x0L) {
			TextViewBindingAdapter.setText(this.passwordField, confirmPasswordValue);
		}
		// Runs only on a full invalidation. Listeners and the top bar text are set after
		// construction or after each invalidateAll, not on every pass.
		if ((mDirtyFlags & 0x400L) != 0x0L) {
			TextViewBindingAdapter.setTextWatcher(this.passwordField, null,
					null, null,
					this.mPasswordListener);
			TextViewBindingAdapter.setTextWatcher(this.accountField, null,
					null, null,
					this.mAccountListener);
			ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, this.bindingRoot);
			this.registerView.setOnClickListener(this.mClickCallback);
		}
		if ((mDirtyFlags & 0x608L) != 0x0L) {
			// accountField shows password, the field mAccountListener writes to.
			TextViewBindingAdapter.setText(this.accountField, passwordValue);
		}
		if ((mDirtyFlags & 0x600L) != 0x0L) {
			this.mLoginButton.setOnClickListener(clickHandlerSet);
		}
		if ((mDirtyFlags & 0x680L) != 0x0L) {
			this.mLoginButton.setEnabled(buttonEnabledGet);
			// setAlpha is called only when the build SDK level is 11 or above.
			if (ViewDataBinding.getBuildSdkInt() >= 11) {
				this.mLoginButton.setAlpha(alpha);
			}
		}
		if ((mDirtyFlags & 0x700L) != 0x0L) {
			// submitView takes its text from passwordTipField and its color from submitEnabled.
			// ClickHandler's failing branch therefore changes both on the next pass.
			TextViewBindingAdapter.setText(this.submitView, passwordTipFieldSet);
		}
		if ((mDirtyFlags & 0x640L) != 0x0L) {
			this.submitView.setTextColor(colorSelector3);
		}
		if ((mDirtyFlags & 0x602L) != 0x0L) {
			this.registerView.setTextColor(colorClip);
			// registerView can be tapped only while countdownFinished is true.
			this.registerView.setEnabled(countdownFinishedSet);
		}
		if ((mDirtyFlags & 0x601L) != 0x0L) {
			TextViewBindingAdapter.setText(this.registerView, sendCodeTextSet);
		}
		if ((mDirtyFlags & 0x610L) != 0x0L) {
			TextViewBindingAdapter.setText(this.forgotView, format);
		}
		// The top bar is bound last on every pass, whichever bits were set.
		executeBindingsOn(this.bindingRoot);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// Also counts as pending when only the top bar has work.
		if (this.bindingRoot.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x400 alone is enough: every block tests it, so a full pass follows.
			this.mDirtyFlags = 1024L;
		}
		this.bindingRoot.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
		// Case numbers are the slots passed to updateRegistration in executeBindings, and slot 2
		// is handled as the top bar. Each handler sets bit 1 << slot.
		switch (localFieldId) {
		case 0: {
			return this
					.onChangeSendCodeText((ObservableField<String>) observable, fieldId);
		}
		case 1: {
			return this
					.onChangeCountdownFinished((ObservableField<Boolean>) observable, fieldId);
		}
		case 2: {
			return this
					.onChangeBindingRoot((ActionBarBinding) observable, fieldId);
		}
		case 3: {
			return this
					.onChangePassword((ObservableField<String>) observable, fieldId);
		}
		case 4: {
			return this
					.onChangeVerifyCode((ObservableField<String>) observable, fieldId);
		}
		case 5: {
			return this
					.onChangeConfirmPassword((ObservableField<String>) observable, fieldId);
		}
		case 6: {
			return this.onChangeSubmitEnabled(
					(ObservableBoolean) observable,
					fieldId);
		}
		case 7: {
			return this.onChangeButtonEnabled(
					(ObservableBoolean) observable,
					fieldId);
		}
		case 8: {
			return this.onChangePasswordTipField(
					(ObservableField<String>) observable,
					fieldId);
		}
		default: {
			return false;
		}
		}
	}

	private boolean onChangeSendCodeText(
			final ObservableField<String> observableField,
			final int localFieldId) {
		// Only fieldId 0 marks the slot dirty; any other id returns false.
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCountdownFinished(
			final ObservableField<Boolean> observableField,
			final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBindingRoot(
			final ActionBarBinding actionBarBinding,
			final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				// No block in executeBindings tests 0x4. The pass this causes still ends with
				// executeBindingsOn for the top bar.
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePassword(
			final ObservableField<String> observableField,
			final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVerifyCode(
			final ObservableField<String> observableField,
			final int localFieldId) {
		// Example: a verifyCode change sets 0x10. Of all the masks, only 0x610 matches 0x10, so
		// the next pass rebuilds only forgotView's text.
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeConfirmPassword(
			final ObservableField<String> observableField,
			final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubmitEnabled(
			final ObservableBoolean observableBoolean, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				// ClickHandler's failing branch clears submitEnabled, which lands here. The next
				// pass then recolors submitView with button_disabled_text.
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeButtonEnabled(
			final ObservableBoolean observableBoolean, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePasswordTipField(
			final ObservableField<String> observableField,
			final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	// Validates the entered password before submitting it in the background
	public static class ClickHandler implements View.OnClickListener {
		/**
		 * Assigned in executeBindings each time a new model is bound.
		 */
		public ForgotPasswordViewModel viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			ForgotPasswordViewModel viewModel = this.viewModel;
			// Throws if no model has been bound yet.
			Objects.requireNonNull(viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			// Checks confirmPassword, the field passwordField edits. Failing input shows
			// invalidPasswordTip in submitView and disables submit. Passing input launches
			// CompleteCoroutine in the model's viewModelScope on the IO dispatcher.
			if (!InputValidator.INSTANCE.isValid(viewModel.confirmPassword.get())) {
				viewModel.passwordTipField.set(viewModel.invalidPasswordTip);
				viewModel.submitEnabled.set(false);
			} else {
				kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteCoroutine(viewModel, view, null));
			}
			// Runs after either branch.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
