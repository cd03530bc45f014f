/*
 * Binds a bank-card withdrawal form to three sources. A BankCardInfo fills five EditTexts. A
 * WithdrawViewModel's code and agreed observables drive bankText and the agreement checkbox. Two
 * plain variables, a card-number string and a Boolean, fill submitText and choose the form's
 * visibility and top-bar title. Setters and observer callbacks only set dirty bits and request a
 * rebind; executeBindings then takes and clears the bits under the lock and updates only the views
 * tied to set bits. Listeners and the spanned privacy text are attached only on the full-rebind
 * bit, and the submit button runs an ordered field check before asking the view model to submit.
 */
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

import app.base.BindingAdapters;
import app.base.PrivacySpan;
import callback.ClickDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.data.BankCardInfo;
import com.melroto.mro.R;
import app.ui.ToastUtils;
import app.wallet.WithdrawViewModel;

/**
 * Binds the bank-card withdrawal form. Dirty bits: 1 = vm.code, 2 = mCardInfo, 4 = inputRow, 8 =
 * vm.agreed, 16 = mCardNumber, 32 = mSelectedBank, 64 = mAgreed, 128 = full rebind. Observer slots 0
 * to 3 map to bits 1, 2, 4 and 8 in that order.
 */
public class BankCardFormBindingImpl extends BankCardEditBinding implements ClickDispatcher.ClickCallback {

    /**
     * Tells mapBindings that root slot 0 includes layout_top_bar, whose binding lands in slot 13
     * of the 29-slot array; it is filled in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 28; the views in slots 1 to 12 are found by mapBindings
     * through their tags instead, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvNext;
    public final CheckBox cbAgree;
    public final TextView tvPrivacy;
    public final TextView tvSubmit;
    /**
     * One listener shared by every tap on tvSubmit, built in the constructor with this binding as
     * callback and 1 as index; _internalCallbackOnClick never reads that index.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Created on the first full rebind and reused afterwards; the class is static and has no
     * fields, so it holds nothing of this binding.
     */
    public LinkClickListener linkClickListener;
    /**
     * Each of these listeners copies what the user typed back into the bound BankCardInfo. While
     * mCardInfo is null, the edit stays only in the view.
     */
    public InverseBindingListener cardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The pairs match the forward binding in executeBindings: nameInput carries
            // bankCardNo, cardInput bankName, phoneInput idCard, codeInput bankCardMobile and
            // idInput username.
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            BankCardInfo info = mCardInfo;
            if (info != null) {
                info.setBankCardNo(val);
            }
        }
    };
    public InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardInput);
            BankCardInfo info = mCardInfo;
            if (info != null) {
                info.setBankName(val);
            }
        }
    };
    public InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            BankCardInfo info = mCardInfo;
            if (info != null) {
                info.setIdCard(val);
            }
        }
    };
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            BankCardInfo info = mCardInfo;
            if (info != null) {
                info.setBankCardMobile(val);
            }
        }
    };
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idInput);
            BankCardInfo info = mCardInfo;
            if (info != null) {
                info.setUsername(val);
            }
        }
    };
    /**
     * Copies the checkbox state into vm.agreed. With no view model or no mAgreed field, the tap is
     * not stored.
     */
    public InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = cbAgree.isChecked();
            WithdrawViewModel vm = mSelectedBank;
            if (vm != null) {
                ObservableBoolean mAgreed = vm.agreed;
                if (mAgreed != null) {
                    mAgreed.set(val);
                }
            }
        }
    };
    /**
     * Copies bankText into vm.code, with the same guards against a null view model or field.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankText);
            WithdrawViewModel vm = mSelectedBank;
            if (vm != null) {
                ObservableField<String> mobile = vm.code;
                if (mobile != null) {
                    mobile.set(val);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 128 before
     * any bind runs; every read and write of it holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        // 29 slots: the root at 0, bound views 1 to 12, the included top bar at 13 and the
        // id-mapped views 14 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{13}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_2, 14);
        sViewsWithIds.put(R.id.phone_row, 15);
        sViewsWithIds.put(R.id.agreement_row, 16);
        sViewsWithIds.put(R.id.phone_label, 17);
        sViewsWithIds.put(R.id.bank_row, 18);
        sViewsWithIds.put(R.id.card_label, 19);
        sViewsWithIds.put(R.id.card_row, 20);
        sViewsWithIds.put(R.id.id_label, 21);
        sViewsWithIds.put(R.id.id_row, 22);
        sViewsWithIds.put(R.id.name_label, 23);
        sViewsWithIds.put(R.id.code_row, 24);
        sViewsWithIds.put(R.id.bank_label, 25);
        sViewsWithIds.put(R.id.name_row, 26);
        sViewsWithIds.put(R.id.icon, 27);
        sViewsWithIds.put(R.id.code_label, 28);
    }

    public BankCardFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private BankCardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 4 is the number of observer slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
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
        // Clears the tag each bound view carried so mapBindings could find it; all of slots 1 to
        // 12 are cleared in this constructor.
        this.nameInput.setTag(null);
        this.cardInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.idInput.setTag(null);
        // Makes the top bar binding part of this one; executeBindings and invalidateAll also drive
        // it directly.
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
        this.bankText.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickDispatcher(this, 1);
        // Sets the full-rebind bit 128 and schedules the first executeBindings, which attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void setCardNumber(String mCardNumber) {
        // Only bit 16 is marked here; the text reaches submitText on the next pass through the
        // 0x90 check.
        this.mCardNumber = mCardNumber;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setCardInfo(BankCardInfo mCardInfo) {
        // Observes the new object in slot 1, replacing whatever that slot watched before, so a
        // later whole-object notice marks bit 2 through onCardInfoChange.
        updateRegistration(1, mCardInfo);
        this.mCardInfo = mCardInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setSelectedBank(WithdrawViewModel bank) {
        // The view model itself is not observed; its code and mAgreed fields are registered in
        // executeBindings.
        this.mSelectedBank = bank;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public void setAgreed(Boolean mAgreed) {
        // This Boolean is separate from vm.agreed: it chooses the form's visibility and the
        // top-bar title, while vm.agreed drives the checkbox.
        this.mAgreed = mAgreed;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // The view model is read at tap time; with none bound, the tap does nothing.
        final WithdrawViewModel model = mSelectedBank;
        if (model != null) {
            BankCardInfo info;
            String str;
            // Checks run in a fixed order: username, ID card, bank name, card number, mobile, then
            // agreement. The first empty one shows its toast and ends the tap. Values come from
            // model.cardInfo, not the mCardInfo variable bound to the fields, and a null value
            // there stops at the username toast. For example, a set username with an empty ID card
            // shows only the ID-card toast.
            info = model.cardInfo.getValue();
            str = info == null ? null : info.getUsername();
            if (str == null || str.length() == 0) {
                ToastUtils.INSTANCE.show(R.string.toast_input_username);
            } else {
                info = model.cardInfo.getValue();
                str = info == null ? null : info.getIdCard();
                if (str == null || str.length() == 0) {
                    ToastUtils.INSTANCE.show(R.string.toast_input_id_card);
                } else {
                    info = model.cardInfo.getValue();
                    str = info == null ? null : info.getBankName();
                    if (str == null || str.length() == 0) {
                        ToastUtils.INSTANCE.show(R.string.toast_input_bank_name);
                    } else {
                        info = model.cardInfo.getValue();
                        str = info == null ? null : info.getBankCardNo();
                        if (str == null || str.length() == 0) {
                            ToastUtils.INSTANCE.show(R.string.toast_input_bank_card_no);
                        } else {
                            info = model.cardInfo.getValue();
                            str = info == null ? null : info.getBankCardMobile();
                            if (str == null || str.length() == 0) {
                                ToastUtils.INSTANCE.show(R.string.toast_input_bank_mobile);
                            } else if (!model.agreed.get()) {
                                ToastUtils.INSTANCE.show(R.string.toast_agree_agreement);
                            } else {
                                // Reached only when all five strings are non-empty and vm.agreed
                                // is true.
                                model.submitWithdrawal();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 4, 10, 85 and 94 return false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setCardNumber((String) variable);
        } else if (10 == variableId) {
            setCardInfo((BankCardInfo) variable);
        } else if (85 == variableId) {
            setSelectedBank((WithdrawViewModel) variable);
        } else if (94 == variableId) {
            setAgreed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one set of values.
        BankCardInfo info = mCardInfo;
        String str4 = mCardNumber;
        WithdrawViewModel model = mSelectedBank;
        Boolean mAgreed = this.mAgreed;
        String str = null;
        String str2 = null;
        String str5 = null;
        String str6 = null;
        String str8 = null;
        int hintVisibility = 0;
        boolean check1 = false;
        String str9 = null;
        String hint1 = null;

        // 130 = mCardInfo or full rebind. With a null mCardInfo, the five strings stay null.
        if ((dirtyFlags & 0b10000010) != 0 && info != null) {
            str = info.getIdCard();
            str2 = info.getBankCardMobile();
            str5 = info.getUsername();
            str6 = info.getBankName();
            str8 = info.getBankCardNo();
        }

        // 169 = full rebind, selected bank, vm.agreed or vm.code; only then are the view model's
        // observables touched.
        if ((dirtyFlags & 0b10101001) != 0) {
            // 161 = full rebind, selected bank or vm.code. Re-registering slot 0 moves the
            // observer to the current model's code; with a null model, slot 0 stops observing and
            // str9 stays null, which clears bankText.
            if ((dirtyFlags & 0b10100001) != 0) {
                ObservableField<String> mobile = model == null ? null : model.code;
                updateRegistration(0, mobile);
                if (mobile != null) {
                    str9 = mobile.get();
                }
            }
            // 168 = full, bank or mAgreed observable. This re-registers slot 3 and reads the flag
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
            // A null mAgreed counts as false: the form is hidden with GONE, and the first title
            // string is used.
            boolean not = !ViewDataBinding.safeUnbox(mAgreed);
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
            hint1 = not ? getRoot().getResources().getString(R.string.title_bank_card) : getRoot().getResources().getString(R.string.bank_card_hint_bound);
        }
        // Runs on bit 2 or 128; with a null mCardInfo the five locals are null, so all five fields
        // get null text.
        if ((dirtyFlags & 0b10000010) != 0) {
            // The text adapter leaves a view alone when its text already matches, so a value that
            // came from the user's own typing is not written back over it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, str8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardInput, str6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInput, str5);
        }

        // Bit 128 alone: listeners are attached only on a full rebind, so ordinary updates do not
        // add them again.
        if ((dirtyFlags & 0b10000000) != 0) {
            // Each watcher gets only an after-change listener, the matching inverse listener
            // declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.cardNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardInput, null, null, null, this.bankNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.idCardListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.mobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.usernameListener);
            // Created lazily once; later full rebinds reuse the same instance.
            LinkClickListener listener = linkClickListener;
            if (listener == null) {
                linkClickListener = listener = new LinkClickListener();
            }
            tvNext.setOnClickListener(listener);
            // Checkbox changes flow to agreeListener, which writes vm.agreed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, null, this.agreeListener);

            TextView textView = tvPrivacy;
            String text = textView.getResources().getString(R.string.bank_card_privacy);
            BindingAdapters adapters = BindingAdapters.INSTANCE;
            String txt = text == null ? "" : text;
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(txt);
            // Both spans cover characters 2 to 9 (end 10 is exclusive), so bank_card_privacy must
            // be at least 10 characters long or setSpan throws.
            builder.setSpan(new PrivacySpan(textView),2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color = BindingAdapters.INSTANCE.getPrimaryColor();
            builder.setSpan(new ForegroundColorSpan(color),2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod makes the TextView pass taps to any ClickableSpan in its text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);

            // Submit taps go to clickCallback, the ClickDispatcher created with this binding as
            // its ClickCallback.
            this.tvSubmit.setOnClickListener(this.clickCallback);
            // bankText edits flow to codeListener, which writes vm.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankText, null, null, null, this.codeListener);
        }
        // 0xc0 = mAgreed Boolean or full rebind.
        if ((dirtyFlags & 0xc0) != 0) {
            this.inputRow.setTitle(hint1);
            // rootLayout is VISIBLE only for a true mAgreed.
            rootLayout.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0b10101000) != 0) {
            // check1 is false when the model or its agreed field is null, leaving the box
            // unchecked. The adapter writes only when the state differs, so this does not echo
            // back through agreeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, check1);
        }
        // 0x90 = mCardNumber or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs on bit 16 or 128 and hands mCardNumber to BindingAdapters.setSmallDecimalPrice
            // for submitText.
            BindingAdapters.setSmallDecimalPrice(this.submitText, str4, 0.45f);
        }
        if ((dirtyFlags & 0b10100001) != 0) {
            // Runs on bit 1, 32 or 128 and shows vm.code's current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bankText, str9);
        }
        // Runs on every pass, whatever bits were set. No mask above tests bit 4, so a top-bar
        // change leads only here.
        executeBindingsOn(inputRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included top bar has pending work.
        return inputRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 alone stands for everything, since every full-rebind
            // check above includes it.
            mDirtyFlags = 128L;
        }
        // The top bar is invalidated too, so the next pass rebinds it fully.
        inputRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        // Slot numbers are the ones passed to updateRegistration; returning true makes the
        // framework request a rebind.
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
        // ObservableField.set notifies with id 0, so any vm.code.set marks bit 1, and the next
        // pass refreshes bankText.
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardInfoChange(BankCardInfo field, int sender) {
        // A notice naming a single BankCardInfo property is ignored, so the five fields are
        // rewritten only on a whole-object notice or a new setCardInfo.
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
        // Any vm.agreed.set notifies with id 0, marking bit 8 so the checkbox follows it.
        if (sender == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public static class LinkClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Calls BindingAdapters.finishHostActivity with the tapped view, then the analytics
            // SDK records the click.
            BindingAdapters.finishHostActivity(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
