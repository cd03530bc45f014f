/*
 * Abstract binding for a popup layout with a RecyclerView, a title, a subtitle and a divider, tied
 * to one BrandAdapter variable. inflate builds the layout with no parent. The concrete subclass
 * supplies the views through the constructor and implements setItem, and getItem returns mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.brand.BrandAdapter;

public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * The concrete subclass resolves the views; recyclerView, the two text views and divider are
     * kept as final fields.
     */
    public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
    // variables
    public BrandAdapter mItem;

    public abstract void setItem(@Nullable BrandAdapter Item);
    /**
     * Returns mItem as the concrete setItem leaves it, or null before any item is set.
     */
    public BrandAdapter getItem() { return mItem; }

    public static final int DEFAULT_ID = 0;

    /**
     * Inflating with a null parent and attachToRoot false means the root view's layout_ attributes
     * are not resolved against any parent, so whoever shows the view must give it a size.
     */
    public static ListFooterBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_replenishment_brands, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
