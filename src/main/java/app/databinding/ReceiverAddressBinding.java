/*
 * Fills a receiver address row from an AddressDetailInfo and a Boolean selected flag.
 * setAddressInfo registers the info in observable slot 0, so a change it reports with field id 0
 * sets bit 0x1 through onFieldChange; setSelected only sets bit 0x2. executeBindings snapshots and
 * clears the bits. On 0x1 or 0x4 it rebinds the default tag, the joined address, the name and the
 * mobile; on 0x2 or 0x4 it rebinds the arrow background. setVariable routes ids 44 and 75 to the
 * two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ReceiverAddressBinding extends AddressSummaryBinding  {

    /**
     * viewIds places the default_label view, found by its id, at index 6 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.default_label, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public ReceiverAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, and index 6 is filled through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ReceiverAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot that setAddressInfo registers
        // mAddressInfo in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // mboundView4 is held only in this subclass; its visibility follows receiverDefault.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // invalidateAll replaces the all-ones initial value with 0x4, which every block in
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddressInfo(@Nullable com.melroto.mro.data.AddressDetailInfo AddressInfo) {
            // updateRegistration stops listening to the previous info and listens to the new one
            // in slot 0 before the field is replaced; a null argument just drops the old listener.
            updateRegistration(0, AddressInfo);
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 and 75 match the ids that setVariable routes, so property listeners learn which
        // variable was set.
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, and setAddressInfo fills it.
            case 0 :
                com.melroto.mro.data.AddressDetailInfo changedAddressInfo = (com.melroto.mro.data.AddressDetailInfo) object;
                // Only fieldId 0 marks mAddressInfo dirty; any other id returns false and schedules
                // no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true lets the runtime schedule a pass, and bit 0x1 makes that pass
                    // refresh the address views.
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing, while a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setAddressInfo((com.melroto.mro.data.AddressDetailInfo) variable);
        } else if (75 == variableId) {
            setSelected((java.lang.Boolean) variable);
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
            // Zeroing under the lock lets a setter or field change that arrives during the pass
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int addressInfoReceiverDefaultViewVISIBLEViewGONE = 0;
        // This stays null unless bit 0x2 or 0x4 is set, and it is applied only under that same
        // mask.
        android.graphics.drawable.Drawable selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull = null;
        java.lang.String addressInfoReceiverMobile = null;
        boolean addressInfoReceiverDefault = false;
        java.lang.String addressInfoReceiverName = null;
        // Both variables are read once, so the pass works from one snapshot even if a setter runs
        // meanwhile.
        com.melroto.mro.data.AddressDetailInfo mAddressInfo = this.mAddressInfo;
        java.lang.Boolean mSelected = this.mSelected;

        // 0x5 is mAddressInfo or all; with a null mAddressInfo the defaults stay, so the default tag
        // is GONE and name and mobile are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mAddressInfo != null) {
                    // read mAddressInfo.receiverDefault
                    addressInfoReceiverDefault = mAddressInfo.getReceiverDefault();
                    // read mAddressInfo.receiverMobile
                    addressInfoReceiverMobile = mAddressInfo.getReceiverMobile();
                    // read mAddressInfo.receiverName
                    addressInfoReceiverName = mAddressInfo.getReceiverName();
                }
                // This repeats the enclosing mask, so it always holds here; the 0x40 and 0x20
                // branch bits stay in the local copy and are not read later.
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressInfoReceiverDefault) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read mAddressInfo.receiverDefault ? View.VISIBLE : View.GONE
                addressInfoReceiverDefaultViewVISIBLEViewGONE = (addressInfoReceiverDefault) ? (View.VISIBLE) : (View.GONE);
        }
        // read mSelected
        boolean selectedJavaLangBooleanFalse = false;
        // 0x6 is mSelected or all; a null mSelected unboxes to false and gets the unselected
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(mSelected)
                selectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(mSelected);
            // The 0x10 and 0x8 bits only record which branch ran, and like the others they stay
            // local.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // background for the mSelected or the unselected state
                selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull = ((selectedJavaLangBooleanFalse) ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_arrow_unselected)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_arrow_selected)));
        }
        // The arrow background changes only on 0x2 or 0x4, so a new mAddressInfo leaves it as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setBackground(selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A receiverDefault of false hides the tag with GONE, so it takes no space in the row.
            this.mboundView4.setVisibility(addressInfoReceiverDefaultViewVISIBLEViewGONE);
            if (mAddressInfo == null) {
                // A missing mAddressInfo clears the title to empty text rather than null.
                this.titleView.setText("");
            } else {
                // state, city, district, street and address in a row, a missing part as ""
                java.lang.String receiverState = mAddressInfo.getReceiverState();
                java.lang.String receiverCity = mAddressInfo.getReceiverCity();
                java.lang.String receiverDistrict = mAddressInfo.getReceiverDistrict();
                java.lang.String receiverStreet = mAddressInfo.getReceiverStreet();
                java.lang.String receiverAddress = mAddressInfo.getReceiverAddress();
                // The parts are joined with no separator, so "A", null, "D", "St" and "No" give
                // "ADStNo".
                this.titleView.setText(new StringBuilder()
                        .append(receiverState == null ? "" : receiverState)
                        .append(receiverCity == null ? "" : receiverCity)
                        .append(receiverDistrict == null ? "" : receiverDistrict)
                        .append(receiverStreet == null ? "" : receiverStreet)
                        .append(receiverAddress == null ? "" : receiverAddress)
                        .toString());
            }
            // Name and mobile are bound through TextViewBindingAdapter.setText, which skips
            // unchanged text; a null info passes null for both.
            TextViewBindingAdapter.setText(this.detailView, addressInfoReceiverName);
            TextViewBindingAdapter.setText(this.actionView, addressInfoReceiverMobile);
        }
    }
    // dirty flag: 0x1 mAddressInfo, 0x2 mSelected, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
