/*
 * Binds a form to a ChangePhoneViewModel held in filterOption, which supplies observable text and
 * boolean fields. The form also takes a hint string and a keyword used as the top bar subtitle.
 * Setters and observable changes each set one bit in mDirtyFlags. executeBindings reads and clears
 * that bit set, rereads the view model fields whose bits are set, re-registers listeners on them,
 * and writes text, colours and enabled state into the views. Two inverse listeners go the other
 * way, copying edited text from nameInput and phoneInput back into the view model's verifyCode and
 * captcha. All bindings are first attached by the full rebind that the constructor starts.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class VerifyCodeBinding extends app.databinding.SearchFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the include, whose binding is stored in slot 7. The array has 19
        // slots, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {7},
            new int[] {R.layout.layout_top_bar});
        // Slots 8 to 18 come from ids. Slots 1 to 6 are found by tag, which is why those views
        // have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_label, 8);
        sViewsWithIds.put(R.id.phone_input, 9);
        sViewsWithIds.put(R.id.phone_edit, 10);
        sViewsWithIds.put(R.id.code_label, 11);
        sViewsWithIds.put(R.id.code_send, 12);
        sViewsWithIds.put(R.id.code_input, 13);
        sViewsWithIds.put(R.id.code_edit, 14);
        sViewsWithIds.put(R.id.remark_edit, 15);
        sViewsWithIds.put(R.id.remark_input, 16);
        sViewsWithIds.put(R.id.coupon_edit, 17);
        sViewsWithIds.put(R.id.coupon_input, 18);
    }
    // Inverse Binding Event Handlers
    @NonNull
    public androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        // This is attached to nameInput only on a full rebind. The new text is written into
        // verifyCode, which fires onChangeFilterOptionVerifyCode, sets 0x20 and leads to setText
        // on the same view. That call is the library's, which compares the old and new text before
        // changing it.
        @Override
        public void onChange() {
            // writes the text of nameInput back into filterOption.verifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            app.viewmodel.ChangePhoneViewModel filterOption = VerifyCodeBinding.this.filterOption;
            boolean filterOptionJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> filterOptionVerifyCode = null;
            boolean filterOptionVerifyCodeJavaLangObjectNull = false;

            // If no view model is set, the edit is dropped and nothing is written back.
            filterOptionJavaLangObjectNull = (filterOption) != (null);
            if (filterOptionJavaLangObjectNull) {

                filterOptionVerifyCode = filterOption.verifyCode;

                filterOptionVerifyCodeJavaLangObjectNull = (filterOptionVerifyCode) != (null);
                if (filterOptionVerifyCodeJavaLangObjectNull) {

                    // The set goes through the ObservableField, so every registered listener,
                    // including this binding's slot 5, is told of the change.
                    filterOptionVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    public androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        // This mirrors the listener above for phoneInput and captcha. The echo comes back through
        // slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // writes the text of phoneInput back into filterOption.captcha
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            app.viewmodel.ChangePhoneViewModel filterOption = VerifyCodeBinding.this.filterOption;
            boolean filterOptionJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> filterOptionCaptcha = null;
            boolean filterOptionCaptchaJavaLangObjectNull = false;

            // A null view model or a null captcha field makes this a no-op.
            filterOptionJavaLangObjectNull = (filterOption) != (null);
            if (filterOptionJavaLangObjectNull) {

                filterOptionCaptcha = filterOption.captcha;

                filterOptionCaptchaJavaLangObjectNull = (filterOptionCaptcha) != (null);
                if (filterOptionCaptchaJavaLangObjectNull) {

                    filterOptionCaptcha.set(callbackArg_0);
                }
            }
        }
    };

    public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, used by updateRegistration and routed
        // by onFieldChange. Slot 1 is titleBar and the rest are view model fields.
        super(bindingComponent, root, 8, (com.melroto.mro.base.common.ClearEditText) bindings[4], (com.melroto.mro.base.common.ClearEditText) bindings[2]
            , (com.melroto.mro.base.common.ClearEditText) bindings[15], (app.databinding.TopBarBinding) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[10]
            );


        // These clear the binding tags on the views found by tag, slots 1 to 6.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.totalView.setTag(null);
        this.couponView.setTag(null);
        this.remarkView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // This starts the first full rebind, which also attaches both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x800 is the full rebind. Every mask in executeBindings includes it, so every
            // view is rewritten.
            mDirtyFlags = 0x800L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHint(@Nullable java.lang.String HintText) {
        // Each setter stores its value before setting its bit, so the next pass reads it. The bits
        // are hintText 0x100, searchKeyword 0x200 and filterOption 0x400.
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setSearchKeyword(@Nullable java.lang.String SearchKeyword) {
        this.searchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setFilterOption(@Nullable app.viewmodel.ChangePhoneViewModel FilterOption) {
        // Replacing the view model sets 0x400, which every field mask (0xc..) includes. The next
        // pass therefore rereads all seven fields and moves each registration to the new model's
        // fields.
        this.filterOption = FilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the slot ids given to updateRegistration. For example, slot 3 was
        // registered on filterOption.ticket, so a ticket change arrives here as case 3 and sets
        // bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterOptionLoading3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TopBarBinding) object, fieldId);
            case 2 :
                return onChangeFilterOptionCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFilterOptionTicket((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilterOptionSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFilterOptionVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFilterOptionHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFilterOptionErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterOptionLoading3(androidx.databinding.ObservableField<java.lang.Boolean> FilterOptionLoading3, int fieldId) {
        // Only a whole-object change (0) marks the bit; any other fieldId is ignored.
        // ObservableField.set reports changes as 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A titleBar change sets 0x2, and no mask below tests 0x2, so it triggers no view update here.
     */
    private boolean onChangeTitleBar(app.databinding.TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionCaptcha(androidx.databinding.ObservableField<java.lang.String> FilterOptionCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionTicket(androidx.databinding.ObservableField<java.lang.String> FilterOptionTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> FilterOptionSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionVerifyCode(androidx.databinding.ObservableField<java.lang.String> FilterOptionVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionHint(androidx.databinding.ObservableField<java.lang.String> FilterOptionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOptionErrorMessage(androidx.databinding.ObservableField<java.lang.String> FilterOptionErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are 63 for hint, 80 for keyword and 85 for the view model. These are the same
        // ids the setters pass to notifyPropertyChanged.
        if (63 == variableId) {
            setHint((java.lang.String) variable);
        } else if (80 == variableId) {
            setSearchKeyword((java.lang.String) variable);
        } else if (85 == variableId) {
            setFilterOption((app.viewmodel.ChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. Any change made during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = this.hintText;
        java.lang.String searchKeyword = this.searchKeyword;
        app.viewmodel.ChangePhoneViewModel filterOption = this.filterOption;
        // These start as null, false and 0, so a view model or field that is missing leaves these
        // defaults for the views: null text, disabled, colour 0.
        androidx.databinding.ObservableField<java.lang.Boolean> filterOptionLoading3 = null;
        java.lang.Boolean filterOptionLoading3Boolean = null;
        androidx.databinding.ObservableField<java.lang.String> filterOptionCaptchaField = null;
        java.lang.String filterOptionCaptcha = null;
        androidx.databinding.ObservableField<java.lang.String> filterOptionTicketField = null;
        java.lang.String filterOptionTicket = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterOptionSubmitEnabled = null;
        java.lang.Boolean filterOptionSubmitEnabledBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> filterOptionVerifyCodeField = null;
        java.lang.String filterOptionVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> filterOptionHintField = null;
        java.lang.String filterOptionHint = null;
        androidx.databinding.ObservableField<java.lang.String> filterOptionErrorMessageField = null;
        java.lang.String filterOptionErrorMessage = null;
        java.lang.String hintTextSearchKeyword = null;
        int filterOptionSubmitEnabledRemarkEditAndroidColorTransparentRemarkEditAndroidColorWhiteCouponEditAndroidColorTransparentCouponEditAndroidColorWhite = 0;
        boolean filterOptionSubmitEnabledJavaLangObjectNull = false;
        int remarkViewAndroidColorBlackRemarkViewAndroidColorGray = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterOptionLoading3 = false;

        // 0x900 is a full rebind or a new hintText. The text is a fixed prefix, then hintText,
        // then a fixed suffix, and stringPlus appends a null hintText as "null".
        if ((dirtyFlags & 0x900L) != 0) {
                // read Intrinsics.stringPlus(Intrinsics.stringPlus("请输入", hintText), "收到的短信验证码")
                hintTextSearchKeyword = Intrinsics.stringPlus(Intrinsics.stringPlus("\u8bf7\u8f93\u5165", hintText), "\u6536\u5230\u7684\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        }
        // 0xcfd holds the full rebind, filterOption and every observable field bit except titleBar
        // (0x2). A change that only touches hintText or searchKeyword skips this whole block.
        if ((dirtyFlags & 0xcfdL) != 0) {
            // 0xc01 is a full rebind, a new filterOption, or a change to loading3. For example, a
            // loading3 change alone gives 0x1, which passes here but fails every other field test,
            // so only remarkView is updated later.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (filterOption != null) {
                    filterOptionLoading3 = filterOption.loading3;
                }
                // This moves slot 0's listener to the current loading3 field. A null field drops
                // the listener.
                updateRegistration(0, filterOptionLoading3);

                if (filterOptionLoading3 != null) {
                    filterOptionLoading3Boolean = filterOptionLoading3.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset loading3
                // disables remarkView.
                androidxDatabindingViewDataBindingSafeUnboxFilterOptionLoading3 = androidx.databinding.ViewDataBinding.safeUnbox(filterOptionLoading3Boolean);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFilterOptionLoading3) {
                            // These bits are set only in the local copy, to record which branch
                            // was taken. mDirtyFlags is not changed.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // If loading3 is true the colour is price_red, otherwise label_text_normal. Both
                // colours are read through remarkView's context.
                remarkViewAndroidColorBlackRemarkViewAndroidColorGray = androidxDatabindingViewDataBindingSafeUnboxFilterOptionLoading3 ? getColorFromResource(remarkView, R.color.price_red) : getColorFromResource(remarkView, R.color.label_text_normal);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (filterOption != null) {
                    filterOptionCaptchaField = filterOption.captcha;
                }
                // The captcha field is registered at slot 2, matching onFieldChange case 2 and the
                // inverse listener for phoneInput.
                updateRegistration(2, filterOptionCaptchaField);

                if (filterOptionCaptchaField != null) {
                    filterOptionCaptcha = filterOptionCaptchaField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (filterOption != null) {
                    filterOptionTicketField = filterOption.ticket;
                }
                // The ticket field is registered at slot 3. Its text goes to couponView below.
                updateRegistration(3, filterOptionTicketField);

                if (filterOptionTicketField != null) {
                    filterOptionTicket = filterOptionTicketField.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (filterOption != null) {
                    filterOptionSubmitEnabled = filterOption.submitEnabled;
                }
                // The submitEnabled field is registered at slot 4. Its boolean drives both the
                // colour and the enabled state of couponView.
                updateRegistration(4, filterOptionSubmitEnabled);

                if (filterOptionSubmitEnabled != null) {
                    filterOptionSubmitEnabledBoolean = filterOptionSubmitEnabled.get();
                }
                // Despite its name, this variable holds submitEnabled unboxed, with null becoming
                // false.
                filterOptionSubmitEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterOptionSubmitEnabledBoolean);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(filterOptionSubmitEnabledJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // true gives price_red and false gives label_text_normal, both read through
                // couponView.
                filterOptionSubmitEnabledRemarkEditAndroidColorTransparentRemarkEditAndroidColorWhiteCouponEditAndroidColorTransparentCouponEditAndroidColorWhite = filterOptionSubmitEnabledJavaLangObjectNull ? getColorFromResource(couponView, R.color.price_red) : getColorFromResource(couponView, R.color.label_text_normal);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (filterOption != null) {
                    filterOptionVerifyCodeField = filterOption.verifyCode;
                }
                // The verifyCode field is registered at slot 5. Its text goes to nameInput below.
                updateRegistration(5, filterOptionVerifyCodeField);

                if (filterOptionVerifyCodeField != null) {
                    filterOptionVerifyCode = filterOptionVerifyCodeField.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (filterOption != null) {
                    filterOptionHintField = filterOption.hint;
                }
                // The hint field is registered at slot 6, and its text goes to remarkView. This is
                // separate from the hintText variable.
                updateRegistration(6, filterOptionHintField);

                if (filterOptionHintField != null) {
                    filterOptionHint = filterOptionHintField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (filterOption != null) {
                    filterOptionErrorMessageField = filterOption.errorMessage;
                }
                // The errorMessage field is registered at slot 7, and its text goes to totalView.
                updateRegistration(7, filterOptionErrorMessageField);

                if (filterOptionErrorMessageField != null) {
                    filterOptionErrorMessage = filterOptionErrorMessageField.get();
                }
            }
        }

        // The view writes below use the same masks as the reads above, so a view is only written
        // when its value was just read.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, filterOptionVerifyCode);
        }
        // Both text watchers are attached only on a full rebind. Later field changes reuse the
        // watchers already in place.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, filterOptionCaptcha);
        }
        // 0xa00 is a full rebind or a new searchKeyword. The keyword becomes the bar's subtitle as
        // it is, null included.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.titleBar.setSubtitle(searchKeyword);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, filterOptionErrorMessage);
        }
        // Colour and enabled state come from the same unboxed submitEnabled, so they always agree.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.couponView.setTextColor(filterOptionSubmitEnabledRemarkEditAndroidColorTransparentRemarkEditAndroidColorWhiteCouponEditAndroidColorTransparentCouponEditAndroidColorWhite);
            this.couponView.setEnabled(filterOptionSubmitEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponView, filterOptionTicket);
        }
        // loading3 controls remarkView's enabled state and colour, while its text comes from the
        // hint field below.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.remarkView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFilterOptionLoading3);
            this.remarkView.setTextColor(remarkViewAndroidColorBlackRemarkViewAndroidColorGray);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, filterOptionHint);
        }
        // submitView shows the string built from hintText at the start of this pass.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitView, hintTextSearchKeyword);
        }
        // This runs last, so the subtitle set above is applied by the bar in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterOption.loading3
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): filterOption.captcha
        flag 3 (0x8L): filterOption.ticket
        flag 4 (0x10L): filterOption.submitEnabled
        flag 5 (0x20L): filterOption.verifyCode
        flag 6 (0x40L): filterOption.hint
        flag 7 (0x80L): filterOption.errorMessage
        flag 8 (0x100L): hintText
        flag 9 (0x200L): searchKeyword
        flag 10 (0x400L): filterOption
        flag 11 (0x800L): all bindings
        flag 12 (0x1000L): filterOption.submitEnabled is false
        flag 13 (0x2000L): filterOption.submitEnabled is true
        flag 14 (0x4000L): filterOption.loading3 is false
        flag 15 (0x8000L): filterOption.loading3 is true
    flag mapping end*/
}
