/*
 * Describes a search record child item with an image, a divider, a title and a subtitle text view,
 * each kept as a final field. It has no variables. The static inflate builds it from
 * item_search_record_page_child_item_img with the default binding component, and it attaches to
 * the parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ImageView imageView;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        placeholderId = 0;
    }

    public TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, View divider, TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static TwoLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoLineBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_page_child_item_img, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
