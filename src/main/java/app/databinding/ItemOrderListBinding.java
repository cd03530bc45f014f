/*
 * Abstract binding for one order list row: it keeps final references to the row's views, which a
 * concrete subclass's constructor passes in after finding them in the inflated layout, plus the
 * order info and status variables, whose setters are abstract. inflate creates a row by handing
 * the item_order_list layout to ViewDataBinding.inflateInternal together with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderInfo;

import app.listener.OrderViewModel;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Status variable for the row; nullable, since setStatusInfo accepts null.
   */
  public OrderViewModel mStatusInfo;

  /**
   * Order data for the row; nullable, since setOrderInfo accepts null.
   */
  public OrderInfo mOrderInfo;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final CompoundDrawable shopName;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final PriceTextView totalPriceText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each view argument is stored once in a final field, so callers reach the views directly
   * instead of searching the view hierarchy.
   */
  public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView shopNameText, RecyclerView goodsList,
      CompoundDrawable shopName, TextView addressText, TextView timeText, TextView priceText,
      TextView countText, TextView remarkText, PriceTextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNameText = shopNameText;
    this.goodsList = goodsList;
    this.shopName = shopName;
    this.addressText = addressText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.remarkText = remarkText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  public abstract void setStatusInfo(@Nullable OrderViewModel statusInfo);

  public static ItemOrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to it, which is
    // what a RecyclerView item needs.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_order_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
