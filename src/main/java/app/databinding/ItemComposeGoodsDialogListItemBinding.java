/*
 * Abstract binding for a compose-goods list row. It keeps references to the row's views and the
 * ComposeGoodsItem variable, whose setter subclasses implement. The constructor receives fourteen
 * views by position and stores several of them under two field names each, such as layout and
 * leftColumn or tab and quantityInput. Code that uses either naming therefore reaches the same
 * view object. The static inflate returns the binding created for the
 * item_compose_goods_dialog_list_item layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.ComposeGoodsItem;

/**
 * Base binding for a compose goods item with a ComposeGoodsItem variable.
 */
public abstract class ItemComposeGoodsDialogListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsItemList;
    // goodsItemList under the name ComposeGoodsItemAdapter uses.
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final android.widget.TextView goodsItemName;
    @NonNull
    public final android.widget.TextView goodsItemPrice;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout layoutInfo;
    @NonNull
    public final android.widget.TextView suggest;
    @NonNull
    public final android.widget.EditText tab;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;
    // The names ComposeGoodsItemAdapter and ComposeGoodsDialog use.
    public final android.widget.LinearLayout leftColumn;
    public final android.widget.LinearLayout rightColumn;
    public final android.widget.TextView tagText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;
    public final android.widget.EditText quantityInput;
    // variables
    @Nullable
    protected ComposeGoodsItem composeItem;

    /**
     * Fourteen views are passed by position. A layout named tag comes before tagImage.
     */
    public ItemComposeGoodsDialogListItemBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView cover
        , @NonNull android.widget.LinearLayout layout
        , @NonNull android.widget.LinearLayout layoutInfo
        , @NonNull android.widget.LinearLayout tag
        , @NonNull android.widget.ImageView tagImage
        , @NonNull androidx.recyclerview.widget.RecyclerView goodsItemList
        , @NonNull android.widget.TextView goodsItemName
        , @NonNull android.widget.TextView goodsItemPrice
        , @NonNull android.widget.TextView priceLabel
        , @NonNull android.widget.TextView suggest
        , @NonNull android.widget.EditText tab
        , @NonNull android.widget.TextView text
        , @NonNull android.widget.TextView text1
        , @NonNull android.widget.TextView goodsItemStock
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field badge holds tagImage, the fifth view parameter.
        this.badge = tagImage;
        this.cover = cover;
        this.goodsItemList = goodsItemList;
        // goodsList is read from the field just set rather than from the parameter, so both names
        // hold the same RecyclerView.
        this.goodsList = this.goodsItemList;
        this.goodsItemName = goodsItemName;
        this.goodsItemPrice = goodsItemPrice;
        this.layout = layout;
        this.layoutInfo = layoutInfo;
        this.suggest = suggest;
        // The field tab holds an EditText, not a tab widget.
        this.tab = tab;
        this.text = text;
        this.text1 = text1;
        // Each alias below is the same object as an earlier field, so a change made through
        // leftColumn, rightColumn, tagText, priceText, nameText or quantityInput affects the view
        // that layout, layoutInfo, suggest, goodsItemPrice, goodsItemName or tab also refers to.
        this.leftColumn = layout;
        this.rightColumn = layoutInfo;
        this.tagText = suggest;
        this.priceText = goodsItemPrice;
        // countText is the only field that holds the priceLabel parameter.
        this.countText = priceLabel;
        this.nameText = goodsItemName;
        this.quantityInput = tab;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind. getComposeItem
     * returns whatever was last stored, which is null before the first set.
     */
    public abstract void setComposeItem(@Nullable com.melroto.mro.app.detail.ComposeGoodsItem composeItem);
    public ComposeGoodsItem getComposeItem() { return composeItem; }

    public static ItemComposeGoodsDialogListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemComposeGoodsDialogListItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_compose_goods_dialog_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
