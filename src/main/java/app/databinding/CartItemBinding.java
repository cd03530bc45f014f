/*
 * Holds the views of one cart row and the two values the row is bound to. The constructor receives
 * each view once. It stores most views under their own name and again under the names other
 * screens look them up by, so one widget can be reached through two or three fields. The values
 * cartInfo and selected start null and change only through the abstract setters a subclass
 * provides; the getters return them as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.ShoppingCartViewModel;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.library.swipeLayout.SwipeLayout;

public abstract class CartItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView thumbnail;

  public final CheckBox checkBox;

  public final LinearLayout infoLayout;

  public final ImageView tagIcon;

  public final LabelView label;

  public final LinearLayout priceLayout;

  public final LinearLayout actionLayout;

  public final LinearLayout quantityLayout;

  public final PriceStrikeThroughTextView originalPrice;

  public final PriceTextView price;

  public final ImageView deleteIcon;

  public final SwipeLayout swipeLayout;

  public final TextView titleText;

  public final TextView specText;

  public final TextView brandText;

  public final TextView stockText;

  public final EditText quantityInput;

  public final TextView plusText;

  public final LinearLayout bottomLayout;

  public final TextView discountText;

  public final TextView tipText;
  // The names ViewShoppingContentBindingImpl uses for tagIcon, thumbnail, deleteIcon, actionLayout, stockText,
  // brandText and specText.
  public final ImageView productImage;
  public final ImageView increaseButton;
  public final ImageView decreaseButton;
  public final LinearLayout increaseLayout;
  public final TextView skuNameText;
  public final TextView modelCodeText;
  public final TextView priceNoteText;
  // The names ShoppingGoodsAdapter uses for the same views.
  public final LabelView skuLabelView;
  public final TextView tvName;
  public final PriceStrikeThroughTextView strikePrice;
  public final TextView maxStockText;
  public final LinearLayout subtotalLayout;
  public final TextView subtotalText;
  public final TextView uomText;
  public final LinearLayout deleteButton;
  public final LinearLayout editButton;
  public final LinearLayout favButton;
  public final LinearLayout optionLayout;
  public final ConstraintLayout itemLayout;

  protected CartInfo cartInfo;

  protected Boolean selected;

  /**
   * contentLayout and rightLayout get no field of their own name; they are reachable only as
   * itemLayout and deleteButton.
   */
  public CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, CheckBox checkBox, ConstraintLayout contentLayout,
      LinearLayout infoLayout, ImageView tagIcon, LabelView label, LinearLayout priceLayout,
      LinearLayout actionLayout, LinearLayout quantityLayout,
      PriceStrikeThroughTextView originalPrice, PriceTextView price, ImageView deleteIcon,
      LinearLayout rightLayout, SwipeLayout swipeLayout, TextView titleText, TextView specText,
      TextView brandText, TextView stockText, EditText quantityInput, TextView plusText,
      LinearLayout bottomLayout, TextView discountText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.checkBox = checkBox;
    this.infoLayout = infoLayout;
    this.tagIcon = tagIcon;
    this.label = label;
    this.priceLayout = priceLayout;
    this.actionLayout = actionLayout;
    this.quantityLayout = quantityLayout;
    this.originalPrice = originalPrice;
    this.price = price;
    this.deleteIcon = deleteIcon;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.specText = specText;
    this.brandText = brandText;
    this.stockText = stockText;
    this.quantityInput = quantityInput;
    this.plusText = plusText;
    this.bottomLayout = bottomLayout;
    this.discountText = discountText;
    this.tipText = tipText;
    // From here on, every assignment points an alias at a view already stored above, so
    // productImage == tagIcon, increaseButton == thumbnail, and so on; changing the widget through
    // either name changes the same view.
    this.productImage = tagIcon;
    this.increaseButton = thumbnail;
    this.decreaseButton = deleteIcon;
    this.increaseLayout = actionLayout;
    // stockText now also answers to skuNameText, and brandText to modelCodeText.
    this.skuNameText = stockText;
    this.modelCodeText = brandText;
    // specText is shared by three names: specText, priceNoteText and, below, subtotalText. Text
    // set through any one of them replaces text set through the others.
    this.priceNoteText = specText;
    this.skuLabelView = label;
    this.tvName = titleText;
    this.strikePrice = originalPrice;
    this.maxStockText = tipText;
    this.subtotalLayout = bottomLayout;
    this.subtotalText = specText;
    this.uomText = plusText;
    // rightLayout is stored only here, as deleteButton.
    this.deleteButton = rightLayout;
    this.editButton = quantityLayout;
    this.favButton = infoLayout;
    this.optionLayout = priceLayout;
    this.itemLayout = contentLayout;
  }

  /**
   * getCartInfo returns the field as it stands, which is null until an implementation of this
   * setter or other package code stores a CartInfo.
   */
  public abstract void setCartInfo(CartInfo cartInfo);
  public CartInfo getCartInfo() { return cartInfo; }

  /**
   * No field or getter backs this setter here, so this class does not keep the
   * ShoppingCartViewModel passed in.
   */
  public abstract void setCartLineItem(ShoppingCartViewModel cartLineItem);

  /**
   * selected is a boxed Boolean, so getSelected can return null as well as true or false; callers
   * that unbox it must handle null first.
   */
  public abstract void setSelected(Boolean selected);
  public Boolean getSelected() { return selected; }
}
