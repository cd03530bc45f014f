package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

import app.adapters.TextBindingAdapter;
import app.resources.ContextResources;

/**
 * Binds one address row: the joined address parts into titleView, the name into detailView, the
 * mobile into actionView, a default tag shown only for the default address, and the image
 * background by selection state.
 */
public class ReceiverAddressBinding extends AddressSummaryBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot 6 has no binding tag and is found by id; with slots 0 to 6 in use, mapBindings must
        // be sized 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.default_label, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public ReceiverAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ReceiverAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot that setAddressInfo registers
        // addressInfo in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x4 alone passes both the 0x5 and 0x6 checks in
                // executeBindings.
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
            // Registers in slot 0, so changes made inside the object come back through
            // onFieldChange with localFieldId 0.
            updateRegistration(0, AddressInfo);
        this.addressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.melroto.mro.data.AddressDetailInfo changedAddressInfo = (com.melroto.mro.data.AddressDetailInfo) object;
                // Only fieldId 0 marks addressInfo dirty; any other id returns false and schedules
                // no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addressInfoReceiverDefaultViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull = null;
        java.lang.String addressInfoReceiverMobile = null;
        boolean addressInfoReceiverDefault = false;
        java.lang.String addressInfoReceiverName = null;
        com.melroto.mro.data.AddressDetailInfo addressInfo = this.addressInfo;
        java.lang.Boolean selected = this.selected;

        // 0x5 is addressInfo or all; with a null addressInfo the defaults stay, so the default tag
        // is GONE and name and mobile are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (addressInfo != null) {
                    // read addressInfo.receiverDefault
                    addressInfoReceiverDefault = addressInfo.getReceiverDefault();
                    // read addressInfo.receiverMobile
                    addressInfoReceiverMobile = addressInfo.getReceiverMobile();
                    // read addressInfo.receiverName
                    addressInfoReceiverName = addressInfo.getReceiverName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressInfoReceiverDefault) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read addressInfo.receiverDefault ? View.VISIBLE : View.GONE
                addressInfoReceiverDefaultViewVISIBLEViewGONE = (addressInfoReceiverDefault) ? (0) : (8);
        }
        // read selected
        boolean selectedJavaLangBooleanFalse = false;
        // 0x6 is selected or all; a null selected unboxes to false and gets the unselected
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                selectedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // background for the selected or the unselected state
                selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull = ((selectedJavaLangBooleanFalse) ? (ContextResources.getDrawable(imageView.getContext(), 2131230907)) : (ContextResources.getDrawable(imageView.getContext(), 2131230904)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setBackground(selectedImageViewGetContextResourcesGetDrawablePictundrawableArrowSelectedIconImageViewGetContextPictundrawableArrowUnselectedIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(addressInfoReceiverDefaultViewVISIBLEViewGONE);
            if (addressInfo == null) {
                // A missing addressInfo clears the title to empty text rather than null.
                this.titleView.setText("");
            } else {
                // state, city, district, street and address in a row, a missing part as ""
                java.lang.String receiverState = addressInfo.getReceiverState();
                java.lang.String receiverCity = addressInfo.getReceiverCity();
                java.lang.String receiverDistrict = addressInfo.getReceiverDistrict();
                java.lang.String receiverStreet = addressInfo.getReceiverStreet();
                java.lang.String receiverAddress = addressInfo.getReceiverAddress();
                // Parts are joined with no separator; for example state "A", city null and address
                // "B" give "AB".
                this.titleView.setText(new StringBuilder()
                        .append(receiverState == null ? "" : receiverState)
                        .append(receiverCity == null ? "" : receiverCity)
                        .append(receiverDistrict == null ? "" : receiverDistrict)
                        .append(receiverStreet == null ? "" : receiverStreet)
                        .append(receiverAddress == null ? "" : receiverAddress)
                        .toString());
            }
            TextBindingAdapter.setText(this.detailView, addressInfoReceiverName);
            TextBindingAdapter.setText(this.actionView, addressInfoReceiverMobile);
        }
    }
    // dirty flag: 0x1 addressInfo, 0x2 selected, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
