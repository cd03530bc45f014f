/*
 * Abstract binding for a product list item: the constructor hands the root to ViewDataBinding and
 * keeps four of the seven views it is given as public non-null fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;

public abstract class ItemSearchCouponProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * actionIcon, labelView and tagText are accepted here but are not stored in any field of this
   * class.
   */
  public ItemSearchCouponProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, ImageView iconView, LabelView labelView, TextView tagText,
      PriceTextView priceText, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
