/*
 * Holds the views of one SKU row (an icon, a LabelView, and name, price, stock and unit texts)
 * plus the BuyItemSkuVO they show, and inflates that row from its layout. The abstract setItem is
 * the entry point for binding an item to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.data.BuyItemSkuVO;

public abstract class BuyItemSkuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LabelView labelView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final TextView unitView;
  /**
   * A plain public field, so assigning it directly does not schedule a rebind.
   */
  public BuyItemSkuVO mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public BuyItemSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LabelView labelView, TextView nameView, TextView priceView,
      TextView stockView, TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelView = labelView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.stockView = stockView;
    this.unitView = unitView;
  }

  /**
   * Declared to accept null; what a null item shows is left to the implementing class.
   */
  public abstract void setItem(@Nullable BuyItemSkuVO Item);

    /**
     * Inflates item_settlement_compose_product with the default binding component. When
     * attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
     */
    public static BuyItemSkuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BuyItemSkuBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_compose_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
