/*
 * Declares the base of a store block binding in a settlement list. It holds the views of the
 * item_settlement_compose_store layout and the PreOrderVO they show, and leaves setPreOrder to the
 * generated subclass, which marks the binding dirty and rebinds. inflate builds an instance from
 * that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.data.PreOrderVO;

public abstract class ItemSettlementComposeStoreBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    @Nullable
    protected PreOrderVO preOrder;

    /**
     * getPreOrder returns whatever was last passed here, null included.
     */
    public abstract void setPreOrder(@Nullable final PreOrderVO p0);
    public PreOrderVO getPreOrder() { return preOrder; }

    /**
     * Views arrive in the order the subclass reads them from its mapped array; only the recycler
     * view, the three text views and the divider kept below become fields.
     */
    public ItemSettlementComposeStoreBinding(final Object o, final View view, final int n, final ImageView imageView, final RecyclerView recyclerView, final TextView titleView, final TextView textView, final TextView priceView, final TextView subtitleView, final View dividerView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public static ItemSettlementComposeStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSettlementComposeStoreBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_compose_store, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
