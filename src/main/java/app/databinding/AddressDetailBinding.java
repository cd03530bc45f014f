/*
 * Holds direct references to the views of the settlement address item layout plus the address it
 * displays, and leaves subclasses to apply that address through setAddress. The static inflate
 * method builds a binding through the data binding library's inflateInternal with the default
 * binding component. The constructor then stores the views the library found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AddressDetailInfo;

public abstract class AddressDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    // views
    public final ConstraintLayout mContentLayout;
    public final LinearLayout mAddressContainer;
    public final TextView mDetailView;
    public final TextView mNameView;
    public final TextView mPhoneView;
    // variables
    protected AddressDetailInfo address;

    static {
        DEFAULT_INDEX = 0;
    }

    public AddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mboundView0, ImageView mboundView1, ImageView mboundView2
        , LinearLayout addressContainer, TextView nameView, TextView phoneView
        , TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // mContentLayout is the layout's root view, passed in as mboundView0.
        this.mContentLayout = mboundView0;
        this.mAddressContainer = addressContainer;
        this.mDetailView = detailView;
        this.mNameView = nameView;
        this.mPhoneView = phoneView;
    }

    public abstract void setAddress(AddressDetailInfo address);
    /**
     * Returns whatever setAddress last stored; it is null until a subclass has set it.
     */
    public AddressDetailInfo getAddress() { return address; }

    public static AddressDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id selects which generated binding is inflated; when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<AddressDetailBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
