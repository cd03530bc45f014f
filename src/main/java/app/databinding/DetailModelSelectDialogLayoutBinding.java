/*
 * Holds three views of a product option layout: an image, a list and a title text. The constructor
 * receives nine views but keeps only image, list and titleText in fields. The others are accepted
 * and not stored, and the class declares no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.PriceTextView;

public abstract class DetailModelSelectDialogLayoutBinding extends ViewDataBinding {

    public final ImageView image;
    public final RecyclerView list;
    public final TextView titleText;

    public DetailModelSelectDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, ImageView view, RecyclerView list
        , TextView titleLeftText, TextView vipPriceLeftText, TextView titleText
        , TextView vipPriceRightText, TextView priceLeftText, PriceTextView priceRightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.list = list;
        this.titleText = titleText;
    }
}
