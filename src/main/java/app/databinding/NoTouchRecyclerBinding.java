/*
 * Wraps a layout holding a single NoTouchRecyclerview, and builds its binding from a view that is
 * already inflated instead of inflating a new one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.NoTouchRecyclerview;

public abstract class NoTouchRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final NoTouchRecyclerview recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public NoTouchRecyclerBinding(Object bindingComponent, View root, int localFieldCount, NoTouchRecyclerview recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Calls the base bind with the default component and a fixed layout id and casts the result,
     * so the view passed in must come from that layout.
     */
    public static NoTouchRecyclerBinding bind(android.view.View view) {
        return (NoTouchRecyclerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_label_view);
    }
}
