/*
 * Abstract binding for the dialog_buy_again_available layout, exposing its title, icon, divider,
 * list and count views plus a nullable OrderGoodsAdapter variable. Subclasses implement setItem(),
 * and getItem() reads the protected field directly. inflate() builds the binding through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderGoodsAdapter;

public abstract class DialogBuyAgainAvailableBinding extends ViewDataBinding {

    // Variables
    @Nullable
    protected OrderGoodsAdapter item;

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final TextView titleLabel;
    public final ImageView icon;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView countLabel;

    /**
     * The title parameter is stored as titleLabel; goodsLabel is accepted but not kept in any
     * field.
     */
    public DialogBuyAgainAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ImageView icon, View divider,
            RecyclerView recyclerView, TextView countLabel, TextView goodsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = title;
        this.icon = icon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.countLabel = countLabel;
    }

    public abstract void setItem(@Nullable OrderGoodsAdapter item);
    public OrderGoodsAdapter getItem() { return item; }

    public static DialogBuyAgainAvailableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root argument only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<DialogBuyAgainAvailableBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_buy_again_available, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
