/*
 * Holds the views of a search product row and the ProductData that subclasses bind into them.
 * Subclasses implement setProduct. The constructor stores the views it is given and looks up
 * tvRecommendItem on the root itself. tvStrikePrice and tvRealPrice refer to the same objects as
 * strikePriceText and priceText, so writes through either name reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemOnlySearchProductBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final LabelView label;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final PriceStrikeThroughTextView strikePriceText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass setter and read back by getProduct. It is not set here, so it is null
   * until setProduct runs.
   */
  @Bindable
  public ProductData mProduct;

  // The product's name, a view of its own; strikePriceText and priceText under the names the
  // product adapters use.
  public final TextView tvRecommendItem;
  public final PriceStrikeThroughTextView tvStrikePrice;
  public final PriceTextView tvRealPrice;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering the parameters
   * silently swaps which view each field holds.
   */
  public ItemOnlySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ImageView productImageSalePriceOrients, ImageView promoImage,
      LabelView label, ConstraintLayout priceContainer, TextView nameText, TextView brandText,
      TextView priceVipText, PriceTextView priceText, TextView originalPriceText,
      TextView discountText, PriceStrikeThroughTextView strikePriceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.promoImage = promoImage;
    this.label = label;
    this.priceContainer = priceContainer;
    this.nameText = nameText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.strikePriceText = strikePriceText;
    // findViewById returns null if the root has no view with this id, so tvRecommendItem may be
    // null even though the other views are not.
    this.tvRecommendItem = _root.findViewById(com.melroto.mro.R.id.tv_recommend_item);
    this.tvStrikePrice = strikePriceText;
    this.tvRealPrice = priceText;
    this.divider = divider;
  }

  /**
   * The subclass stores the argument in mProduct, marks it dirty and schedules a rebind.
   */
  public abstract void setProduct(@Nullable ProductData product);

  public ProductData getProduct() {
    return mProduct;
  }
}
