/*
 * Holds the views and variables of the address-choice row from item_choose_address: an image, a
 * title, a detail text and an action text. A concrete subclass implements setAddressInfo and
 * setSelected. Instances come from inflate, after which the two setters feed the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AddressDetailInfo;

public abstract class AddressSummaryBinding extends ViewDataBinding {

    public AddressDetailInfo mAddressInfo;
    public Boolean mSelected;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView actionView;
    /**
     * The Space argument sits between imageView and titleView, so callers must pass the five views
     * in exactly this order.
     */
    public AddressSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Space spaceView
        , TextView titleView
        , TextView detailView
        , TextView actionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }
    public abstract void setAddressInfo(AddressDetailInfo addressInfo);
    public abstract void setSelected(Boolean selected);

    /**
     * Inflates item_choose_address and returns the result typed as this class through the generic
     * inflateInternal.
     */
    public static AddressSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressSummaryBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_choose_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
