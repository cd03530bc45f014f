/*
 * Declares the views of an invoice order row and its orderInfo variable. The constructor takes
 * twelve views and keeps ten of them in final fields. setOrderInfo is left to an implementation,
 * and the static inflate builds the binding from item_makeout_invoice_parent with the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderInfo;

public abstract class ItemMakeoutInvoiceParentBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final CheckBox checkBox;

  public final CompoundDrawable statusDrawable;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout actionLayout;

  /**
   * This class only holds the RecyclerView and sets no adapter on it.
   */
  public final RecyclerView productList;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView statusText;

  public final PriceTextView priceText;

  /**
   * Stays null until an implementation stores the value passed to setOrderInfo. getOrderInfo
   * returns the field as it stands.
   */
  protected OrderInfo orderInfo;

  /**
   * orderHintText and orderNumText are accepted but not kept in fields.
   */
  public ItemMakeoutInvoiceParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CompoundDrawable statusDrawable, ImageView logo, ImageView moreImage,
      LinearLayout actionLayout, RecyclerView productList, TextView orderHintText,
      TextView orderNumText, TextView titleText, TextView dateText, TextView statusText,
      PriceTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.statusDrawable = statusDrawable;
    // The field names differ from the parameter names: leftIcon takes logo and rightIcon takes
    // moreImage. Callers must pass these views in that position.
    this.leftIcon = logo;
    this.rightIcon = moreImage;
    this.actionLayout = actionLayout;
    this.productList = productList;
    // titleText, dateText and statusText are all TextViews, so passing them in a different order
    // still compiles but wires the wrong view.
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  public abstract void setOrderInfo(OrderInfo orderInfo);
  public OrderInfo getOrderInfo() { return orderInfo; }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  public static ItemMakeoutInvoiceParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMakeoutInvoiceParentBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_makeout_invoice_parent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
