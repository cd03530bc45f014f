/*
 * Holds the order detail screen's data binding base: three data variables and final references to
 * views that a concrete subclass passes to the constructor. The constructor stores thirty-four
 * views under their own names, then exposes more of the same parameter objects under a second set
 * of names, so pairs such as couponLabel and couponText hold one TextView. The three variables
 * change only through abstract setters left to the subclass. The getters and setDetail only read
 * fields or forward to those setters.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.OrderDetailInfo;

import app.listener.OrderDetailViewModel;

/**
 * Holds the order detail screen: three bound variables plus the views kept from the constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each of these three variables is set through its own abstract setter below.
   */
  public OrderDetailViewModel mPaymentInfo;
  /**
   * Never assigned in this class; it stays null unless the subclass's setOrderDetail stores a
   * value, which setDetail also reaches.
   */
  public OrderDetailInfo mOrderDetail;
  /**
   * Starts null and is read back by getCustomerPhone; only the subclass's setCustomerPhone can
   * fill it.
   */
  public CustomerPhoneInfo mCustomerPhone;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final ConstraintLayout customerLayout;
    @NonNull
    public final LinearLayout priceLayout;
    /**
     * topBar is an included layout's binding, not a View.
     */
    @NonNull
    public final TopBarBinding topBar;
    /**
     * Typed as ViewGroup and held a second time as goodsContainer, so both names point at the same
     * view.
     */
    @NonNull
    public final ViewGroup goodsLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final CompoundDrawable statusIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView discountText;
    /**
     * The same PriceTextView object is also exposed as couponLayout under the plain View type.
     */
    @NonNull
    public final PriceTextView couponPriceView;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final PriceTextView discountPriceView;
    @NonNull
    public final TextView invoiceText;
    @NonNull
    public final PriceTextView shippingFeePriceView;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final PriceTextView payPriceView;
    @NonNull
    public final PriceTextView totalPriceView;
    @NonNull
    public final TextView refundTimeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView shippingFeeText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final PriceTextView refundPriceView;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final View bottomDivider;
    // The button names OrderDetailActivity reads; copyButton (再次购买) is a text so that it shows its word.
    public final View copyButton, contactButton, logisticsButton, refundButton;
    // The names CallbackObserver case 24 reads; matched to these views by their role, as a guess.
    public final ViewGroup goodsContainer, logisticsContainer, redPacketLayout, rebateLayout;
    /**
     * Each label reuses a parameter kept under another name: couponLabel is couponText, goldLabel
     * is discountText, redPacketLabel is freightText, rebateText is shareText and earnLabel is
     * invoiceText. rebateDirections holds editView, which has no field of its own.
     */
    public final TextView couponLabel, goldLabel, redPacketLabel, rebateDirections, rebateText,
        earnLabel;
    /**
     * Both are typed View but hold the PriceTextView objects couponPriceView and
     * discountPriceView.
     */
    public final View couponLayout, goldLayout;

  /**
   * Forty-seven views arrive in this order and thirty-four are kept. Most are TextView or
   * PriceTextView, so swapping two still compiles and silently binds the wrong view. Every call
   * must follow this order exactly.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout headerLayout, ConstraintLayout bottomLayout, Space headerSpace,
        ImageView closeIcon, ImageView copyIcon, ImageView shareIcon,
        LinearLayout addressLayout, LinearLayout amountLayout, ConstraintLayout customerLayout,
        ConstraintLayout scheduleLayout, ConstraintLayout storeLayout, LinearLayout priceLayout,
        LinearLayout scheduleInnerLayout, TopBarBinding topBar, ConstraintLayout footerLayout,
        ViewGroup goodsLayout, ConstraintLayout infoLayout, ScrollView detailScrollView,
        CompoundDrawable statusIcon, Space bottomSpace, View divider, TextView addressText,
        TextView couponText, TextView dateText, TextView discountText,
        PriceTextView couponPriceView, TextView freightText, PriceTextView discountPriceView,
        TextView invoiceText, PriceTextView shippingFeePriceView, TextView orderNoText,
        TextView orderTimeText, TextView payTypeText, TextView phoneText, TextView receiverText,
        TextView refundText, PriceTextView payPriceView, PriceTextView totalPriceView,
        TextView refundTimeText, TextView remarkText, TextView shippingFeeText,
        TextView shopNameText, TextView editView, TextView statusText,
        PriceTextView refundPriceView, TextView shareText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Eight parameters never reach any field: headerLayout, bottomLayout, headerSpace, closeIcon,
    // copyIcon, shareIcon, detailScrollView and bottomSpace.
    this.addressLayout = addressLayout;
    this.amountLayout = amountLayout;
    this.customerLayout = customerLayout;
    this.priceLayout = priceLayout;
    this.topBar = topBar;
    this.goodsLayout = goodsLayout;
    this.infoLayout = infoLayout;
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.addressText = addressText;
    this.couponText = couponText;
    this.dateText = dateText;
    this.discountText = discountText;
    this.couponPriceView = couponPriceView;
    this.freightText = freightText;
    this.discountPriceView = discountPriceView;
    this.invoiceText = invoiceText;
    this.shippingFeePriceView = shippingFeePriceView;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.payTypeText = payTypeText;
    this.phoneText = phoneText;
    this.receiverText = receiverText;
    this.refundText = refundText;
    this.payPriceView = payPriceView;
    this.totalPriceView = totalPriceView;
    this.refundTimeText = refundTimeText;
    this.remarkText = remarkText;
    this.shippingFeeText = shippingFeeText;
    this.shopNameText = shopNameText;
    this.statusText = statusText;
    this.refundPriceView = refundPriceView;
    this.shareText = shareText;
    this.bottomDivider = bottomDivider;
    // From here each field reuses a constructor parameter rather than looking anything up again.
    // Both names are final and take the same argument, so an alias and its primary field always
    // hold one object. copyButton and refundButton are TextViews exposed as plain View.
    this.copyButton = dateText;
    // contactButton is the customerLayout container itself, the same object as the customerLayout
    // field.
    this.contactButton = customerLayout;
    // scheduleLayout gets no field of its own. It is reachable only as logisticsButton, as
    // scheduleInnerLayout is only as logisticsContainer.
    this.logisticsButton = scheduleLayout;
    this.refundButton = refundText;
    this.goodsContainer = goodsLayout;
    this.logisticsContainer = scheduleInnerLayout;
    this.couponLabel = couponText;
    this.couponLayout = couponPriceView;
    this.goldLabel = discountText;
    this.goldLayout = discountPriceView;
    this.redPacketLabel = freightText;
    // footerLayout and storeLayout have no fields under their own names. They are reachable only
    // as redPacketLayout and rebateLayout.
    this.redPacketLayout = footerLayout;
    this.rebateLayout = storeLayout;
    this.rebateDirections = editView;
    this.rebateText = shareText;
    this.earnLabel = invoiceText;
  }

  /**
   * The three setters have no body here, and this class never writes mCustomerPhone, mOrderDetail
   * or mPaymentInfo. Each getter below returns null unless the subclass's setter has stored a
   * value.
   */
  public abstract void setCustomerPhone(@Nullable CustomerPhoneInfo CustomerPhone);

  public abstract void setOrderDetail(@Nullable OrderDetailInfo OrderDetail);

  public abstract void setPaymentInfo(@Nullable OrderDetailViewModel PaymentInfo);

  @Nullable public OrderDetailViewModel getPaymentInfo() { return mPaymentInfo; }
  /**
   * A second name for setOrderDetail with no logic of its own, so calling either has the same
   * effect on mOrderDetail and the bound views.
   */
  public void setDetail(@Nullable OrderDetailInfo detail) { setOrderDetail(detail); }
  @Nullable public OrderDetailInfo getOrderDetail() { return mOrderDetail; }
  @Nullable public CustomerPhoneInfo getCustomerPhone() { return mCustomerPhone; }
}
