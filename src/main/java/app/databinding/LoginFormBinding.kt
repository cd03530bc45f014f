/*
 * Binds a registration form to a RegisteredViewModel. The form holds invitation-code, password and
 * verification-code inputs, a send-code text, a submit button, a hint text, an agreement line and
 * an included top bar. Eleven observables of the view model are registered under local ids 0 to
 * 10, and a change to any of them sets its own dirty bit; setViewModel sets 0x800 and
 * invalidateAll sets 0x1000. executeBindings takes the bits, reads only the observables whose mask
 * is dirty and writes only the matching views. Three inverse listeners copy typed text back into
 * the view model, the send-code text opens a captcha dialog through ClickDispatcher, and the
 * submit button either registers at once or checks the invitation code first.
 */
package app.databinding

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import account.RegisteredCaptchaCallback
import account.InvitationCodeCoroutine
import account.RegisteredViewModel
import account2.ShowCaptchaDialogCoroutine
import callback.ClickDispatcher
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R
import com.melroto.mro.base.common.ClearEditText
import com.melroto.mro.base.common.PasswordEditText
import java.util.Objects

/**
 * Implements ClickDispatcher.ClickCallback so the dispatcher built in the constructor can route
 * registerText clicks to _internalCallbackOnClick.
 */
class LoginFormBinding : AccountLoginBinding, ClickDispatcher.ClickCallback {

    /**
     * Created on the first pass that has a view model, then reused; each pass carrying 0x800 or
     * 0x1000 gives it the current view model.
     */
    var submitClickListener: SubmitClickListener? = null

    /**
     * The value of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput) goes into the view model's invitationCode. With no view
     * model or no field, the edit is not stored.
     */
    val fieldOneWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val titleBarMTitleJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput)
            val titleBarMTitle = viewModel
            if (titleBarMTitle != null) {
                val invitationCodeInt = titleBarMTitle.invitationCode
                if (invitationCodeInt != null) {
                    invitationCodeInt.set(titleBarMTitleJava)
                }
            }
        }
    }

    /**
     * The value of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput) goes into the view model's password; dropped when
     * either is null.
     */
    val fieldTwoWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val passwordMContentJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput)
            val password = viewModel
            if (password != null) {
                val passwordMContent = password.password
                if (passwordMContent != null) {
                    passwordMContent.set(passwordMContentJava)
                }
            }
        }
    }

    /**
     * Copies phoneInput's text into the view model's verifyCode and drops the edit when the view
     * model or the field is null.
     */
    val fieldThreeWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val existingPasswordMContentJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput)
            val existingPassword = viewModel
            if (existingPassword != null) {
                val existingPasswordMContent = existingPassword.verifyCode
                if (existingPasswordMContent != null) {
                    existingPasswordMContent.set(existingPasswordMContentJava)
                }
            }
        }
    }

    /**
     * Bits: 0x1 countdownText, 0x2 canResend, 0x4 toolbar, 0x8 verifyCode, 0x10 captchaEnabled,
     * 0x20 agreementArgument, 0x40 invitationCodeEnabled, 0x80 password, 0x100 submitEnabled,
     * 0x200 invitationCode, 0x400 passwordHintText, 0x800 view model, 0x1000 full refresh.
     */
    var dirtyFlags = -1L
    /**
     * Slot 7 of the mapped views, held here and not passed to the base constructor.
     */
    val registerButton: TextView
    /**
     * A ClickDispatcher with id 1; its clicks arrive in _internalCallbackOnClick.
     */
    val registerListener: View.OnClickListener

    /**
     * @param viewModel Variable to be bound.
     */
    override fun setViewModel(viewModel: RegisteredViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x800 is in every view-model mask, so a new view model rereads all eleven
            // observables and rewrites every view on the next pass.
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    /**
     * Returns false for any id other than 85, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            85 -> setViewModel(variable as RegisteredViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Called by the ClickDispatcher built with id 1 for registerText; sourceId is not read. Does
     * nothing without a view model, and the view's context must be a FragmentActivity.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        val viewModel = viewModel
        if (viewModel != null) {
            // The captcha callback wraps the view model so the dialog's outcome is handed to it.
            val captchaCallback = RegisteredCaptchaCallback(viewModel)
            val activity = view.context as FragmentActivity
            // MainScope runs the dialog coroutine on the main dispatcher, which the
            // FragmentActivity's UI work needs.
            kotlinx.coroutines.MainScope().launch(block = ShowCaptchaDialogCoroutine(activity, captchaCallback, null))
        }
    }

    /**
     * Holds the view model given in executeBindings and decides between direct registration and an
     * invitation-code step.
     */
    class SubmitClickListener : View.OnClickListener {
        var viewModel: RegisteredViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val it = viewModel
            // Throws NullPointerException when no view model was set; executeBindings only hands
            // the listener out with a non-null view model.
            Objects.requireNonNull(it)
            // A null or empty invitation code registers at once; any other text goes through
            // InvitationCodeCoroutine in viewModelScope, which is cancelled when the view model is
            // cleared.
            if (it!!.invitationCode.get().isNullOrEmpty()) {
                it.register(view)
            } else {
                // 邀请码
                it.viewModelScope.launch(block = InvitationCodeCoroutine(it, view, null))
            }
            // Reports the click to the analytics helper after either branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The 20 slots hold the root at 0, bound views at 1 to 7, the included top bar at 8 and the
     * id-only views from sViewsWithIds at 9 to 19.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 20, sIncludes, sViewsWithIds
        )
    )

    /**
     * The 11 given to the base is the count of observed local fields, ids 0 to 10, matching the
     * cases in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        11,
        bindings[5] as EditText?,
        bindings[4] as PasswordEditText?,
        bindings[2] as ClearEditText?,
        bindings[12] as ImageView?,
        bindings[9] as ImageView?,
        bindings[18] as ImageView?,
        bindings[15] as ImageView?,
        bindings[11] as ConstraintLayout?,
        bindings[17] as ConstraintLayout?,
        bindings[14] as ConstraintLayout?,
        bindings[8] as ActionBarBinding?,
        bindings[10] as TextView?,
        bindings[6] as TextView?,
        bindings[3] as TextView?,
        bindings[1] as TextView?,
        bindings[13] as View?,
        bindings[19] as View?,
        bindings[16] as View?
    ) {

        // mapBindings found these views by their binding tags, so the tags are cleared once the
        // views are held.
        accountInput.setTag(null)
        passwordInput.setTag(null)
        phoneInput.setTag(null)
        val layoutTopBar = toolbar
        if (layoutTopBar != null) {
            // Makes the included top bar a child binding so it rebinds and follows the lifecycle
            // with this one.
            setContainedBinding(layoutTopBar)
        }
        (bindings[0] as ConstraintLayout).setTag(null)
        registerButton = bindings[7] as TextView
        registerButton.setTag(null)
        forgotText.setTag(null)
        registerText.setTag(null)
        agreementText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Must be built here because the field is a val; it is attached to registerText only on a
        // full-refresh pass.
        registerListener = ClickDispatcher(this, 1)
        // Replaces the all-ones start value with 0x1000 and schedules the first pass.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change during this pass
            // marks its bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var registerButtonAlpha = 0.0f
        var countdownText: String? = null
        var canResend = false
        var registerTextColor = 0
        var verifyCode: String? = null
        var captchaEnabled = false
        var invitationCodeEnabled = false
        var password: String? = null
        var registerButtonClickListener: SubmitClickListener? = null
        var forgotTextColor = 0
        var invitationCode: String? = null
        var passwordHintText: String? = null
        var agreement: String? = null

        // 0x1ffb covers every bit except 0x4, so a pass caused only by the toolbar skips all
        // view-model reads and only reaches executeBindingsOn.
        if ((dirtyFlags and 0x1ffbL) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                val viewModelCountdownText = viewModel?.countdownText
                // updateRegistration moves local id 0 to the current observable; with a null view
                // model it passes null, which unregisters the old one.
                updateRegistration(0, viewModelCountdownText)
                countdownText = viewModelCountdownText?.get()
            }

            val canResendDirty = dirtyFlags and 0x1802L
            if (canResendDirty != 0L) {
                val viewModelCanResend = viewModel?.canResend
                updateRegistration(1, viewModelCanResend)
                // safeUnbox turns a null Boolean, from a missing view model or unset field, into
                // false.
                canResend = ViewDataBinding.safeUnbox(viewModelCanResend?.get())
                if (canResendDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (canResend) 0x40000L else 0x20000L
                }
                // Example: canResend true gives price_red; false or no view model gives
                // label_text_normal.
                registerTextColor = ViewDataBinding.getColorFromResource(
                    registerText,
                    if (canResend) R.color.price_red else R.color.label_text_normal
                )
            }

            if ((dirtyFlags and 0x1808L) != 0L) {
                val viewModelVerifyCode = viewModel?.verifyCode
                updateRegistration(3, viewModelVerifyCode)
                verifyCode = viewModelVerifyCode?.get()
            }

            val captchaEnabledDirty = dirtyFlags and 0x1810L
            if (captchaEnabledDirty != 0L) {
                val viewModelCaptchaEnabled = viewModel?.captchaEnabled
                updateRegistration(4, viewModelCaptchaEnabled)
                // Also drives the submit button's enabled state at the write for mask 0x1810.
                captchaEnabled = ViewDataBinding.safeUnbox(viewModelCaptchaEnabled?.get())
                if (captchaEnabledDirty != 0L) {
                    dirtyFlags = if (captchaEnabled) {
                        dirtyFlags or 0x10000L or 0x100000L
                    } else {
                        dirtyFlags or 0x8000L or 0x80000L
                    }
                }
                // the register button is dimmed while disabled
                registerButtonAlpha = if (captchaEnabled) 1.0f else 0.4f
            }

            if ((dirtyFlags and 0x1820L) != 0L) {
                val viewModelAgreementArgument = viewModel?.agreementArgument
                updateRegistration(5, viewModelAgreementArgument)
                val agreementArgument = viewModelAgreementArgument?.get()
                // The agreement line is built by formatting forgot_password_format with the
                // current argument.
                agreement = agreementText.resources.getString(R.string.forgot_password_format, agreementArgument)
            }

            if ((dirtyFlags and 0x1840L) != 0L) {
                val viewModelInvitationCodeEnabled = viewModel?.invitationCodeEnabled
                updateRegistration(6, viewModelInvitationCodeEnabled)
                // A missing view model or field yields false, which disables accountInput.
                invitationCodeEnabled = viewModelInvitationCodeEnabled?.get() ?: false
            }

            if ((dirtyFlags and 0x1880L) != 0L) {
                val viewModelPassword = viewModel?.password
                updateRegistration(7, viewModelPassword)
                password = viewModelPassword?.get()
            }

            // Without a view model no listener is taken, so registerButtonClickListener stays null
            // and the write below removes the button's click handler.
            if ((dirtyFlags and 0x1800L) != 0L && viewModel != null) {
                var listener = submitClickListener
                if (listener == null) {
                    listener = SubmitClickListener()
                    submitClickListener = listener
                }
                listener.viewModel = viewModel
                registerButtonClickListener = listener
            }

            val submitEnabledDirty = dirtyFlags and 0x1900L
            if (submitEnabledDirty != 0L) {
                val viewModelSubmitEnabled = viewModel?.submitEnabled
                updateRegistration(8, viewModelSubmitEnabled)
                // A missing view model or field counts as false, which picks the disabled colour
                // below.
                val submitEnabled = viewModelSubmitEnabled?.get() ?: false
                if (submitEnabledDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (submitEnabled) 0x4000L else 0x2000L
                }
                // Example: submitEnabled true gives button_enabled_text, otherwise
                // button_disabled_text.
                forgotTextColor = ViewDataBinding.getColorFromResource(
                    forgotText,
                    if (submitEnabled) R.color.button_enabled_text else R.color.button_disabled_text
                )
            }

            if ((dirtyFlags and 0x1a00L) != 0L) {
                val viewModelInvitationCode = viewModel?.invitationCode
                updateRegistration(9, viewModelInvitationCode)
                invitationCode = viewModelInvitationCode?.get()
            }

            if ((dirtyFlags and 0x1c00L) != 0L) {
                val viewModelPasswordHintText = viewModel?.passwordHintText
                updateRegistration(10, viewModelPasswordHintText)
                passwordHintText = viewModelPasswordHintText?.get()
            }
        }

        // Each write below uses the same mask as its read above, so a view only receives a value
        // that was read in this pass and never a leftover default.
        if ((0x1a00L and dirtyFlags) != 0L) {
            // The text adapter returns early when the text is unchanged, so when fieldOneWatcher
            // echoes an edit back into the field it does not rewrite the view or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, invitationCode)
        }
        if ((0x1840L and dirtyFlags) != 0L) {
            this.accountInput.setEnabled(invitationCodeEnabled)
        }
        // These run only on a full refresh; the watchers read viewModel when they fire, so a later
        // view-model swap needs no reattaching, and the toolbar title is a fixed resource.
        if ((0x1000L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, fieldOneWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, fieldTwoWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, fieldThreeWatcher)
            ViewStringBinder.setTextFromResource(root, R.string.app_name, this.toolbar)
            this.registerText.setOnClickListener(registerListener)
        }
        if ((0x1880L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password)
        }
        if ((0x1808L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, verifyCode)
        }
        if ((0x1800L and dirtyFlags) != 0L) {
            this.registerButton.setOnClickListener(registerButtonClickListener)
        }
        if ((0x1810L and dirtyFlags) != 0L) {
            this.registerButton.setEnabled(captchaEnabled)
            // setAlpha exists only from API level 11, so older builds show the enabled state
            // without dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.registerButton.setAlpha(registerButtonAlpha)
            }
        }
        if ((0x1c00L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotText, passwordHintText)
        }
        if ((0x1900L and dirtyFlags) != 0L) {
            this.forgotText.setTextColor(forgotTextColor)
        }
        if ((0x1802L and dirtyFlags) != 0L) {
            this.registerText.setTextColor(registerTextColor)
            // Example: when canResend is false, registerText is greyed and cannot be tapped, so
            // the captcha dialog cannot open.
            this.registerText.setEnabled(canResend)
        }
        if ((0x1801L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, countdownText)
        }
        if ((0x1820L and dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, agreement)
        }
        // Runs the included top bar's own pending work after this binding's views are written.
        executeBindingsOn(toolbar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Work waiting in the included top bar also counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x1000 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 0x1000L
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids are the ones given to updateRegistration; each cast matches the observable type
     * registered under that id, and false means no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCountdownText(other as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelCanResend(other as ObservableField<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeToolbar(other as ActionBarBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelVerifyCode(other as ObservableField<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelCaptchaEnabled(
                    other as ObservableField<Boolean>?,
                    fieldId
                )
            }
            5 -> {
                return onChangeViewModelAgreementEnabled(
                    other as ObservableField<String>?,
                    fieldId
                )
            }
            6 -> {
                return onChangeViewModelInviteCodeColorLightRed(
                    other as ObservableBoolean?,
                    fieldId
                )
            }
            7 -> {
                return onChangeViewModelPassword(other as ObservableField<String>?, fieldId)
            }
            8 -> {
                return onChangeViewModelSubmitEnabled(
                    other as ObservableBoolean?,
                    fieldId
                )
            }
            9 -> {
                return onChangeViewModelExistingPassword(other as ObservableField<String>?, fieldId)
            }
            10 -> {
                return onChangeViewModelPasswordHintText(other as ObservableField<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelCountdownText(
        viewModelMVerifyText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1801 steps, rewriting registerText's text from countdownText.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelExistingPassword(existingPassword: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Local id 9 is invitationCode; 0x200 reruns the 0x1a00 steps, which push it
                    // into accountInput.
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCanResend(
        viewModelMAgreementEnabled: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1802 steps: registerText's colour and enabled state.
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeToolbar(altTitleBar: ActionBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x4 lies outside every view-model mask; it only makes the binding
                    // pending so executeBindingsOn reaches the toolbar.
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelVerifyCode(
        content: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1808 steps, writing verifyCode into phoneInput.
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCaptchaEnabled(
        viewModelMPassword: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1810 steps: the submit button's enabled state and alpha.
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAgreementEnabled(
        viewModelMInviteCode: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Local id 5 is agreementArgument; 0x20 rebuilds the agreement text.
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelInviteCodeColorLightRed(
        viewModelMEmpty: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Local id 6 is invitationCodeEnabled; 0x40 reruns the enabled state of
                    // accountInput.
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPassword(
        viewModelMPasswordHintText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1880 steps, writing password into passwordInput.
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSubmitEnabled(
        viewModelMClear: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Local id 8 is submitEnabled; 0x100 reruns the colour of forgotText.
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPasswordHintText(
        newPassword2: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Reruns the 0x1c00 steps, writing passwordHintText into forgotText.
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(20)
            // The root, slot 0, includes layout_top_bar, whose binding fills slot 8.
            sIncludes.setIncludes(
                0,
                arrayOf("layout_top_bar"),
                intArrayOf(8),
                intArrayOf(R.layout.layout_top_bar)
            )
            // Views that have ids but no binding expressions, mapped to slots 9 to 19 so the
            // constructor can pass them to the base.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.clear, 9)
            sViewsWithIds.put(R.id.add_address_notice, 10)
            sViewsWithIds.put(R.id.header_layout_3, 11)
            sViewsWithIds.put(R.id.close_icon, 12)
            sViewsWithIds.put(R.id.divider_8, 13)
            sViewsWithIds.put(R.id.form_layout, 14)
            sViewsWithIds.put(R.id.logo_view, 15)
            sViewsWithIds.put(R.id.bottom_divider_3, 16)
            sViewsWithIds.put(R.id.register_container, 17)
            sViewsWithIds.put(R.id.logo_image, 18)
            sViewsWithIds.put(R.id.loading_view_2, 19)
        }
    }

}
