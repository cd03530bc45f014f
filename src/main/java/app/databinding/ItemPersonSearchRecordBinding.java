/*
 * Declares an abstract binding that holds one label TextView, passed in by a subclass constructor,
 * and a static inflate that builds the binding from the item_person_search_record layout using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with a single label view and no data variable, so nothing can be set after construction.
 */
public abstract class ItemPersonSearchRecordBinding extends ViewDataBinding {
    public static final int INCLUDE_ID;
    public final TextView label;

    static {
        INCLUDE_ID = 0;
    }

    public ItemPersonSearchRecordBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public static ItemPersonSearchRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemPersonSearchRecordBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_person_search_record, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
