/*
 * Binds a phone-entry layout with an agreement checkbox and an included top bar to a
 * RegisteredViewModel. It keeps the text field, error label, submit button and checkbox in step
 * with the model's mobile, confirmPassword and busy observables. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits and refreshes just the views whose bits are set. Two inverse listeners write edits in
 * the text field and checkbox back into the model. A ClickDispatcher routes the submit and
 * agreement clicks into _internalCallbackOnClick, which validates the number before asking the
 * model to check registration.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.ClearEditText;

import account.PhoneRegisterCheck;
import account.RegisteredViewModel;
import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.ui.ToastUtils;

public class LoginBinding extends SearchInputBinding implements ClickDispatcher.ClickCallback {

    /**
     * Declares one included layout, the top bar at binding slot 7 of the root; the 15 matches the
     * slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their slots in the bindings array so
     * mapBindings can find them; slots 1 to 6 are the bound views cast in the constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{7}, new int[]{R.layout.layout_top_bar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.clear, 8);
        sViewIds.put(R.id.add_address_notice, 9);
        sViewIds.put(R.id.subtitle_text_4, 10);
        sViewIds.put(R.id.code_row, 11);
        sViewIds.put(R.id.icon, 12);
        sViewIds.put(R.id.view_dummy, 13);
        sViewIds.put(R.id.layout, 14);
    }

    /**
     * Bit set of pending changes: 0x1 busy, 0x2 top bar, 0x4 confirmPassword, 0x8 mobile, 0x10 the
     * whole model, 0x20 full rebind. Starting at all ones keeps hasPendingBindings true until the
     * constructor's invalidateAll sets it.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout; clearing each view's tag removes the layout tags that
     * mapBindings used to locate it.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ClearEditText) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[11]
                , (TopBarBinding) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[13]
        );
        this.content.setTag(null);
        if (this.bar != null) {
            // Registers the included top bar as a child of this binding.
            setContainedBinding(this.bar);
        }
        this.btnSubmit.setTag(null);
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        this.tvError = (TextView) bindings[2];
        this.tvError.setTag(null);
        this.cbAgree = (CheckBox) bindings[4];
        this.cbAgree.setTag(null);
        this.tvAgreement = (TextView) bindings[5];
        this.tvAgreement.setTag(null);
        this.tvLogin = (TextView) bindings[6];
        this.tvLogin.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        this.mSubmitClickListener = new ClickDispatcher(this, 1);
        this.mAgreeClickListener = new ClickDispatcher(this, 2);
        // Marks everything dirty so the first executeBindings wires the listeners and reads every
        // model field.
        invalidateAll();
    }

    public final TextView tvError;
    public final CheckBox cbAgree;
    public final TextView tvAgreement;
    // The view model as this binding reads it; setSearchModel keeps the base's searchModel in step.
    public RegisteredViewModel searchData;
    public final TextView tvLogin;

    @Override
    public void setSearchModel(RegisteredViewModel searchData) {
        this.searchData = searchData;
        this.searchModel = searchData;
        synchronized (this) {
            // Bit 0x10 alone makes executeBindings reread busy, confirmPassword and mobile,
            // because each of their masks includes it.
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask executeBindings tests, so the other
            // bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        // The included bar keeps its own flags, so it is invalidated separately.
        this.bar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included bar still has unapplied changes, even when this
        // binding has none.
        if (this.bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 85 is accepted; any other id returns false so the caller knows the
        // variable is not for this layout.
        if (85 == variableId) {
            setSearchModel((RegisteredViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // update stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisteredViewModel searchData = this.searchData;
        boolean busyBoolean = false;
        String confirmString = null;
        String nameString = null;
        boolean nameBoolean = false;
        float nameReal = 0.0f;
        // 0x3d covers every bit that needs a model read (busy, confirmPassword, mobile, model,
        // full rebind) but not the top bar bit 0x2.
        if ((0x3dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read searchData.busy
                ObservableBoolean searchDataBusy = searchData != null ? searchData.busy : null;
                // Registering under local id 0 makes a later busy change call onFieldChange with
                // 0, which sets bit 0x1; passing null when the model or field is missing drops the
                // earlier registration.
                updateRegistration(0, searchDataBusy);
                busyBoolean = searchDataBusy != null ? searchDataBusy.get() : false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read searchData.confirmPassword
                ObservableField<String> searchDataConfirmPassword = searchData != null ? searchData.confirmPassword : null;
                updateRegistration(2, searchDataConfirmPassword);
                confirmString = searchDataConfirmPassword != null ? searchDataConfirmPassword.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read searchData.mobile
                ObservableField<String> searchDataMobile = searchData != null ? searchData.mobile : null;
                updateRegistration(3, searchDataMobile);
                nameString = searchDataMobile != null ? searchDataMobile.get() : null;
                // the submit button is only active for an 11-digit number
                nameBoolean = (nameString != null ? nameString.length() : 0) == 11;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (nameBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // Example: mobile "13800001234" has length 11, giving an enabled button at full
                // opacity; "1380" or null gives length 4 or 0, a disabled button at alpha 0.4.
                nameReal = nameBoolean ? 1.0f : 0.4f;
            }
        }
        if ((0x38L & dirtyFlags) != 0) {
            // Runs when mobile or the model changed or on a full rebind; a null mobile clears the
            // field and disables the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, nameString);
            this.btnSubmit.setEnabled(nameBoolean);
            // setAlpha exists only from API level 11, so older builds keep the enabled state
            // without the fade.
            if (getBuildSdkInt() >= 11) {
                this.btnSubmit.setAlpha(nameReal);
            }
        }
        // Only on a full rebind: the listeners, the top bar title from R.string.app_name and the
        // agreement text depend on no model value, so they are set once.
        if ((0x20L & dirtyFlags) != 0) {
            // Attaches phoneTextAttrChanged as the after-change watcher, so each edit in the field
            // is written back to mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, null, null, null, this.phoneTextAttrChanged);
            ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, this.bar);
            this.btnSubmit.setOnClickListener(this.mSubmitClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, null, this.agreeCheckedAttrChanged);
            this.tvAgreement.setOnClickListener(this.mAgreeClickListener);
            BindingAdapters.setAgreementText(this.tvLogin, this.tvLogin.getResources().getString(R.string.login_agreement));
        }
        if ((0x34L & dirtyFlags) != 0) {
            // confirmPassword is where the submit handler puts the invalid-number message, so that
            // message shows in tvError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, confirmString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The checkbox shows the model's busy flag; agreeCheckedAttrChanged writes taps back
            // into the same flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, busyBoolean);
        }
        // Applies the included bar's bindings after this binding's, including the title just set
        // on it.
        executeBindingsOn(this.bar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Each local id is the one passed to updateRegistration for that observable; a true result
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                result = onChangeSearchDataBusy((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = onChangeActionBar((TopBarBinding) object, fieldId);
                break;
            case 2:
                result = onChangeSearchDataConfirmPassword((ObservableField) object, fieldId);
                break;
            case 3:
                result = onChangeSearchDataMobile((ObservableField) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Copies the field's current text into the model's mobile; that set fires
     * onChangeSearchDataMobile, so the next rebind recomputes the button from the new length. Does
     * nothing while no model or mobile field is bound.
     */
    public InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;

            RegisteredViewModel viewModel = searchData;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the checkbox's checked state into busy, skipping when no model or busy field is
     * bound.
     */
    public InverseBindingListener agreeCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbAgree.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.busy
            ObservableBoolean viewModelBusy = null;
            // viewModel.busy != null
            boolean viewModelBusyJavaLangObjectNull = false;

            RegisteredViewModel viewModel = searchData;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBusy = viewModel.busy;

                viewModelBusyJavaLangObjectNull = (viewModelBusy) != (null);
                if (viewModelBusyJavaLangObjectNull) {

                    viewModelBusy.set(callbackArg_0);
                }
            }
        }
    };

    private boolean onChangeSearchDataBusy(ObservableBoolean searchDataBusy, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(TopBarBinding bar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDataConfirmPassword(ObservableField searchDataConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDataMobile(ObservableField searchDataMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final View.OnClickListener mSubmitClickListener;
    public final View.OnClickListener mAgreeClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RegisteredViewModel viewModel = searchData;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Here viewModel.mobile and viewModel.busy are read without null checks, so a
                // model bound to this layout needs both set.
                if (viewModelJavaLangObjectNull) {
                    // the number must be valid and the agreement accepted before the registration check
                    String mobile = viewModel.mobile.get();
                    // A number that is null, empty or rejected by PriceFormatter.isPhoneNumber
                    // puts the invalid-phone message into confirmPassword, which the next rebind
                    // shows in tvError. Otherwise busy must be true, or the agreement toast is
                    // shown instead, and the clicked view goes with the model into
                    // PhoneRegisterCheck for the registration check.
                    if (mobile != null && !TextUtils.isEmpty(mobile) && app.ads.PriceFormatter.isPhoneNumber(mobile)) {
                        if (!viewModel.busy.get()) {
                            ToastUtils.INSTANCE.show(R.string.toast_agree_agreement);
                        } else {
                            viewModel.checkRegistered(mobile, new PhoneRegisterCheck(viewModel, callbackArg_0));
                        }
                    } else {
                        viewModel.confirmPassword.set(BaseApplication.getInstance().getString(R.string.toast_phone_invalid));
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.busy
                ObservableBoolean viewModelBusy = null;

                RegisteredViewModel viewModel = searchData;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelBusy = viewModel.busy;

                    // Tapping the agreement text flips busy; through the busy registration, the
                    // checkbox follows on the next rebind.
                    viewModelBusy.set(!viewModelBusy.get());
                }
                break;
            }
        }
    }
}
