package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the single-image layouts (tab_main_item_indicator_image, item_all_coupon_tips). The
 * image is null when the subclass keeps its own view; content is what the image is loaded from.
 */
public abstract class GoodsImageBindingBase extends ViewDataBinding {
    public final ImageView image;

    public Object content;

    public GoodsImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        this(_bindingComponent, _root, _localFieldCount, null);
    }

    public GoodsImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
