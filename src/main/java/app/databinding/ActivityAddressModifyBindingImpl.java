/*
 * Data-binding class for the address edit screen. It fills the address, mobile, name and region
 * fields and a default-address switch from the AddressDetailInfo held in
 * AddressModifyViewModel.addressDetail, and it writes edits back into that same object through
 * four inverse listeners. Clicks on the region field and the default row go through
 * ClickDispatcher to _internalCallbackOnClick, and the save button uses SaveAddressClickListener.
 * Setters and observer callbacks OR bits into dirtyFlags; executeBindings copies and clears them,
 * derives branch bits for each region part, then picks which views to update. The save listener
 * checks the entered fields in order and starts one of two save coroutines on the IO dispatcher.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.base.common.ClearEditText;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.R;

import app.ads.PriceFormatter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ToastUtils;
import app.viewmodel.AddressModifyViewModel;
import app.viewmodel.AddressSaveTask;
import app.viewmodel.SaveAddressCoroutine;
import holder.ObjectHolder;

import java.util.HashMap;
import java.util.Objects;

/**
 * ClickCallback lets the ClickDispatcher instances created in the constructor hand clicks back to
 * _internalCallbackOnClick, together with the id each was given.
 */
public class ActivityAddressModifyBindingImpl extends AddressEditBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public final SwitchMaterial defaultSwitch;
    public final TextView saveButton;

    /**
     * Both are created once in the constructor with ids 1 and 2. executeBindings attaches them
     * only when bit 64, the full invalidate, is set.
     */
    public final View.OnClickListener selectAddressListener;
    public final View.OnClickListener defaultToggleListener;

    /**
     * Created on first need in executeBindings and then reused; later passes only change its value
     * field.
     */
    public SaveAddressClickListener clickHandler;

    /**
     * The text of nameInput is stored as receiverAddress, the same field executeBindings shows in
     * nameInput, so the round trip matches. The object is changed in place, and nothing happens
     * when the view model, its LiveData or the current value is null.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newName = TextViewBindingAdapter.getTextString(nameInput);
            AddressModifyViewModel viewModel = addressModel;
            if (viewModel != null) {
                LiveData addressDetailLiveData = viewModel.addressDetail;
                if (addressDetailLiveData != null) {
                    AddressDetailInfo value = (AddressDetailInfo) addressDetailLiveData.getValue();
                    if (value != null) {
                        value.setReceiverAddress(newName);
                    }
                }
            }
        }
    };

    /**
     * The text of phoneInput goes to receiverMobile, the field executeBindings shows in
     * phoneInput.
     */
    public InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newMobile = TextViewBindingAdapter.getTextString(phoneInput);
            AddressModifyViewModel viewModel = addressModel;
            if (viewModel != null) {
                LiveData addressDetailLiveData = viewModel.addressDetail;
                if (addressDetailLiveData != null) {
                    AddressDetailInfo value = (AddressDetailInfo) addressDetailLiveData.getValue();
                    if (value != null) {
                        value.setReceiverMobile(newMobile);
                    }
                }
            }
        }
    };

    /**
     * The text of detailInput goes to receiverName, and executeBindings fills detailInput from
     * receiverName.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newName = TextViewBindingAdapter.getTextString(detailInput);
            AddressModifyViewModel viewModel = addressModel;
            if (viewModel != null) {
                LiveData addressDetailLiveData = viewModel.addressDetail;
                if (addressDetailLiveData != null) {
                    AddressDetailInfo value = (AddressDetailInfo) addressDetailLiveData.getValue();
                    if (value != null) {
                        value.setReceiverName(newName);
                    }
                }
            }
        }
    };

    /**
     * The switch state goes to receiverDefault. Like the text watchers, this listener reads
     * addressModel when it fires, so it does not need re-attaching when the view model changes.
     */
    public InverseBindingListener defaultCheckedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newDefault = defaultSwitch.isChecked();
            AddressModifyViewModel viewModel = addressModel;
            if (viewModel != null) {
                LiveData addressDetailLiveData = viewModel.addressDetail;
                if (addressDetailLiveData != null) {
                    AddressDetailInfo value = (AddressDetailInfo) addressDetailLiveData.getValue();
                    if (value != null) {
                        value.setReceiverDefault(newDefault);
                    }
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll resets it to 64.
     */
    public long dirtyFlags = -1L;

    static {
        // 17 binding slots in all. Slot 8 is the included top bar, slots 9-16 are found by id
        // through viewsWithIds, and slots 0-7 are tagged views whose tags the constructor clears.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{8}, new int[]{R.layout.layout_top_bar});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subtitle_text_4, 9);
        viewsWithIds.put(R.id.hint_number, 10);
        viewsWithIds.put(R.id.hint_area, 11);
        viewsWithIds.put(R.id.third_text, 12);
        viewsWithIds.put(R.id.address_edit_binding2_item, 13);
        viewsWithIds.put(R.id.hint, 14);
        viewsWithIds.put(R.id.line3, 15);
        viewsWithIds.put(R.id.address, 16);
    }

    public ActivityAddressModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                includes, viewsWithIds));
    }

    private ActivityAddressModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange: 0 and 3 take an AddressDetailInfo, 1 takes
        // the top bar binding, and 2 takes the addressDetail LiveData.
        super(bindingComponent, root, 4,
                (SelectAddressView) bindings[16],
                (ClearEditText) bindings[4],
                (TextView) bindings[3],
                (ClearEditText) bindings[2],
                (ClearEditText) bindings[1],
                (ImageView) bindings[13],
                (ConstraintLayout) bindings[5],
                (TopBarBinding) bindings[8],
                (View) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9]);

        this.nameInput.setTag(null);
        this.area.setTag(null);
        this.phoneInput.setTag(null);
        this.detailInput.setTag(null);
        this.layout.setTag(null);
        // Registers the included top bar so it is invalidated and executed along with this
        // binding.
        ActionBarBinding bar = this.bar;
        if (bar != null) {
            setContainedBinding(bar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The switch and the save button are not passed to the superclass, so this class keeps
        // them in its own fields.
        SwitchMaterial sw = (SwitchMaterial) bindings[6];
        this.defaultSwitch = sw;
        this.defaultSwitch.setTag(null);
        this.saveButton = (TextView) bindings[7];
        this.saveButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // 监听器
        selectAddressListener = new ClickDispatcher(ActivityAddressModifyBindingImpl.this, 1);
        // Ids 1 (region field) and 2 (default row) are the cases that _internalCallbackOnClick
        // switches on.
        defaultToggleListener = new ClickDispatcher(ActivityAddressModifyBindingImpl.this, 2);

        // invalidateAll sets only bit 64, which is in the 108, 96 and 80 masks, so the first pass
        // binds the text, listeners, save handler and subtitle.
        invalidateAll();
    }

    @Override
    public void setAddress_String(String newAdress) {
        address_String = newAdress;
        synchronized (this) {
            // 16 is in the 80 mask only, so a new subtitle string updates just the top bar
            // subtitle.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setAddressModel(AddressModifyViewModel newModel) {
        addressModel = newModel;
        synchronized (this) {
            // 32 is in the 108 and 96 masks. A new view model re-registers its LiveData and
            // refreshes every field and the save listener, but leaves the watchers alone because
            // they need bit 64.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int vId, View view) {
        // vId is the id given to each ClickDispatcher in the constructor. Both cases do nothing
        // while no view model is set.
        switch (vId) {
            case 1: {
                AddressModifyViewModel viewModel = addressModel;
                if (viewModel != null) {
                    // A click on the region field passes the clicked view and the string "0" to
                    // the view model's loadAreas.
                    viewModel.loadAreas(view, "0");
                }
                break;
            }
            case 2: {
                AddressModifyViewModel viewModel = addressModel;
                if (viewModel != null) {
                    AddressDetailInfo info = viewModel.addressDetail.getValue();
                    if (info != null) {
                        // Flips the flag on the current object in place. The switch is redrawn
                        // only on a later executeBindings pass, for example one set off through
                        // observable slot 3.
                        info.setReceiverDefault(!info.getReceiverDefault());
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 80 and 85 are the ids the two setters notify; any other id returns false.
        boolean variableSet = true;
        if (80 == variableId) {
            setAddress_String((String) variable);
        } else if (85 == variableId) {
            setAddressModel((AddressModifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing under the lock means a bit set during this pass schedules
            // another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        String textFormat1 = this.address_String;
        AddressModifyViewModel viewModel = this.addressModel;
        // 108 is 64 (invalidate) + 32 (new view model) + 8 (AddressDetailInfo changed) + 4
        // (LiveData changed). Any of these recomputes every displayed value.
        long dirty1 = dirty & 108L;
        boolean receiverDefault;
        String receiverCity;
        boolean invalidState;
        boolean invalidStreet;
        boolean invalidDistrict;
        boolean invalidCity;
        SaveAddressClickListener clickListener;
        String receiverState;
        String receiverAddress;
        String receiverDistrict;
        String receiverMobile;
        String receiverName;
        String receiverStreet;
        if (dirty1 != 0L) {
            LiveData addressDetail;
            if (viewModel != null) {
                addressDetail = viewModel.addressDetail;
            } else {
                addressDetail = null;
            }
            // Moves the LiveData observer to the current view model's addressDetail. A null view
            // model clears the registration, so the old LiveData no longer sets off rebinds.
            updateLiveDataRegistration(2, addressDetail);
            AddressDetailInfo addressInfo;
            if (addressDetail != null) {
                addressInfo = (AddressDetailInfo) addressDetail.getValue();
            } else {
                addressInfo = null;
            }
            // Registers the current AddressDetailInfo on slot 3, so a property change on it sets
            // bit 8 through onChangeAddressModelAddressDetail.
            updateRegistration(3, addressInfo);
            if (addressInfo != null) {
                receiverDefault = addressInfo.getReceiverDefault();
                receiverState = addressInfo.getReceiverState();
                receiverAddress = addressInfo.getReceiverAddress();
                receiverStreet = addressInfo.getReceiverStreet();
                receiverDistrict = addressInfo.getReceiverDistrict();
                receiverMobile = addressInfo.getReceiverMobile();
                receiverName = addressInfo.getReceiverName();
                receiverCity = addressInfo.getReceiverCity();
            } else {
                receiverCity = null;
                receiverDefault = false;
                receiverState = null;
                receiverAddress = null;
                receiverStreet = null;
                receiverDistrict = null;
                receiverMobile = null;
                receiverName = null;
            }
            // A null part is flagged here and an empty part is caught below; either way the part
            // is left out of the region text.
            invalidState = receiverState == null;
            invalidStreet = receiverStreet == null;
            invalidDistrict = receiverDistrict == null;
            invalidCity = receiverCity == null;
            if (dirty1 != 0) {
                // Each part sets one of two branch bits. For state, 1048576 means null and 524288
                // means present, and only the present bit lets the length check below run.
                dirty |= (invalidState) ? 1048576L : 524288L;
            }
            if ((dirty & 108) != 0)  {
                dirty |= (invalidStreet) ? 4194304L : 2097152L;
            }
            if ((dirty & 108) != 0)  {
                dirty |= (invalidDistrict) ? 65536L : 32768L;
            }
            if ((dirty & 108) != 0)  {
                dirty |= (invalidCity) ? 262144L : 131072L;
            }
            // 96 means an invalidate or a new view model. A change in the address data alone
            // leaves clickListener null, and the save button is then not touched because bit 96 is
            // unset.
            if ((dirty & 96L) != 0L && viewModel != null) {
                // The save listener is reused and only gets the current view model
                clickListener = this.clickHandler;
                if (clickListener == null) {
                    clickListener = new SaveAddressClickListener();
                    this.clickHandler = clickListener;
                }
                // Example: swapping view models points the existing listener at the new one
                // instead of creating a second listener.
                clickListener.value = viewModel;
            } else {
                clickListener = null;
            }
        } else {
            receiverState = null;
            receiverStreet = null;
            receiverDistrict = null;
            receiverCity = null;
            receiverDefault = false;
            receiverAddress = null;
            clickListener = null;
            invalidState = false;
            invalidStreet = false;
            invalidDistrict = false;
            invalidCity = false;
            receiverMobile = null;
            receiverName = null;
        }
        // The length check runs only for a non-null part. Example: state "" leaves invalidState
        // false, sets bit 524288, finds length 0 and gives emptyState true.
        boolean emptyState = (dirty & 524288L) != 0L
                && (receiverState != null ? receiverState.length() : 0) == 0;
        boolean emptyDistrict = (dirty & 32768L) != 0L
                && (receiverDistrict != null ? receiverDistrict.length() : 0) == 0;
        boolean emptyCity = (dirty & 131072L) != 0L
                && (receiverCity != null ? receiverCity.length() : 0) == 0;
        boolean emptyStreet = (dirty & 2097152L) != 0L
                && (receiverStreet != null ? receiverStreet.length() : 0) == 0;
        long dirty2 = dirty & 108L;
        if (dirty2 != 0L) {
            // A part counts as missing when it is null or empty
            if (invalidDistrict) {
                emptyDistrict = true;
            }
            if (invalidCity) {
                emptyCity = true;
            }
            if (invalidState) {
                emptyState = true;
            }
            if (invalidStreet) {
                emptyStreet = true;
            }
            if (dirty2 != 0) {
                // Second round of branch bits: 512, 128, 2048 and 8192 mean district, city, state
                // and street are non-empty, and only then is their text built below.
                dirty |= (emptyDistrict) ? 1024L : 512L;
            }
            if ((dirty & 108) != 0) {
                dirty |= (emptyCity) ? 256L : 128L;
            }
            if ((dirty & 108) != 0)  {
                dirty |= (emptyState) ? 4096L : 2048L;
            }
            if ((dirty & 108) != 0)  {
                dirty |= (emptyStreet) ? 16384L : 8192L;
            }
        } else {
            emptyStreet = false;
            emptyCity = false;
            emptyDistrict = false;
            emptyState = false;
        }
        // stringPlus appends one space to each present part. A missing part's text stays null and
        // is replaced by "" when the parts are joined.
        String locationCity = (dirty & 128L) != 0L ? Intrinsics.stringPlus(receiverCity, " ") : null;
        String locationStreet = (dirty & 8192L) != 0L ? Intrinsics.stringPlus(receiverStreet, " ") : null;
        String locationDistrict = (dirty & 512L) != 0L ? Intrinsics.stringPlus(receiverDistrict, " ") : null;
        String locationState = (dirty & 2048L) != 0L ? Intrinsics.stringPlus(receiverState, " ") : null;
        long dirty3 = dirty & 108L;
        String locationAddress;
        if (dirty3 != 0L) {
            String executeAddress = emptyDistrict ? "" : locationDistrict;
            String streetPart = emptyStreet ? "" : locationStreet;
            // Parts are joined in state, city, district, street order. Example: state "A", city
            // "B", district "" and street "D" give "A B D ".
            locationAddress = Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(
                    emptyState ? "" : locationState, emptyCity ? "" : locationCity), executeAddress), streetPart);
        } else {
            locationAddress = null;
        }

        if (dirty3 != 0L) {
            // nameInput shows receiverAddress and detailInput shows receiverName, matching the
            // fields their inverse listeners write.
            TextViewBindingAdapter.setText(this.nameInput, receiverAddress);
            // The region text is only shown when it is not blank
            TextView save = this.area;
            // Text made only of spaces is shown as empty. Example: state " " with every other part
            // empty builds "  ", which isBlank rejects.
            if (!TextUtils.isEmpty(locationAddress)
                    && !(locationAddress == null || kotlin.text.StringsKt.isBlank(locationAddress))) {
                save.setText(locationAddress);
            } else {
                save.setText("");
            }
            TextViewBindingAdapter.setText(this.phoneInput, receiverMobile);
            TextViewBindingAdapter.setText(this.detailInput, receiverName);

            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, receiverDefault);
        }
        // Bit 64 only: watchers and click listeners are attached once per full invalidate, because
        // each reads the view model when it fires.
        if ((dirty & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.addressWatcher);
            this.area.setOnClickListener(this.selectAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null,  null, null, this.nameWatcher);
            this.layout.setOnClickListener(this.defaultToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, this.defaultCheckedWatcher);
        }
        // 80 means an invalidate or a new subtitle string.
        if ((dirty & 80) != 0) {
            this.bar.setSubtitle(textFormat1);
        }
        // Sets the save listener on an invalidate or a view model change; the listener is null
        // while there is no view model.
        if ((dirty & 96) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
        // The top bar's pending bindings run after this binding's own updates.
        executeBindingsOn(this.bar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, and every mask in executeBindings includes it, so the next pass
            // rebinds everything.
            dirtyFlags = 64;
        }
        bar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 3 are the LiveData and the AddressDetailInfo registered in executeBindings.
        // Only fieldId 0, meaning the whole object changed, sets a dirty bit and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressInfo((AddressDetailInfo) object, fieldId);
            case 1 :
                return onChangeActionBar((TopBarBinding) object, fieldId);
            case 2 :
                return onChangeAddressModelAddressDetailLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAddressModelAddressDetail((AddressDetailInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressInfo(AddressDetailInfo info, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressModelAddressDetail(AddressDetailInfo info, int fieldId1) {
        if (fieldId1 == 0) {
            synchronized (this) {
                // 8 is in the 108 mask, so any change reported by the current AddressDetailInfo
                // re-reads all of its fields.
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(TopBarBinding bar, int fieldId1) {
        if (fieldId1 == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressModelAddressDetailLive(androidx.lifecycle.MutableLiveData lifecycle, int fieldId1) {
        if (fieldId1 == 0) {
            synchronized (this) {
                // 4 is in the 108 mask. A new value in addressDetail switches the views to that
                // object and moves the slot 3 registration to it.
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * address edit use
     */
    public static class SaveAddressClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached. The requireNonNull in onClick
         * throws if it is still null.
         */
        public AddressModifyViewModel value;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            AddressModifyViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            // The address is read once into a holder, which is also passed to
            // SaveAddressCoroutine.
            ObjectHolder<AddressDetailInfo> ref = new ObjectHolder<>();
            ref.value = viewModel.addressDetail.getValue();
            String str = null;
            ToastUtils toastUtils = null;

            // Checks run in order and the first failure shows its message and ends the click:
            // name, mobile present, mobile format, region, detailed address. A null
            // AddressDetailInfo already fails this first check.
            if (TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverName() : null)) {
                toastUtils = ToastUtils.INSTANCE;
                toastUtils.showToast(R.string.toast_input_receiver_name);
            } else if (TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverMobile() : null)) {
                toastUtils = ToastUtils.INSTANCE;
                toastUtils.showToast(R.string.toast_input_receiver_mobile);
            } else if (!PriceFormatter.instance.isValidMobile(
                    ref.value != null && ref.value.getReceiverMobile() != null
                            ? ref.value.getReceiverMobile() : "")) {
                // Unlike the other checks, this one shows a fixed text instead of a string
                // resource.
                toastUtils = ToastUtils.INSTANCE;
                toastUtils.showMessage("手机号格式不正确");
            } else if (TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverState() : str)
                    && TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverCity() : str)
                    && TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverDistrict() : str)
                    && TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverStreet() : str)) {
                // The region fails only when state, city, district and street are all empty; any
                // one non-empty part is enough to pass.
                toastUtils = ToastUtils.INSTANCE;
                toastUtils.showToast(R.string.toast_input_receiver_street);
            } else if (TextUtils.isEmpty(ref.value != null ? ref.value.getReceiverAddress() : str)) {
                toastUtils = ToastUtils.INSTANCE;
                toastUtils.showToast(R.string.toast_input_receiver_address);

            } else if (viewModel.returnMode != 6 && viewModel.returnMode != 5) {
                // Reached when returnMode is neither 5 nor 6. The twelve address fields go into a
                // map, and SaveAddressCoroutine gets the map, the holder and the clicked view.
                HashMap<String, Object> map = new HashMap<>(13);
                map.put("receiverStateCode", ref.value != null ? ref.value.getReceiverStateCode() : null);
                map.put("receiverState", ref.value != null ? ref.value.getReceiverState() : null);
                map.put("receiverDistrictCode", ref.value != null ? ref.value.getReceiverDistrictCode() : null);
                map.put("receiverDistrict", ref.value != null ? ref.value.getReceiverDistrict() : null);
                map.put("receiverCityCode", ref.value != null ? ref.value.getReceiverCityCode() : null);
                map.put("receiverCity", ref.value != null ? ref.value.getReceiverCity() : null);
                map.put("receiverStreetCode", ref.value != null ? ref.value.getReceiverStreetCode() : null);
                map.put("receiverStreet", ref.value != null ? ref.value.getReceiverStreet() : null);
                map.put("receiverName", ref.value != null ? ref.value.getReceiverName() : null);
                map.put("receiverMobile", ref.value != null ? ref.value.getReceiverMobile() : null);
                map.put("receiverAddress", ref.value != null ? ref.value.getReceiverAddress() : str);
                map.put("receiverDefault", ref.value != null ? ref.value.getReceiverDefault() : false);
                // The coroutine runs on the IO dispatcher inside the view model's scope and is
                // cancelled with it; onClick returns right after launching it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveAddressCoroutine(viewModel, map, ref, view, null));

            } else {
                // Reached when returnMode is 5 or 6, and AddressSaveTask receives the
                // AddressDetailInfo object itself instead of a map. ref.value is non-null here,
                // since a null value already failed the name check.
                AddressDetailInfo addressDetailInfo = ref.value;
                if (addressDetailInfo != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddressSaveTask(addressDetailInfo, viewModel, view, null));
                }
            }
            // Runs after every branch, including the ones that only show a toast.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
