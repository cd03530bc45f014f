/*
 * Gives typed access to a FrameLayout container and a RecyclerView list, plus an mModel slot for a
 * ShopCategoryAdapter. setModel is abstract, so each concrete binding decides how a new adapter
 * reaches mModel and the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ShopCategoryAdapter;

public abstract class FrameListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout container;

    public final RecyclerView list;

    public ShopCategoryAdapter mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
    }

    public abstract void setModel(ShopCategoryAdapter model);
}
