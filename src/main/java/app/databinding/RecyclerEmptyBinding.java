/*
 * Abstract data-binding holder that pairs a RecyclerView with a TextView, both kept as final
 * fields. It has no binding variables. inflate builds it from the item_freight_order layout
 * through the default binding component, and the caller decides what goes into the list and the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final RecyclerView list;

    public final TextView emptyText;

    public RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the caller adds the
     * returned binding's root view itself.
     */
    public static RecyclerEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerEmptyBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_freight_order, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
