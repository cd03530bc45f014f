/*
 * Binds the refund form screen: a title bar, a scrolling form of section layouts, an address list,
 * an image list with an upload view, and input and price text. Eight values are bound through
 * abstract setters. The constructor stores each kept view under its form name, then again under
 * the names the refund detail screen and activity use. Because of this, one section layout or list
 * is often reachable through two or three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.upload.UploadImageSelectView;
import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.RefundOrderInfo;
import app.refund.RefundDetailAdapter;
import app.refund.RefundDetailViewModel;
import app.refund.TextListAdapter;

public abstract class RefundFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final EditText remarkInput;

  public final ImageView closeIcon;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout orderLayout;

  public final ConstraintLayout productLayout;

  public final ConstraintLayout addressLayout;

  public final ConstraintLayout phoneLayout;

  public final ConstraintLayout reasonLayout;

  public final ConstraintLayout amountLayout;

  public final ConstraintLayout shippingLayout;

  public final ConstraintLayout remarkLayout;

  public final LinearLayout uploadLayout;

  public final ActionBarBinding titleBar;

  public final InterceptConstraintLayout interceptLayout;

  public final RecyclerView addressList;

  public final RecyclerView imageList;

  public final NestedScrollView scrollView;

  public final UploadImageSelectView uploadView;

  public final TextView refundTypeText;

  public final TextView countText;

  public final TextView reasonText;

  public final TextView feeText;

  public final PriceTextView priceText;
  // The names ActivityRefundDetailBindingImpl uses for the same views.
  public final TextView addressText;
  public final ConstraintLayout auditMemoLayout;
  public final ConstraintLayout logisticsInfoLayout;
  public final ConstraintLayout warehouseLayout;
  public final ConstraintLayout refundNoLayout;
  public final ConstraintLayout refundPriceLayout;
  public final ConstraintLayout deductionLayout;
  public final ConstraintLayout bottomLayout;
  public final LinearLayout statusLayout;
  public final InterceptConstraintLayout rootLayout;
  public final RecyclerView goodsRecyclerView;
  public final RecyclerView imageRecyclerView;
  public final TextView copyRefundNoText;
  public final TextView memoTipText;
  public final TextView auditMemoText;
  public final TextView memoTitleText;
  public final PriceTextView totalDeduceText;
  // The names RefundDetailActivity uses for the same views.
  public final EditText remarkView, remarkField;
  public final ConstraintLayout shippingSection, reasonSelector, actionButton;
  public final RecyclerView detailList;
  public final TextView commitButton;
  // The root: TouchInterceptBinder intercepts touches only on an InterceptConstraintLayout.
  public final InterceptConstraintLayout scrollContainer;

  public final View dividerTop;

  public final View dividerAddress;

  public final View dividerPhone;

  public final View dividerReason;

  public final View dividerAmount;

  public final View dividerShipping;

  /**
   * The bound values below are protected, start null and change only through the matching abstract
   * setters or package code; each getter returns its field unchanged.
   */
  protected RefundDetailAdapter addressInfo;

  protected TextListAdapter imageInfo;

  protected RefundDetailViewModel shippingInfo;

  protected RefundOrderInfo refundOrder;

  protected CustomerPhoneInfo customerPhone;

  /**
   * enabled and count are boxed, so getEnabled and getCount can return null; unbox them only after
   * a null check.
   */
  protected Boolean enabled;

  protected String reason;

  protected Integer count;

  public RefundFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, EditText remarkInput, ImageView closeIcon,
      ConstraintLayout headerLayout, ConstraintLayout goodsLayout, ConstraintLayout orderLayout,
      ConstraintLayout productLayout, ConstraintLayout couponLayout, ConstraintLayout noteLayout,
      ConstraintLayout addressLayout, ConstraintLayout phoneLayout,
      ConstraintLayout shipFeeLayout, ConstraintLayout reasonLayout,
      ConstraintLayout amountLayout, ConstraintLayout shippingLayout,
      ConstraintLayout remarkLayout, LinearLayout uploadLayout, ActionBarBinding titleBar,
      TextView hintText, InterceptConstraintLayout interceptLayout, RecyclerView addressList,
      RecyclerView imageList, NestedScrollView scrollView, UploadImageSelectView uploadView,
      Space spacer, TextView labelText, TextView refundTypeText, TextView noticeText,
      TextView unitText, TextView tipText, TextView errorText, TextView tagText,
      TextView countText, TextView reasonText, TextView hintLabel, TextView valueText,
      TextView nameText, TextView detailText, TextView statusText, TextView feeText,
      TextView totalText, TextView sumText, PriceTextView priceText, TextView extraText,
      TextView footerText, View dividerTop, View dividerAddress, View dividerPhone,
      View dividerReason, View dividerAmount, View dividerShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.remarkInput = remarkInput;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.orderLayout = orderLayout;
    this.productLayout = productLayout;
    this.addressLayout = addressLayout;
    this.phoneLayout = phoneLayout;
    this.reasonLayout = reasonLayout;
    this.amountLayout = amountLayout;
    this.shippingLayout = shippingLayout;
    this.remarkLayout = remarkLayout;
    this.uploadLayout = uploadLayout;
    this.titleBar = titleBar;
    this.interceptLayout = interceptLayout;
    this.addressList = addressList;
    this.imageList = imageList;
    this.scrollView = scrollView;
    this.uploadView = uploadView;
    this.refundTypeText = refundTypeText;
    this.countText = countText;
    this.reasonText = reasonText;
    this.feeText = feeText;
    this.priceText = priceText;
    this.dividerTop = dividerTop;
    this.dividerAddress = dividerAddress;
    this.dividerPhone = dividerPhone;
    this.dividerReason = dividerReason;
    this.dividerAmount = dividerAmount;
    this.dividerShipping = dividerShipping;
    // Detail names reuse form views: addressText is titleText and auditMemoLayout is headerLayout.
    this.addressText = titleText;
    this.auditMemoLayout = headerLayout;
    // orderLayout is shared by logisticsInfoLayout and, below, actionButton; a click listener set
    // through either replaces the other.
    this.logisticsInfoLayout = orderLayout;
    this.warehouseLayout = productLayout;
    // addressLayout doubles as refundNoLayout, amountLayout as refundPriceLayout and remarkLayout
    // as bottomLayout.
    this.refundNoLayout = addressLayout;
    this.refundPriceLayout = amountLayout;
    // shippingLayout backs deductionLayout and shippingSection as well as its own name.
    this.deductionLayout = shippingLayout;
    this.bottomLayout = remarkLayout;
    this.statusLayout = uploadLayout;
    // interceptLayout backs rootLayout and scrollContainer, so touch interception set up through
    // any of the three names applies to one view.
    this.rootLayout = interceptLayout;
    // addressList backs goodsRecyclerView and detailList; setting an adapter through either
    // replaces the list's contents for all three names.
    this.goodsRecyclerView = addressList;
    this.imageRecyclerView = imageList;
    // The text views map as follows: refundTypeText to copyRefundNoText, countText to memoTipText,
    // reasonText to auditMemoText and feeText to memoTitleText.
    this.copyRefundNoText = refundTypeText;
    this.memoTipText = countText;
    this.auditMemoText = reasonText;
    this.memoTitleText = feeText;
    this.totalDeduceText = priceText;
    // The chained assignment evaluates right to left: remarkField receives remarkInput first, then
    // remarkView receives that same value, so both fields alias remarkInput.
    this.remarkView = this.remarkField = remarkInput;
    this.shippingSection = shippingLayout;
    // The submit bar's button; the reason row keeps the binding's reason-dialog listener.
    this.reasonSelector = noteLayout;
    this.actionButton = orderLayout;
    this.detailList = addressList;
    // footerText has no field of its own name; it is reachable only as commitButton.
    this.commitButton = footerText;
    this.scrollContainer = interceptLayout;
  }

  public abstract void setAddressInfo(RefundDetailAdapter addressInfo);
  public RefundDetailAdapter getAddressInfo() { return addressInfo; }

  public abstract void setImageInfo(TextListAdapter imageInfo);
  public TextListAdapter getImageInfo() { return imageInfo; }

  public abstract void setShippingInfo(RefundDetailViewModel shippingInfo);
  public RefundDetailViewModel getShippingInfo() { return shippingInfo; }

  public abstract void setRefundOrder(RefundOrderInfo refundOrder);
  public RefundOrderInfo getRefundOrder() { return refundOrder; }

  /**
   * setCustomerPhoneInfo below forwards to this abstract setter, so both names write the same
   * field.
   */
  public abstract void setCustomerPhone(CustomerPhoneInfo customerPhone);
  public CustomerPhoneInfo getCustomerPhone() { return customerPhone; }

  // The name app/dispatch/ObserverDispatcher calls.
  public void setCustomerPhoneInfo(CustomerPhoneInfo customerPhone) { setCustomerPhone(customerPhone); }

  public abstract void setEnabled(Boolean enabled);
  public Boolean getEnabled() { return enabled; }

  /**
   * reason is a plain String that starts null; getReason returns it as stored.
   */
  public abstract void setReason(String reason);
  public String getReason() { return reason; }

  public abstract void setCount(Integer count);
  public Integer getCount() { return count; }
}
