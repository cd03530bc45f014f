/*
 * Binds a forgot-password phone step: an input field tied both ways to the view model's
 * verifyCode, an error text showing its phone field, a send-code text view and an included top
 * bar. setSearchData stores the ForgotPasswordViewModel and sets bit 0x8; the top bar, phone and
 * verifyCode observables report changes through onFieldChange as bits 0x1, 0x2 and 0x4, and
 * invalidateAll sets bit 0x10. executeBindings re-reads only the observables whose bits are set,
 * re-registers them and updates the input, error text, send button state and click listener. A
 * click checks the typed number and either starts the check-phone request or writes a message into
 * phone, which then shows in the error text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.ClearEditText;

import account.CheckPhoneResultHandler;
import account.ForgotPasswordViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneLoginBinding extends ActivityForgotPwPhoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, input 1, error text 2, send-code text 3, included top bar 4, and
        // four id-mapped views at 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_top_bar"},
            new int[] {4},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_4, 5);
        sViewsWithIds.put(R.id.code_row, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.view_dummy, 8);
    }
    /**
     * Created the first time executeBindings needs it and reused afterwards, with its value
     * swapped to the current view model.
     */
    public SendCodeClickListener mCallback;
    // copies the edited text of searchInput back into data.verifyCode
    public InverseBindingListener mPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model or no verifyCode field the edit is simply dropped.
            String searchInputTextString = TextViewBindingAdapter.getTextString(searchInput);
            ForgotPasswordViewModel data = mViewModel;
            if(data != null) {
                ObservableField<String> dataVerifyCode = data.verifyCode;
                if(dataVerifyCode != null) {
                    dataVerifyCode.set(searchInputTextString);
                }
            }
        }
    };
    public final TextView tvError;
    public final TextView tvSendCode;

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observable slots 0 for the top bar, 1 for phone and 2 for
        // verifyCode, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        , (ClearEditText) bindings[1], (ImageView) bindings[7], (ConstraintLayout) bindings[6]
        , (TopBarBinding) bindings[4], (TextView) bindings[5], (View) bindings[8]);
        this.searchInput.setTag(null);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These two views are not superclass fields, so they are assigned here from slots 2 and 3.
        this.tvError = (TextView) bindings[2];
        this.tvError.setTag(null);
        this.tvSendCode = (TextView) bindings[3];
        this.tvSendCode.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeToolbar(ActionBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(ObservableField<String> DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerifyCode(ObservableField<String> DataVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchData(ForgotPasswordViewModel searchData) {
        this.mViewModel = searchData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 85 is the view model's variable id, the only one setVariable accepts.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setSearchData((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataVerifyCodeGetValue = null;
        ObservableField<String> dataPhone = null;
        SendCodeClickListener dataEquals11 = null;
        boolean dataVerifyCodeGetValueLengthInt11 = false;
        ObservableField<String> dataVerifyCode = null;
        String dataGetPhoneValue = null;
        float dataEquals111DataVerifyCodeEquals1104f = 0;
        boolean dataEquals111 = false;
        ForgotPasswordViewModel data = mViewModel;

        // Mask 0x1e covers phone, verifyCode, the view model and full invalidation; a top bar
        // change alone (0x1) skips straight to the flush at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.phone;
                    }
                    // Called even with null, so a replaced or absent view model stops the old
                    // phone field from reporting here; slot 1 routes later changes to
                    // onChangeDataPhone.
                    updateRegistration(1, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.get()
                        dataGetPhoneValue = dataPhone.get();
                    }
            }
            // The listener is only refreshed when a view model exists; otherwise it stays null and
            // the click listener is cleared below.
            if (((dirtyFlags & 0x18L) != 0) && (data != null)) {
                    dataEquals11 = ((mCallback == null) ? (mCallback = new SendCodeClickListener()) : mCallback);
                    dataEquals11.value = data;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.verifyCode
                        dataVerifyCode = data.verifyCode;
                    }
                    // Same re-registration for verifyCode on slot 2, routed to
                    // onChangeDataVerifyCode.
                    updateRegistration(2, dataVerifyCode);


                    if (dataVerifyCode != null) {
                        // read data.verifyCode.get()
                        dataVerifyCodeGetValue = dataVerifyCode.get();
                    }


                    // read data.verifyCode.get().length() == 11
                    dataVerifyCodeGetValueLengthInt11 = (((dataVerifyCodeGetValue) != null) ? (dataVerifyCodeGetValue.length()) : (0)) == (11);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataVerifyCodeGetValueLengthInt11) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Worked case: a null or 10-character entry fails the length test, so the send
                    // view is disabled at alpha 0.4; exactly 11 characters enables it at alpha
                    // 1.0.
                    dataEquals111 = dataVerifyCodeGetValueLengthInt11;
                    // read data.verifyCode.get().length() == 11 ? 1.0f : 0.4f
                    dataEquals111DataVerifyCodeEquals1104f = (dataEquals111) ? (1.0f) : (0.4f);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing the
            // watcher's own update back into the field does not loop or reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, dataVerifyCodeGetValue);
            this.tvSendCode.setEnabled(dataEquals111);
            // setAlpha needs API level 11, so older platforms keep the enabled state only.
            if(getBuildSdkInt() >= 11) {

                this.tvSendCode.setAlpha(dataEquals111DataVerifyCodeEquals1104f);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on full invalidation, once per invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mPhoneCallback);
            ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, this.toolbar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The phone observable is shown as error text, so a message the click handler stores
            // there appears in this view.
            TextViewBindingAdapter.setText(this.tvError, dataGetPhoneValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSendCode.setOnClickListener(dataEquals11);
        }
        // Always flushed, because a top bar change has no other effect in this binding.
        executeBindingsOn(this.toolbar);
    }

    /**
     * value must be set before a click; executeBindings sets it and attaches the listener only
     * when a view model exists.
     */
    public static class SendCodeClickListener implements View.OnClickListener {
        public ForgotPasswordViewModel value;

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            ForgotPasswordViewModel viewModel = this.value;
            String phone = viewModel.verifyCode.get();
            // The code field's text is used as the phone number; null, empty, or failing
            // PriceFormatter.isPhoneNumber all lead to the invalid-phone message.
            if (phone != null && !TextUtils.isEmpty(phone) && app.ads.PriceFormatter.isPhoneNumber(phone)) {
                // CheckPhoneResultHandler gets the view model, the number and the clicked view to
                // act on the reply.
                viewModel.checkPhone(phone, new CheckPhoneResultHandler(viewModel, phone, arg0));
            } else {
                viewModel.phone.set(BaseApplication.getInstance().getString(R.string.toast_phone_invalid));
            }
            // Reports the click to the analytics helper on both branches.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone satisfies every mask in executeBindings, so one pass rebuilds
                // everything.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ActionBarBinding) object, fieldId);
            case 1 :
                return onChangeDataPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataVerifyCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
