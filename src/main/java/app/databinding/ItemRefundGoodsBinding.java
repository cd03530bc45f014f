/*
 * Abstract binding for a refund goods row: it keeps the image view, two text views that are each
 * reachable under two names, and a refund info variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.RefundDetailInfo;

public abstract class ItemRefundGoodsBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView valueText;
  // The names RefundDetailItemBinding uses for title and value.
  public final TextView skuNameView;
  public final TextView modelCodeView;
  /**
   * Protected so that a subclass's setRefundInfo can store what getRefundInfo returns.
   */
  protected RefundDetailInfo refundInfo;
  public ItemRefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ConstraintLayout product, LinearLayout block,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = title;
    this.valueText = value;
    // skuNameView and titleText refer to the same TextView, as do modelCodeView and valueText, so
    // text set through either name lands in one view.
    this.skuNameView = title;
    this.modelCodeView = value;
  }
  public abstract void setRefundInfo(RefundDetailInfo refundInfo);
  public RefundDetailInfo getRefundInfo() { return refundInfo; }
}
