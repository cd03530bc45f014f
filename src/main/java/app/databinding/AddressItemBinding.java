/*
 * Declares the view handles and bound variables for the address list row inflated from
 * item_address_list. A concrete binding subclass implements the two abstract setters. The
 * constructor stores the views it is given and also exposes three of them under second names.
 * Callers create an instance through inflate and then push data through setAddressInfo and
 * setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.library.swipeLayout.SwipeLayout;

public abstract class AddressItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    /**
     * These fields hold the address and selection for the row. The setters that fill them are
     * abstract, so read the fields only if the concrete setter writes them.
     */
    public AddressDetailInfo mAddressInfo;
    public Boolean mSelected;
    public final ConstraintLayout rootLayout;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final Space spaceView;
    public final SwipeLayout swipeLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView phoneView;
    public final TextView detailView;
    public final TextView tagView;
    public final TextView actionView;
    // The implementation's names for phoneView, tagView and actionView.
    public final TextView tvAddress;
    public final TextView tvCarrier;
    public final TextView tvPhone;
    /**
     * Arguments are positional and must come in this exact order. Several layout views, such as
     * the LinearLayout and the Space, sit between the kept ones.
     */
    public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView firstImageView
        , ImageView secondImageView
        , LinearLayout secondaryLayout
        , Space spaceView
        , SwipeLayout swipeLayout
        , TextView titleView
        , TextView subtitleView
        , TextView phoneView
        , TextView detailView
        , TextView tagView
        , TextView actionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.spaceView = spaceView;
        this.swipeLayout = swipeLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.phoneView = phoneView;
        this.detailView = detailView;
        this.tagView = tagView;
        this.actionView = actionView;
        // The aliases are assigned from the same parameters, not from separate views. Text set
        // through tvAddress shows in phoneView, and tvPhone is actionView rather than phoneView.
        this.tvAddress = phoneView;
        this.tvCarrier = tagView;
        this.tvPhone = actionView;
    }
    public abstract void setAddressInfo(AddressDetailInfo addressInfo);
    public abstract void setSelected(Boolean selected);

    /**
     * Inflates item_address_list through the library with the default binding component. With
     * attachToRoot true the row is added to root at once. With false, root only supplies layout
     * parameters.
     */
    public static AddressItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_address_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
