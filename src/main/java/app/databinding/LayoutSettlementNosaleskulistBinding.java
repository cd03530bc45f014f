/*
 * Abstract binding for the settlement no-sale SKU list layout. Of the seven views the constructor
 * receives, it keeps the image, the recycler and two text views as fields. Two variables, a
 * NoSaleSkuAdapter in mData and a Boolean in mVisible, are set through the abstract setters and
 * read back by the getters. The getters return null until something assigns the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.NoSaleSkuAdapter;

public abstract class LayoutSettlementNosaleskulistBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public final RecyclerView recycler;

    public final TextView subtitleText;

    public final TextView titleText;

    public NoSaleSkuAdapter mData;

    public Boolean mVisible;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutSettlementNosaleskulistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView image,
            RecyclerView recycler, TextView title, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        // The title parameter is dropped; titleText comes from the separate titleText argument.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setData(NoSaleSkuAdapter data);

    /**
     * mVisible is a boxed Boolean, so null is a possible value alongside true and false.
     */
    public abstract void setVisible(Boolean visible);
    public NoSaleSkuAdapter getData() { return mData; }
    public Boolean getVisible() { return mVisible; }
}
