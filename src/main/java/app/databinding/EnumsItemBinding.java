/*
 * Binds one selectable enum entry, an image and a title, to an EnumsItem and a Boolean selection
 * flag. The concrete subclass implements both setters, and mEnumsItem and mSelected are the fields
 * for their values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.EnumsItem;

public abstract class EnumsItemBinding extends ViewDataBinding {

    public EnumsItem mEnumsItem;
    public Boolean mSelected;
    public final ImageView imageView;
    public final TextView titleView;
    public EnumsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setSelected(Boolean selected);
    public abstract void setEnumsItem(EnumsItem enumsItem);
}
