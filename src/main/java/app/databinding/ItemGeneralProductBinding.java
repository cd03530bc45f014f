/*
 * Declares the views of a general product card and its ProductData variable, leaving setProduct to
 * subclasses. The constructor stores the views a subclass maps. Two fields alias other views, so
 * both names reach the same object, and one view is looked up on the root by id at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemGeneralProductBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final View topDivider;

  public final TextView stockText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceHintText;

  /**
   * getProduct reads this field; a subclass's setProduct sets it and also schedules a rebind.
   */
  protected ProductData product;

  // The product's name, a view of its own; strikePriceText and priceText under the names the
  // product adapters use.
  public final TextView tvRecommendItem;
  public final PriceStrikeThroughTextView tvStrikePrice;
  public final PriceTextView tvRealPrice;

  public final ImageView badgeImage;

  public final ImageView mainImage;

  public final PriceTextView priceText;

  public final TextView oldPriceText;

  public final LabelView label;

  public final PriceStrikeThroughTextView strikePriceText;

  public final ConstraintLayout infoLayout;

  static {
    INITIAL_VALUE = 0;
  }

  public ItemGeneralProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ImageView mainImage, ImageView couponImage, ImageView badgeImage,
      LabelView label, ConstraintLayout infoLayout, TextView titleText, TextView subtitleText,
      TextView priceHintText, TextView tagsText, PriceTextView priceText, TextView oldPriceText,
      TextView stockText, PriceStrikeThroughTextView strikePriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.mainImage = mainImage;
    this.badgeImage = badgeImage;
    this.label = label;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceHintText = priceHintText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.stockText = stockText;
    this.strikePriceText = strikePriceText;
    // findViewById searches the root's whole hierarchy and yields null when the layout has no
    // tv_recommend_item, so this field may be null.
    this.tvRecommendItem = _root.findViewById(com.melroto.mro.R.id.tv_recommend_item);
    // These are the same objects as strikePriceText and priceText, so a change made through either
    // name shows in the same view.
    this.tvStrikePrice = strikePriceText;
    this.tvRealPrice = priceText;
  }

  public abstract void setProduct(ProductData product);
  public ProductData getProduct() { return product; }
}
