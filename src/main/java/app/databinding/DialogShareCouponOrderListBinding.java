/*
 * Abstract binding for an order list layout, holding six views and four variables: order number,
 * remark, subtitle, and a ShareCouponOrderAdapter stored in mOrderStatus. Subclasses implement the
 * four setters, and the base class assigns none of the variable fields itself. The three string
 * getters return the public fields directly, so they yield null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ShareCouponOrderAdapter;

public abstract class DialogShareCouponOrderListBinding extends ViewDataBinding {
  /**
   * The variable fields are public and non-final, so they can be written without going through the
   * setters.
   */
  public String mOrderNo;

  public String mRemark;

  public ShareCouponOrderAdapter mOrderStatus;

  public String mSubtitle;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Each view parameter is stored in the field of the same name, in the same order it is declared.
   */
  public DialogShareCouponOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View emptyView, RecyclerView goodsList, TextView titleText,
      TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.emptyView = emptyView;
    this.goodsList = goodsList;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * Takes the adapter for the order list; implementations decide how it reaches goodsList.
   */
  public abstract void setOrderStatus(@Nullable ShareCouponOrderAdapter orderStatus);

  public abstract void setOrderNo(@Nullable String orderNo);

  public abstract void setRemark(@Nullable String remark);

  public abstract void setSubtitle(@Nullable String subtitle);

  // Getters beside the setters, so Kotlin callers can assign subtitle, remark and orderNo as properties.
  @Nullable public String getSubtitle() { return mSubtitle; }
  @Nullable public String getRemark() { return mRemark; }
  @Nullable public String getOrderNo() { return mOrderNo; }
}
