/*
 * Abstract binding for a layout with a cover image, a divider and a RecyclerView, plus a nullable
 * ComposeGoodsItemAdapter variable that subclasses apply through setProductData(). The list and
 * tagList fields point at one RecyclerView, so code using either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.detail.ComposeGoodsItemAdapter;

/**
 * Base binding for a product card with a ComposeGoodsItemAdapter variable.
 */
public abstract class DialogDetailCombineGoodsFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // list under the name ComposeGoodsDialog uses.
    public final androidx.recyclerview.widget.RecyclerView tagList;
    // variables
    @Nullable
    protected ComposeGoodsItemAdapter productData;

    /**
     * The tag and price parameters are accepted but not stored; only cover, list and divider
     * become fields.
     */
    public DialogDetailCombineGoodsFragmentBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView tag
        , @NonNull android.widget.ImageView cover
        , @NonNull androidx.recyclerview.widget.RecyclerView list
        , @NonNull android.widget.TextView price
        , @NonNull android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.list = list;
        this.tagList = this.list;
        this.divider = divider;
    }

    /**
     * DialogDetailCombineGoodsFragmentBindingImpl implements this by storing the adapter, raising
     * dirty bit 0x1 and requesting a rebind.
     */
    public abstract void setProductData(@Nullable app.detail.ComposeGoodsItemAdapter productData);
    public ComposeGoodsItemAdapter getProductData() { return productData; }
}
