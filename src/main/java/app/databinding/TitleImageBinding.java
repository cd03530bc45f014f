/*
 * Exposes the title text of layout_recommend_empty and has no bound variables. The image and value
 * views are passed by position alongside it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView imageView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Inflates layout_recommend_empty with the default binding component and returns it typed as
     * this class.
     */
    public static TitleImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleImageBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_recommend_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
