/*
 * Binds a layout made of a fast-index side bar, a RecyclerView list and a hint text, and offers a
 * factory that inflates it from a fixed layout resource with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.FastIndexView;

public abstract class FastIndexBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FastIndexView indexBar;

    public final RecyclerView list;

    public final TextView hint;

    static {
        DEFAULT_VALUE = 0;
    }

    public FastIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastIndexView indexBar, RecyclerView list, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBar = indexBar;
        this.list = list;
        this.hint = hint;
    }

    /**
     * With a null parent and attachToRoot false, the root's layout params are not resolved against
     * any parent, and the caller must attach the returned root view itself.
     */
    public static FastIndexBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FastIndexBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_sort_brand, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
