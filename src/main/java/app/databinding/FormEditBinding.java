/*
 * Binds a phone-login form's views to a CountdownViewModel and keeps them in step both ways. Text
 * watchers and a checkbox listener copy user edits into the view model's observables. Each
 * observable change sets one bit in dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and pushes only the affected values back into the views. Two
 * nested click listeners, re-pointed at the current view model on each rebind, check the agreement
 * flag and the typed number before starting a phone check or a login coroutine.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.ClearEditText;

import account.CountdownViewModel;
import account.LoginOAuthCoroutine;
import account.PhoneCheckCallback;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import app.ui.ToastUtils;
import callback.ClickDispatcher;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class FormEditBinding extends ActivityAccountBindBinding implements ClickDispatcher.ClickCallback {
    
    /**
     * Layout metadata for the 18 binding slots: the top bar layout is included at slot 9, and
     * slots 10 to 17 hold views found by id that have no bound expressions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] { "layout_top_bar" }, new int[] { 9 }, new int[] { R.layout.layout_top_bar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleView, 10);
        sViewsWithIds.put(R.id.customerService, 11);
        sViewsWithIds.put(R.id.login_head, 12);
        sViewsWithIds.put(R.id.clear_code, 13);
        sViewsWithIds.put(R.id.right_view, 14);
        sViewsWithIds.put(R.id.clear_phone, 15);
        sViewsWithIds.put(R.id.clear_input, 16);
        sViewsWithIds.put(R.id.passwordToggle, 17);
    }

    /**
     * Created lazily in executeBindings and reused, so each rebind only re-points it at the
     * current view model instead of allocating a new listener.
     */
    public SubmitClickListener submitListener;

    public SaveClickListener saveListener;

    /**
     * Copies searchInput's text into the view model's input field. Nothing is written while the
     * view model or its field is null.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String InputText = TextViewBindingAdapter.getTextString(searchInput);
            CountdownViewModel ViewModel = FormEditBinding.this.vm;
            if (ViewModel != null) {
                ObservableField<String> InputObservable = ViewModel.input;
                if (InputObservable != null) {
                    InputObservable.set(InputText);;
                }
            }
        }
    };
    /**
     * Copies searchEdit's text into the view model's phone field, with the same null guards.
     */
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String PhoneText = TextViewBindingAdapter.getTextString(searchEdit);
            CountdownViewModel ViewModel = FormEditBinding.this.vm;
            if (ViewModel != null) {
                ObservableField<String> PhoneObservable = ViewModel.phone;
                if (PhoneObservable != null) {
                    PhoneObservable.set(PhoneText);
                }
            }
        }
    };
    /**
     * Copies the checkbox state into the view model's agreed flag, with the same null guards as
     * the text listeners.
     */
    public InverseBindingListener checkedChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean AgreeChecked = agreeCheckBox.isChecked();
            CountdownViewModel ViewModel = FormEditBinding.this.vm;
            if (ViewModel != null) {
                ObservableBoolean AgreeObservable = ViewModel.agreed;
                if (AgreeObservable != null) {
                    AgreeObservable.set(AgreeChecked);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 1, 4, 8, 16, 32 and 64 follow the observables at registration
     * slots 0 and 2 to 6, bit 2 the toolbar, 128 a new view model, and 256 a full rebind. Bits 512
     * to 16384 exist only in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public final CheckBox agreeCheckBox;

    public final TextView countView;

    public final TextView submitView;

    public final TextView titleView2;

    /**
     * Maps all 18 slots of the inflated layout in one pass and hands the array to the private
     * constructor.
     */
    public FormEditBinding(@NonNull DataBindingComponent parent, @NonNull View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 18, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, since the super call has to come first.
    private FormEditBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching the seven
        // cases of onFieldChange.
        super(parent, root, 7,
                (ClearEditText) bindings[1],
                (ClearEditText) bindings[2],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[12],
                (TopBarBinding) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (View) bindings[17],
                (View) bindings[14]);
        // Clears the tags that mapBindings used to locate the bound views, leaving the tags free
        // on the live views.
        searchInput.setTag(null);
        searchEdit.setTag(null);
        searchLayout.setTag(null);
        ViewDataBinding toolbar1 = toolbar;
        if (toolbar1 != null) {
            // Registers the included top bar as a child, so its pending bindings are counted and
            // executed along with this one.
            setContainedBinding(toolbar1);
        }
        titleView.setTag(null);
        this.titleView2 = (TextView) bindings[4];
        this.titleView2.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[6];
        this.agreeCheckBox.setTag(null);
        this.submitView = (TextView) bindings[7];
        this.submitView.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        actionView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Routes clicks to _internalCallbackOnClick with source id 1. It is attached to submitView
        // on the first full bind.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 256 alone. Every section mask in executeBindings contains
        // 256, so the next pass refreshes every view and installs the one-time listeners.
        synchronized(this) {
            this.dirtyFlags = 256L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero bit set on this binding or on the included toolbar means a pass is still due.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case maps one observable
        // to its dirty bit. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreed((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((ActionBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelInput((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCountdownText((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelSendEnabled((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(ObservableBoolean viewModelAgreed, int fieldId) {
        // Only a fieldId of 0 marks the bit. Any other property id on the object is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ActionBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(ObservableField viewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(ObservableField viewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(ObservableField viewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CountdownViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        CountdownViewModel ViewModel = vm;
        if (ViewModel != null) {
            ObservableBoolean AgreeObservable = ViewModel.agreed;
            AgreeObservable.set(!AgreeObservable.get());
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((CountdownViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSendEnabledGetColorActionView0 = 0;
        boolean countX2 = false;
        boolean viewModelSendEnabledGet = false;
        String viewModelCountdownTextGet = null;
        boolean viewModelAgreedGet = false;
        String viewModelErrorTextGet = null;
        String viewModelInputGet = null;
        String viewModelPhoneGet = null;
        SubmitClickListener viewModelSubmitListener1V = null;
        SaveClickListener viewModelSaveListener1V = null;

        CountdownViewModel viewModel = this.vm;
        // 509 is every bit except the toolbar's 2. A pass caused only by a toolbar change skips
        // reading the view model.
        if ((dirtyFlags & 509L) != 0) {


            if ((dirtyFlags & 385L) != 0) {
                ObservableBoolean AgreeObservable = null;
                if (viewModel != null) {
                    AgreeObservable = viewModel.agreed;
                }
                // Re-registering on every refresh moves the slot 0 listener onto the current view
                // model's field and drops it from a replaced one. A null argument only
                // unregisters.
                updateRegistration(0, AgreeObservable);

                if (AgreeObservable != null) {
                    viewModelAgreedGet = AgreeObservable.get();
                }
            }

            if ((dirtyFlags & 388L) != 0) {
                ObservableField PhoneObservable = null;
                if (viewModel != null) {
                    PhoneObservable = viewModel.phone;
                }
                updateRegistration(2, PhoneObservable);

                if (PhoneObservable != null) {
                    viewModelPhoneGet = (String) PhoneObservable.get();
                }
            }




            // 384 is fires only for a new view model or a full rebind. setValue returns null when
            // the view model is null, so the clicks are then cleared.
            if ((dirtyFlags & 384L) != 0) {

                if (viewModel != null) {
                    SubmitClickListener ListenerObservable = this.submitListener;
                    if (ListenerObservable == null) {
                        ListenerObservable = new SubmitClickListener();
                        this.submitListener = ListenerObservable;
                    }
                    SubmitClickListener viewModelSubmitListener = ListenerObservable;
                    viewModelSubmitListener1V = viewModelSubmitListener.setValue(viewModel);
                    SaveClickListener ListenerObservable1 = this.saveListener;
                    if (ListenerObservable1 == null) {
                        ListenerObservable1 = new SaveClickListener();
                        this.saveListener = ListenerObservable1;
                    }
                    SaveClickListener viewModelSaveListener = ListenerObservable1;
                    viewModelSaveListener1V = viewModelSaveListener.setValue(viewModel);
                }
            }

            ObservableField InputObservable = null;
            // 396 covers input, phone, view model and full rebind. The enabled state of titleView
            // depends on both input and phone, so either change recomputes it.
            if ((dirtyFlags & 396L) != 0) {
                if (viewModel != null) {
                    InputObservable = viewModel.input;
                }
                updateRegistration(3, InputObservable);

                if (InputObservable != null) {
                    viewModelInputGet = (String) InputObservable.get();
                }

                // The submit control unlocks only for exactly 11 characters. A 10- or 12-character
                // input leaves countX2 false and sets bit 8192 instead of 16384, so the phone
                // field is not re-read.
                if ((viewModelInputGet != null ? viewModelInputGet.length() : 0) == 11) {
                    countX2 = true;


                }
                if (countX2) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 400L) != 0) {
                ObservableField CountdownObservable = null;
                if (viewModel != null) {
                    CountdownObservable = viewModel.countdownText;
                }
                updateRegistration(4, CountdownObservable);

                if (CountdownObservable != null) {
                    viewModelCountdownTextGet = (String) CountdownObservable.get();
                }
            }
            if ((dirtyFlags & 416L) != 0) {
                ObservableField SendObservable = null;
                if (viewModel != null) {
                    SendObservable = viewModel.sendEnabled;
                }
                updateRegistration(5, SendObservable);

                // A null field or a null value unboxes to false, which disables actionView and
                // picks the normal label color.
                viewModelSendEnabledGet = ViewDataBinding.safeUnbox(SendObservable != null ? (Boolean) SendObservable.get() : null);
                if ((dirtyFlags & 416L) != 0) {

                    if (viewModelSendEnabledGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Enabled shows the price_red color. Disabled shows label_text_normal.
                if (viewModelSendEnabledGet) {
                    viewModelSendEnabledGetColorActionView0 = ViewDataBinding.getColorFromResource(actionView, R.color.price_red);
                } else {
                    viewModelSendEnabledGetColorActionView0 = ViewDataBinding.getColorFromResource(actionView, R.color.label_text_normal);
                }
            }
            if ((dirtyFlags & 448L) != 0) {
                ObservableField ErrorObservable = null;
                if (viewModel != null) {
                    ErrorObservable = viewModel.errorText;
                }
                updateRegistration(6, ErrorObservable);

                if (ErrorObservable != null) {
                    viewModelErrorTextGet = (String) ErrorObservable.get();
                }
            }
        }



        boolean viewModelPhoneIsEmpty = false;
        // Bit 16384 is set only for an 11-character input. The flag named viewModelPhoneIsEmpty
        // becomes true when phone has at least one character.
        if ((dirtyFlags & 16384L) != 0) {
            ObservableField PhoneObservable1 = null;
            if (viewModel != null) {
                PhoneObservable1 = viewModel.phone;
            }
            updateRegistration(2, PhoneObservable1);

            if (PhoneObservable1 != null) {
                viewModelPhoneGet = (String) PhoneObservable1.get();
            }

            if ((viewModelPhoneGet != null ? viewModelPhoneGet.length() : 0) > 0) {
                viewModelPhoneIsEmpty = true;
            }
        }

        boolean inputPhoneFlag1V = false;
        float titlePrice1V = 0.0F;
        if ((dirtyFlags & 396L) != 0) {


            if ((dirtyFlags & 396L) != 0) {

                // titleView is enabled only when the input has 11 characters and phone is
                // non-empty. Both true gives alpha 1.0. Any other case gives 0.4 and disables it.
                inputPhoneFlag1V = countX2 ? viewModelPhoneIsEmpty : false;

                if ((dirtyFlags & 396L) != 0) {

                    if (inputPhoneFlag1V) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if (inputPhoneFlag1V) {
                    titlePrice1V = 1.0F;
                } else {
                    titlePrice1V = 0.4F;
                }

            }
        }

        if ((dirtyFlags & 392L) != 0) {
            // The text adapter leaves the view untouched when the text already matches. This stops
            // a watcher-to-field-to-view echo from resetting the cursor.
            TextViewBindingAdapter.setText(this.searchInput, viewModelInputGet);
        }
        // Bit 256 comes only from invalidateAll. Watchers, listeners and static texts are
        // therefore installed once per full rebind and are not stacked on later passes.
        if ((dirtyFlags & 256L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, codeChangedListener);
            ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, this.toolbar);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedChangedListener);
            // submitView toggles the agreement flag through the click dispatcher. It does not
            // submit the form.
            submitView.setOnClickListener(clickListener);


            TextView count2V = countView;
            Resources count2R = count2V.getResources();
            String count2S = count2R.getString(R.string.login_agreement);
            String countTV = count2S;
            // The agreement string resource is passed through a shared adapter rather than being
            // set as plain text.
            BindingAdapters.setAgreementText(count2V, countTV);

        }
        if ((dirtyFlags & 388L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 384L) != 0) {

            // titleView runs the login flow, and actionView runs the phone check. Both receive
            // null when no view model is bound.
            this.titleView.setOnClickListener(viewModelSubmitListener1V);

            this.actionView.setOnClickListener(viewModelSaveListener1V);
        }
        if ((dirtyFlags & 396L) != 0) {

            // setAlpha exists from API 11, so older devices keep full opacity and only the enabled
            // state changes.
            if (android.os.Build.VERSION.SDK_INT >= 11) {

                this.titleView.setAlpha(titlePrice1V);

            }

            this.titleView.setEnabled(inputPhoneFlag1V);
        }
        if ((dirtyFlags & 448L) != 0) {

            TextViewBindingAdapter.setText(this.titleView2, viewModelErrorTextGet);


        }
        if ((dirtyFlags & 385L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedGet);
        }
        if ((dirtyFlags & 416L) != 0) {

            // Color and enabled state change together from sendEnabled, while the countdown text
            // is set separately under mask 400.
            this.actionView.setTextColor(viewModelSendEnabledGetColorActionView0);
            this.actionView.setEnabled(viewModelSendEnabledGet);
        }
        if ((dirtyFlags & 400L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, viewModelCountdownTextGet);
        }

        // Runs the top bar's own pending bindings as part of this pass.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Handles actionView taps. The number is taken from input, and it starts the phone check only
     * when that text is non-empty and accepted by isPhoneNumber. Otherwise it writes the
     * invalid-phone message into errorText, which shows in titleView2. The tap is passed to the
     * analytics tracker either way.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public CountdownViewModel vm;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            CountdownViewModel viewModel = this.vm;
            // The listener is only attached after setValue with a non-null view model, so a null
            // here means it was invoked outside the binding.
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            String phone = viewModel.input.get();
            if (phone != null && !TextUtils.isEmpty(phone) && PriceFormatter.instance.isPhoneNumber(phone)) {
                viewModel.checkPhone(phone, new PhoneCheckCallback(viewModel, view, phone));
            } else {
                viewModel.errorText.set(BaseApplication.getInstance().getString(R.string.toast_phone_invalid));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns null for a null view model so the caller clears the view's click listener
         * instead of attaching one that would throw.
         */
        public SaveClickListener setValue(CountdownViewModel viewModel) {
            this.vm = viewModel;
            return this.vm == null ? null : this;
        }
    }
    /**
     * Handles titleView taps in order: the agreement must be checked, then input must be a valid
     * phone number, then phone must be non-empty. Only when all three pass does it launch the
     * login coroutine on the main dispatcher in the view model's scope. Each failure shows a toast
     * or sets errorText.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public CountdownViewModel vm;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            CountdownViewModel viewModel = this.vm;
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            if (!viewModel.agreed.get()) {
                ToastUtils.INSTANCE.show(R.string.toast_agree_agreement);
            } else {
                String phone = viewModel.input.get();
                if (phone != null && !TextUtils.isEmpty(phone) && PriceFormatter.instance.isPhoneNumber(phone)) {
                    // Here phone holds the second field's text, which is bound to searchEdit,
                    // while the validated number comes from input.
                    if (TextUtils.isEmpty(viewModel.phone.get())) {
                        viewModel.errorText.set(view.getContext().getString(R.string.toast_phone_empty));
                    } else {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginOAuthCoroutine(viewModel, phone, view, null));
                    }
                } else {
                    viewModel.errorText.set(view.getContext().getString(R.string.toast_phone_invalid));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public SubmitClickListener setValue(CountdownViewModel viewModel) {
            this.vm = viewModel;
            return this.vm == null ? null : this;
        }
    }
}
