/*
 * Abstract base for a row made of one CheckBox and its label string. setLabel is left to
 * subclasses, which must store the value in label for getLabel to return it. inflate builds the
 * binding from the child-adapter layout with the default binding component and returns it typed as
 * this base.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row made of one CheckBox and the label string bound to it.
 */
public abstract class ItemSearchPopWindowChildAdapterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CheckBox checkBox;
    protected String label;

    public ItemSearchPopWindowChildAdapterBinding(Object obj, View v, int localFieldCount, CheckBox checkBox) {
        super(obj, v, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setLabel(String label);
    public String getLabel() { return label; }

    public static ItemSearchPopWindowChildAdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSearchPopWindowChildAdapterBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_pop_window_child_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
