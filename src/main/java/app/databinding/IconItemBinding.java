/*
 * Holds one ImageView and its ConstraintLayout container for the item_tab_main_storey_brand_item
 * layout. inflate returns the concrete binding the mapper registers for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;


    /**
     * The container comes first in the argument list and the icon second, the reverse of the field
     * order.
     */
    public IconItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
    }

    /**
     * When attachToRoot is true the item is added to root during inflation, so RecyclerView
     * adapters, which add item views themselves, must pass false.
     */
    public static IconItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IconItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_brand_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
