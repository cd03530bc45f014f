/*
 * Base binding for a suggestion row. The constructor stores the given text view as both titleView
 * and tvName, so the two fields always point to one view, and text set through either shows on the
 * same row. inflate builds the row from its layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose title view is fixed at construction and cannot be replaced afterwards.
 */
public abstract class ItemSearchSuggestKeyBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0x00000000;
    public final TextView titleView;
    // titleView under the name HighlightTextAdapter uses.
    public final TextView tvName;

    public ItemSearchSuggestKeyBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.tvName = titleView;
    }

    public static ItemSearchSuggestKeyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSearchSuggestKeyBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_suggest_key, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
