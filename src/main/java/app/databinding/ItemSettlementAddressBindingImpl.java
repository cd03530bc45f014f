/*
 * Binds one AddressDetailInfo to a settlement address row. The receiver's region parts and street
 * detail are joined through a string resource into one text, and the receiver name and mobile fill
 * two more text views. setAddress and onFieldChange set dirty bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the address once and
 * writes all three views together. Bit 1 means the address or one of its fields changed and bit 2
 * means a full invalidate; either one causes the same complete rewrite.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.AddressDetailInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSettlementAddressBindingImpl extends AddressDetailBinding {
    public long dirtyFlags;
    /**
     * Maps layout view ids to slots 4 to 7 of the array built by mapBindings; the constructor
     * reads slots 0 to 7 from that array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.address_container, 4);
        VIEW_ID_MAP.put(R.id.root_layout_2, 5);
        VIEW_ID_MAP.put(R.id.image_third, 6);
        VIEW_ID_MAP.put(R.id.address_detail_binding2_item, 7);
    }

    public ItemSettlementAddressBindingImpl(DataBindingComponent component, View rootView) {
        // mapBindings walks the inflated layout and fills an 8-slot array, which the private
        // constructor casts slot by slot into the typed view fields.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, null, VIEW_ID_MAP));
    }

    private ItemSettlementAddressBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setAddress registers the
        // address in.
        super(component, rootView, 1, (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // -1 sets every bit; the invalidateAll() call below narrows this to the full-rebind bit 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the three text views written by executeBindings drop their layout tags, and
        // the root is tagged with this binding so a lookup from the view finds it.
        this.mNameView.setTag(null);
        this.mPhoneView.setTag(null);
        this.mDetailView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it goes through setAddress so registration and dirty
        // bits stay in step; any other id returns false with nothing changed. A value that is not
        // an AddressDetailInfo fails the cast with ClassCastException.
        if (2 == variableId) {
            setAddress((AddressDetailInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setAddress or field change that
        // arrives while views are being written sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressDetailInfo address = this.address;
        String fullAddress = null;
        // Mask 3 is address changed (1) or full rebind (2). After invalidateAll() alone the flags are 2, and 2
        // & 3 = 2, so the text is rebuilt.
        long addressChanged = dirtyFlags & 3L;
        String mobile;
        String city;
        String district;
        String detailAddress;
        String state;
        String street;
        String name;
        int cityNull;
        int districtNull;
        int stateNull;
        int streetNull;
        if (addressChanged != 0L) {
            // A null address leaves every part null, so the four region parts become empty strings
            // below and the name and mobile views are set to null.
            if (address != null) {
                mobile = address.getReceiverMobile();
                city = address.getReceiverCity();
                district = address.getReceiverDistrict();
                detailAddress = address.getReceiverAddress();
                state = address.getReceiverState();
                street = address.getReceiverStreet();
                name = address.getReceiverName();
            } else {
                name = null;
                mobile = null;
                city = null;
                district = null;
                detailAddress = null;
                state = null;
                street = null;
            }
            cityNull = city == null ? 1 : 0;
            districtNull = district == null ? 1 : 0;
            stateNull = state == null ? 1 : 0;
            streetNull = street == null ? 1 : 0;
            if (addressChanged != 0L) {
                // These branches record in the local flag copy whether each region part was null
                // or present; a null city sets 128 and a present one sets 64. They never touch
                // bits 1 or 2, so the writing step still tests only mask 3.
                dirtyFlags |= cityNull != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= districtNull != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= stateNull != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= streetNull != 0 ? 512L : 256L;
            }
        } else {
            name = null;
            mobile = null;
            city = null;
            district = null;
            detailAddress = null;
            state = null;
            street = null;
            cityNull = 0;
            districtNull = 0;
            stateNull = 0;
            streetNull = 0;
        }
        long textChanged = dirtyFlags & 3L;
        if (textChanged != 0L) {
            // missing address parts are shown as empty strings
            String districtText = districtNull != 0 ? "" : district;
            String stateText = stateNull != 0 ? "" : state;
            String cityText = cityNull != 0 ? "" : city;
            String streetText = streetNull != 0 ? "" : street;
            // The format resource receives, in order, state, city, district, street and
            // detailAddress, and detailAddress is passed as read without the empty-string
            // substitution. With state "A", city null, district "B" and street null, the arguments
            // are "A", "", "B", "" and detailAddress.
            fullAddress = this.mNameView.getResources().getString(R.string.full_address_format, stateText, cityText, districtText, streetText, detailAddress);
        }
        if (textChanged != 0L) {
            // The joined address goes to mNameView, the receiver name to mPhoneView and the mobile
            // to mDetailView.
            TextViewBindingAdapter.setText(this.mNameView, fullAddress);
            TextViewBindingAdapter.setText(this.mPhoneView, name);
            TextViewBindingAdapter.setText(this.mDetailView, mobile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for the next executeBindings() pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the next executeBindings() rewrites all three text views even if
            // no address was ever set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the address registered in setAddress; any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((AddressDetailInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddress(AddressDetailInfo addressDetailInfo, int fieldId) {
        // Only field id 0 marks the address dirty; other field ids return false without touching
        // the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAddress(AddressDetailInfo address) {
        // updateRegistration(0, ...) ties the new address to local field 0, so its later change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 2 is notified, then requestRebind() schedules the rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
