/*
 * Base class for two-text layouts with a title view and a value view. Its inflate uses
 * item_search_record_page_child_item_txt. ConstraintTextBinding extends it for a layout whose
 * views are found by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public final TextView valueView;
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Returns the binding that the library creates for that layout, typed as this class.
     */
    public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TwoTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_page_child_item_txt, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
