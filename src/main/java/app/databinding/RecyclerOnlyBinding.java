/*
 * Gives typed access to a layout whose one referenced view is a RecyclerView, set once through the
 * constructor and kept final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
