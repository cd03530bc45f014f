package app.databinding;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import base.BindingAdapters;
import app.base.PrivacySpan;
import callback.ClickDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.data.BankCardInfo;
import com.youth.banner.R;
import app.ui.ToastUtils;
import app.wallet.SubmitWithdrawalCoroutine;
import app.wallet.WithdrawViewModel;

/**
 * Binds the bank-card withdrawal form. Dirty bits: 1 = vm.code, 2 = cardInfo, 4 = inputRow, 8 =
 * vm.agreed, 16 = cardNumber, 32 = selectedBank, 64 = agreed, 128 = full rebind. Observer slots 0
 * to 3 map to bits 1, 2, 4 and 8 in that order.
 */
public class BankCardFormBindingImpl extends BankCardEditBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvNext;
    public final CheckBox cbAgree;
    public final TextView tvPrivacy;
    public final TextView tvSubmit;
    public final View.OnClickListener clickCallback;
    public LinkClickListener linkClickListener;
    /**
     * Each of these listeners copies what the user typed back into the bound BankCardInfo. While
     * cardInfo is null, the edit stays only in the view.
     */
    public InverseBindingListener cardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(nameInput);
            BankCardInfo info = cardInfo;
            if (info != null) {
                info.setBankCardNo(val);
            }
        }
    };
    public InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(cardInput);
            BankCardInfo info = cardInfo;
            if (info != null) {
                info.setBankName(val);
            }
        }
    };
    public InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(phoneInput);
            BankCardInfo info = cardInfo;
            if (info != null) {
                info.setIdCard(val);
            }
        }
    };
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(codeInput);
            BankCardInfo info = cardInfo;
            if (info != null) {
                info.setBankCardMobile(val);
            }
        }
    };
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(idInput);
            BankCardInfo info = cardInfo;
            if (info != null) {
                info.setUsername(val);
            }
        }
    };
    /**
     * Copies the checkbox state into vm.agreed. With no view model or no agreed field, the tap is
     * not stored.
     */
    public InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = cbAgree.isChecked();
            WithdrawViewModel vm = selectedBank;
            if (vm != null) {
                ObservableBoolean agreed = vm.agreed;
                if (agreed != null) {
                    agreed.set(val);
                }
            }
        }
    };
    /**
     * Copies hintText into vm.code, with the same guards against a null view model or field.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = n0.c_2.a(hintText);
            WithdrawViewModel vm = selectedBank;
            if (vm != null) {
                ObservableField<String> mobile = vm.code;
                if (mobile != null) {
                    mobile.set(val);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // 29 mapped views in all. The top-bar layout included in the root goes at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{13}, new int[]{2131558775});
        // Views that carry an id but no expression, mapped to slots 14 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362968, 14);
        sViewsWithIds.put(2131362423, 15);
        sViewsWithIds.put(2131362434, 16);
        sViewsWithIds.put(2131363293, 17);
        sViewsWithIds.put(2131362414, 18);
        sViewsWithIds.put(2131363174, 19);
        sViewsWithIds.put(2131362398, 20);
        sViewsWithIds.put(2131363038, 21);
        sViewsWithIds.put(2131362397, 22);
        sViewsWithIds.put(2131363037, 23);
        sViewsWithIds.put(2131362429, 24);
        sViewsWithIds.put(2131363271, 25);
        sViewsWithIds.put(2131362393, 26);
        sViewsWithIds.put(R.id.icon, 27);
        sViewsWithIds.put(2131363366, 28);
    }

    public BankCardFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private BankCardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 4 is the number of observer slots, matching registrations 0 to 3.
        super(bindingComponent, root, 4
                , (EditText) objs[5]
                , (EditText) objs[4]
                , (EditText) objs[3]
                , (EditText) objs[6]
                , (EditText) objs[2]
                , (ImageView) objs[27]
                , (LinearLayout) objs[26]
                , (ConstraintLayout) objs[22]
                , (ConstraintLayout) objs[20]
                , (ConstraintLayout) objs[18]
                , (LinearLayout) objs[15]
                , (ConstraintLayout) objs[24]
                , (ConstraintLayout) objs[16]
                , (TopBarBinding) objs[13]
                , (TextView) objs[14]
                , (TextView) objs[1]
                , (TextView) objs[23]
                , (TextView) objs[21]
                , (TextView) objs[19]
                , (TextView) objs[25]
                , (TextView) objs[17]
                , (TextView) objs[28]
                , (TextView) objs[11]
                , (ConstraintLayout) objs[10]
        );
        // These tags only served to locate the views during mapping, so they are cleared once the
        // fields hold them.
        this.nameInput.setTag(null);
        this.cardInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.idInput.setTag(null);
        // Ties inputRow to this binding; executeBindings ends by flushing it.
        setContainedBinding(this.inputRow);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.tvNext = (TextView) objs[12];
        this.tvNext.setTag(null);
        this.cbAgree = (CheckBox) objs[7];
        this.cbAgree.setTag(null);
        this.tvPrivacy = (TextView) objs[8];
        this.tvPrivacy.setTag(null);
        this.tvSubmit = (TextView) objs[9];
        this.tvSubmit.setTag(null);
        this.submitText.setTag(null);
        this.hintText.setTag(null);
        this.formLayout.setTag(null);
        // Lets this binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the callback index; tvSubmit is given this listener on the first full rebind.
        this.clickCallback = new ClickDispatcher(this, 1);
        // Marks everything dirty, so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setCardInfo(BankCardInfo cardInfo) {
        // Moves observer slot 1 onto the new info, so its changes set bit 2. A null argument just
        // drops the old observer.
        updateRegistration(1, cardInfo);
        this.cardInfo = cardInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setBank(WithdrawViewModel bank) {
        // The view model itself is not observed; its code and agreed fields are registered in
        // executeBindings.
        this.selectedBank = bank;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public void setAgreed(Boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void onSubmitClick(int index, View view) {
        final WithdrawViewModel model = selectedBank;
        if (model != null) {
            BankCardInfo info;
            String str;
            // Card info is read again before each check. A null BankCardInfo fails at the username
            // check.
            info = model.cardInfo.d();
            str = info == null ? null : info.getUsername();
            if (str == null || str.length() == 0) {
                ToastUtils.INSTANCE.show(2131820973);
            } else {
                info = model.cardInfo.d();
                str = info == null ? null : info.getIdCard();
                if (str == null || str.length() == 0) {
                    ToastUtils.INSTANCE.show(2131820966);
                } else {
                    info = model.cardInfo.d();
                    str = info == null ? null : info.getBankName();
                    if (str == null || str.length() == 0) {
                        ToastUtils.INSTANCE.show(2131820963);
                    } else {
                        info = model.cardInfo.d();
                        str = info == null ? null : info.getBankCardNo();
                        if (str == null || str.length() == 0) {
                            ToastUtils.INSTANCE.show(2131820962);
                        } else {
                            info = model.cardInfo.d();
                            str = info == null ? null : info.getBankCardMobile();
                            if (str == null || str.length() == 0) {
                                ToastUtils.INSTANCE.show(2131820964);
                            } else if (!model.agreed.get()) {
                                ToastUtils.INSTANCE.show(2131821074);
                            } else {
                                yb.f_2.f(androidx.appcompat.widget.h_2.U(model), yb.l0_2.c, 0, new SubmitWithdrawalCoroutine(model, null), 2, null);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock. Bits that setters on other threads add
        // after this point are handled in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardInfo info = cardInfo;
        String str4 = cardNumber;
        WithdrawViewModel model = selectedBank;
        Boolean agreed = this.agreed;
        String str = null;
        String str2 = null;
        String str5 = null;
        String str6 = null;
        String str8 = null;
        int hintVisibility = 0;
        boolean check1 = false;
        String str9 = null;
        String hint1 = null;

        // 130 = cardInfo or full rebind. With a null cardInfo, the five strings stay null.
        if ((dirtyFlags & 0b10000010) != 0 && info != null) {
            str = info.getIdCard();
            str2 = info.getBankCardMobile();
            str5 = info.getUsername();
            str6 = info.getBankName();
            str8 = info.getBankCardNo();
        }

        if ((dirtyFlags & 0b10101001) != 0) {
            // 161 = full, bank or code. A new view model or a code change re-registers slot 0 and
            // reads the code again.
            if ((dirtyFlags & 0b10100001) != 0) {
                ObservableField<String> mobile = model == null ? null : model.code;
                updateRegistration(0, mobile);
                if (mobile != null) {
                    str9 = mobile.get();
                }
            }
            // 168 = full, bank or agreed observable. This re-registers slot 3 and reads the flag
            // again.
            if ((dirtyFlags & 0b10101000) != 0) {
                ObservableBoolean agree = model == null ? null : model.agreed;
                updateRegistration(3, agree);
                if (agree != null) {
                    check1 = agree.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // A null agreed counts as false: the form is hidden with GONE, and the first title
            // string is used.
            boolean not = !ViewDataBinding.safeUnbox(agreed);
            if((dirtyFlags & 0xc0) != 0) {
                if(not) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                }
            }
            hintVisibility = not ? View.GONE : View.VISIBLE;
            hint1 = not ? getRoot().getResources().getString(2131821972) : getRoot().getResources().getString(2131821970);
        }
        if ((dirtyFlags & 0b10000010) != 0) {
            n0.c_2.b(this.nameInput, str8);
            n0.c_2.b(this.cardInput, str6);
            n0.c_2.b(this.phoneInput, str);
            n0.c_2.b(this.codeInput, str2);
            n0.c_2.b(this.idInput, str5);
        }

        // Listeners and the privacy text are set only on a full rebind; they stay in place across
        // later passes.
        if ((dirtyFlags & 0b10000000) != 0) {
            n0.c_2.c(this.nameInput, null, null, null, this.cardNoListener);
            n0.c_2.c(this.cardInput, null, null, null, this.bankNameListener);
            n0.c_2.c(this.phoneInput, null, null, null, this.idCardListener);
            n0.c_2.c(this.codeInput, null, null, null, this.mobileListener);
            n0.c_2.c(this.idInput, null, null, null, this.usernameListener);
            LinkClickListener listener = linkClickListener;
            if (listener == null) {
                // Created once and reused on later full rebinds.
                linkClickListener = listener = new LinkClickListener();
            }
            tvNext.setOnClickListener(listener);
            n0.a_2.b(this.cbAgree, null, this.agreeListener);

            TextView textView = tvPrivacy;
            String text = textView.getResources().getString(2131821979);
            BindingAdapters adapters = BindingAdapters.instance;
            String txt = text == null ? "" : text;
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(txt);
            // Characters 2 to 9 (end index 10 is exclusive) become the tappable, coloured privacy
            // link. The string must have at least 10 characters, or setSpan throws.
            builder.setSpan(new PrivacySpan(textView),2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color = BindingAdapters.instance.getPrimaryColor();
            builder.setSpan(new ForegroundColorSpan(color),2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, the PrivacySpan would not receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);

            this.tvSubmit.setOnClickListener(this.clickCallback);
            n0.c_2.c(this.hintText, null, null, null, this.codeListener);
        }
        // 0xc0 = agreed Boolean or full rebind.
        if ((dirtyFlags & 0xc0) != 0) {
            this.inputRow.setTitle(hint1);
            formLayout.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0b10101000) != 0) {
            n0.a_2.a(this.cbAgree, check1);
        }
        // 0x90 = cardNumber or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setTextWithScale(this.submitText, str4, 0.45f);
        }
        // Same 161 mask as the read of vm.code above, so the view only changes when that value was
        // read again.
        if ((dirtyFlags & 0b10100001) != 0) {
            n0.c_2.b(hintText, str9);
        }
        // The included top bar runs its own pending bindings last.
        executeBindingsOn(inputRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts.
        return inputRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with the full-rebind bit and resets the included layout
            // the same way.
            mDirtyFlags = 128L;
        }
        inputRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        switch (index) {
            case 0:
                return onPhoneChange((ObservableField<String>) field, sender);
            case 1:
                return onCardInfoChange((BankCardInfo) field, sender);
            case 2:
                return onInputRowChange((TopBarBinding) field, sender);
            case 3:
                return onAgreeChange((ObservableBoolean) field, sender);
            default:
                return false;
        }
    }

    // sender 0 means the whole observable changed
    private boolean onPhoneChange(ObservableField<String> field, int sender) {
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardInfoChange(BankCardInfo field, int sender) {
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputRowChange(TopBarBinding field, int sender) {
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreeChange(ObservableBoolean field, int sender) {
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * On a tvNext tap, finishes the hosting activity, then records the click with Sensors
     * analytics.
     */
    public static class LinkClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            BindingAdapters.finishHostActivity(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
