/*
 * Binds a layout holding a single TextView and provides an inflate factory for it, casting the
 * base inflation result instead of using a generic type argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final TextView text;

    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the default component before inflating
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast relies on the fixed layout resource producing an ItemLayoutBinding subclass;
        // any other binding type would throw ClassCastException here.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, null);
    }
}
