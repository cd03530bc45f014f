/*
 * Fills one address row from an AddressDetailInfo and a selection flag. setAddressInfo,
 * setSelected and setVariable each store their value, set a dirty bit and request a rebind.
 * Because the address is registered as observable slot 0, a property change on it also sets bit
 * 0x1 through onFieldChange. executeBindings takes and clears the bits under the lock and derives
 * the joined address text, name, mobile and visibilities. It then writes only the views whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.library.swipeLayout.SwipeLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an AddressDetailInfo as a row in a SwipeLayout. mSelected shows or hides the marker image
 * and spacer. Bits: 0x1 is addressInfo (set, or its observable changed), 0x2 is mSelected, 0x4 is
 * the invalidate bit.
 */
public class ItemAddressListBindingImpl extends AddressItemBinding {

    /**
     * Ids 8 to 12 reach their slots through this table; slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Declared in this class rather than the base binding, and filled from slot 6 of the bindings
     * array.
     */
    public final TextView defaultLabel;
    /**
     * Zero by default until the constructor sets it to -1. The constructor's final invalidateAll
     * then sets it to 0x4.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondary_layout, 8);
        sViewsWithIds.put(R.id.title_text_7, 9);
        sViewsWithIds.put(R.id.detail_view, 10);
        sViewsWithIds.put(R.id.root_layout_9, 11);
        sViewsWithIds.put(R.id.second_image_view, 12);
    }

    public ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the address object.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[11],
                (ImageView) bindings[2],
                (ImageView) bindings[12],
                (LinearLayout) bindings[8],
                (Space) bindings[3],
                (SwipeLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.firstImageView.setTag(null);
        this.defaultLabel = (TextView) bindings[6];
        this.defaultLabel.setTag(null);
        this.spaceView.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCarrier.setTag(null);
        this.tvPhone.setTag(null);
        // Lets this binding be found from the root view through its R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered address, is handled; any other index reports no
        // change and triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeAddressInfo((AddressDetailInfo) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAddressInfo(AddressDetailInfo AddressInfo, int fieldId) {
        // Only fieldId 0 marks the address dirty and returns true. Any other field id returns
        // false, and the views are left as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddressInfo(AddressDetailInfo AddressInfo) {
        // Moves observer slot 0 from the previous address to this one before the field is
        // replaced, so later changes on the new object reach onChangeAddressInfo.
        updateRegistration(0, AddressInfo);
        this.mAddressInfo = AddressInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 44 and 75 are the ids that setVariable routes to setAddressInfo and setSelected.
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    public void setSelected(Boolean Selected) {
        // mSelected may be null. executeBindings reads null as false.
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setAddressInfo((AddressDetailInfo) variable);
        } else if (75 == variableId) {
            setSelected((Boolean) variable);
        } else {
            // Any id other than 44 or 75 returns false, so the caller knows this binding lacks
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked block, so a setter running now queues its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressDetailInfo addressInfoValue = this.mAddressInfo;
        Boolean selectedValue = this.mSelected;
        // 0x5 is mAddressInfo plus the invalidate bit, and it gates both reading the address and
        // writing it to the views.
        long dirtyFlagCheck22 = dirtyFlags & 0x5;

        String addressInfoReceiverName;
        String addressInfoReceiverCity;
        String addressInfoReceiverStreet;
        String addressInfoReceiverMobile;
        String addressInfoReceiverAddress;
        String addressInfoReceiverDistrict;
        String addressInfoReceiverState;
        boolean addressInfoReceiverStateNull;
        boolean addressInfoReceiverCityNull;
        boolean addressInfoReceiverStreetNull;
        boolean addressInfoReceiverAddressNull;
        boolean addressInfoReceiverDistrictNull;
        int defaultLabelVisibility;
        int tvAddressVisibility;
        if (dirtyFlagCheck22 != 0) {
            boolean addressInfoReceiverDefault;
            // With a null address every string stays null and the default flag is false. The row
            // then takes the non-default layout with empty texts.
            if (addressInfoValue != null) {
                addressInfoReceiverCity = addressInfoValue.getReceiverCity();
                addressInfoReceiverStreet = addressInfoValue.getReceiverStreet();
                addressInfoReceiverMobile = addressInfoValue.getReceiverMobile();
                addressInfoReceiverAddress = addressInfoValue.getReceiverAddress();
                addressInfoReceiverDistrict = addressInfoValue.getReceiverDistrict();
                addressInfoReceiverState = addressInfoValue.getReceiverState();
                addressInfoReceiverDefault = addressInfoValue.getReceiverDefault();
                addressInfoReceiverName = addressInfoValue.getReceiverName();
            } else {
                addressInfoReceiverName = null;
                addressInfoReceiverCity = null;
                addressInfoReceiverStreet = null;
                addressInfoReceiverMobile = null;
                addressInfoReceiverAddress = null;
                addressInfoReceiverDistrict = null;
                addressInfoReceiverState = null;
                addressInfoReceiverDefault = false;
            }

            if ((dirtyFlagCheck22 != 0)) {
                if (addressInfoReceiverDefault) {
                    // The bits ORed in from here on go only into the local copy and are discarded
                    // when the method returns.
                    dirtyFlags |= 0x400;
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x800;
                }
            }

            // These null checks feed the concatenation below, where each missing part becomes an
            // empty string instead of the text "null" that stringPlus would otherwise produce.
            addressInfoReceiverCityNull = addressInfoReceiverCity == null;
            addressInfoReceiverStreetNull = addressInfoReceiverStreet == null;
            addressInfoReceiverAddressNull = addressInfoReceiverAddress == null;
            addressInfoReceiverDistrictNull = addressInfoReceiverDistrict == null;
            addressInfoReceiverStateNull = addressInfoReceiverState == null;
            // For the default address, tvAddress is hidden (GONE) and defaultLabel is shown
            // (VISIBLE). Otherwise the reverse.
            tvAddressVisibility = addressInfoReceiverDefault ? View.GONE : View.VISIBLE;
            defaultLabelVisibility = addressInfoReceiverDefault ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x5) != 0) {
                if (addressInfoReceiverCityNull) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (addressInfoReceiverStreetNull) {
                    dirtyFlags |= 0x40000;
                } else {
                    dirtyFlags |= 0x20000;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (addressInfoReceiverAddressNull) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (addressInfoReceiverDistrictNull) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (addressInfoReceiverStateNull) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
        } else {
            // None of these defaults reach a view, because every write that uses them is gated by
            // the same 0x5 mask, which was zero on this path.
            addressInfoReceiverName = null;
            addressInfoReceiverCity = null;
            addressInfoReceiverStreet = null;
            addressInfoReceiverStateNull = false;
            addressInfoReceiverMobile = null;
            addressInfoReceiverAddress = null;
            addressInfoReceiverDistrict = null;
            addressInfoReceiverState = null;
            addressInfoReceiverCityNull = false;
            addressInfoReceiverStreetNull = false;
            addressInfoReceiverAddressNull = false;
            addressInfoReceiverDistrictNull = false;
            tvAddressVisibility = 0;
            defaultLabelVisibility = 0;
        }

        // 0x6 is mSelected plus the invalidate bit.
        long dirtyFlagCheck19 = dirtyFlags & 0x6;
        int visibilityNameOrNull;

        if (dirtyFlagCheck19 != 0) {
            // safeUnbox turns a null mSelected into false, so the marker is hidden.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selectedValue);

            if ((dirtyFlagCheck19 != 0)) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x10000;
                } else {
                    dirtyFlags |= 0x8000;
                }
            }
            // Selected shows the image and the spacer. Not mSelected removes both from layout with
            // GONE.
            visibilityNameOrNull = selectedBoolean ? View.VISIBLE : View.GONE;
        } else {
            // A placeholder only, since the marker views are written under the same 0x6 mask,
            // which was zero here.
            visibilityNameOrNull = 0;
        }

        long dirtyFlagCheck20 = dirtyFlags & 0x5;
        String fullAddress;
        // Example: state "A", city null, district "B", street "C" and detail "D" give "ABCD". No
        // separators are inserted between parts.
        if (dirtyFlagCheck20 != 0) {
            String districtFinal = addressInfoReceiverDistrictNull ? "" : addressInfoReceiverDistrict;
            String addressInfoReceiverAddressOrEmpty = addressInfoReceiverAddressNull ? "" : addressInfoReceiverAddress;
            String streetFinal = addressInfoReceiverStreetNull ? "" : addressInfoReceiverStreet;
            // state + city + district + street + detail address, missing parts left out
            fullAddress = Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(
                    addressInfoReceiverStateNull ? "" : addressInfoReceiverState,
                    addressInfoReceiverCityNull ? "" : addressInfoReceiverCity),
                    districtFinal), streetFinal), addressInfoReceiverAddressOrEmpty);
        } else {
            fullAddress = null;
        }
        // Updated only for a mSelected change or invalidation. An address change alone leaves the
        // marker as it is.
        if ((dirtyFlags & 0x6) != 0) {
            this.firstImageView.setVisibility(visibilityNameOrNull);
            this.spaceView.setVisibility(visibilityNameOrNull);
        }
        // All address views are written together under 0x5. A change to mSelected alone leaves them
        // untouched.
        if (dirtyFlagCheck20 != 0) {
            this.defaultLabel.setVisibility(defaultLabelVisibility);
            // titleView shows the joined address, tvCarrier gets the receiver name and tvPhone the
            // mobile number.
            TextViewBindingAdapter.setText(this.titleView, fullAddress);
            // tvAddress and defaultLabel always take opposite visibilities, both derived from the
            // same receiverDefault value.
            this.tvAddress.setVisibility(tvAddressVisibility);
            TextViewBindingAdapter.setText(this.tvCarrier, addressInfoReceiverName);
            TextViewBindingAdapter.setText(this.tvPhone, addressInfoReceiverMobile);
        }
    }
}
