/*
 * Abstract binding for the settlement gold layout. It exposes eleven views as fields, plus three
 * second names. The constructor takes nineteen views and keeps eleven of them. contentLayout is
 * the same object as skuLayout, tvWalletDel is the same as priceView, and thumbView is the same as
 * shareView. As a result, the constructor parameters named contentLayout and thumbView, along with
 * goodsLayout, separatorLayout, stockLabel, stockView, agentPrice and marketPrice, are never
 * stored. inflate inflates layout_settlement_gold with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;

public abstract class LayoutSettlementGoldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout skuLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final PriceTextView priceView;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView unitView;
    // The names GoldWalletDialogFragment and its click listeners use: the deduction row, its amount and its marker.
    public final ConstraintLayout contentLayout;
    public final PriceTextView tvWalletDel;
    public final ImageView thumbView;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutSettlementGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ImageView imageView, ConstraintLayout contentLayout,
      ConstraintLayout topLayout, ConstraintLayout goodsLayout, ConstraintLayout skuLayout,
      FrameLayout separatorLayout, ImageView shareView, LinearLayout priceLayout, TextView stockLabel,
      TextView stockView, ImageView thumbView, TextView titleView, TextView subtitleView,
      TextView tagView, TextView agentPrice, TextView marketPrice, PriceTextView priceView,
      TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.skuLayout = skuLayout;
    this.shareView = shareView;
    this.priceLayout = priceLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.priceView = priceView;
    this.unitView = unitView;
    // The contentLayout parameter shadows this field and is ignored; the field takes the skuLayout
    // view instead.
    this.contentLayout = skuLayout;
    // tvWalletDel is the priceView object, so text set through either name shows in the same
    // PriceTextView.
    this.tvWalletDel = priceView;
    // The thumbView parameter goes unused here, and this field holds the shareView object.
    this.thumbView = shareView;
  }

    public static LayoutSettlementGoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSettlementGoldBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_gold, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
