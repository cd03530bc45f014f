/*
 * Holds the views of the goods detail top section for an abstract data binding. The constructor
 * takes 41 views in a fixed positional order and stores 35 of them in fields named after their
 * parameters. It then stores the views again under a second set of names, so several fields point
 * at one view. A subclass supplies the views and implements setGoodsDetail; mGoodsDetail and
 * getGoodsDetail expose the bound GoodsDetail, and inflate creates the layout through the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.base.widget.CouponLabelView;
import com.melroto.mro.base.widget.DetailCountDownView;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.GoodsDetail;
import com.youth.banner.Banner;

/**
 * Goods detail binding with one variable, mGoodsDetail. It stores 35 views; the rest of the
 * constructor's arguments are dropped.
 */
public abstract class ItemDetailTopItemBinding extends ViewDataBinding {
  /**
   * This is a blank final, so the static block below must assign it exactly once.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Each field from here to dividerThird, apart from the three aliases after valueSixth, takes the
   * constructor parameter of the same name.
   */
  public final Banner bannerView;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final CollectView collectView;

  public final DetailCountDownView countDownView;

  public final FrameLayout imageFrame;

  public final FrameLayout videoFrame;

  public final ImageView iconView;

  public final CouponLabelView couponView;

  public final ConstraintLayout sectionLayout;

  public final LinearLayout sectionFirst;

  public final LinearLayout sectionSecond;

  public final LinearLayout sectionThird;

  public final LinearLayout sectionFourth;

  public final LinearLayout sectionFifth;

  public final View divider;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final LabelView labelView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceLabel;

  public final TextView originLabel;

  public final TextView stockView;

  public final PriceStrikeThroughTextView strikePrice;

  public final TextView valueFirst;

  public final TextView valueSecond;

  /**
   * price is a PriceTextView and strikePrice a PriceStrikeThroughTextView, unlike the plain
   * TextView priceLabel. A reorder must keep each type in its slot.
   */
  public final PriceTextView price;

  public final TextView valueThird;

  public final TextView valueFourth;

  public final TextView valueFifth;

  public final TextView valueSixth;
  // The names ItemDetailTopItemBindingImpl uses for valueSixth, valueThird and stockView.
  public final TextView skuNameView;
  /**
   * Same object as valueThird; the Impl writes the sales-count text into it.
   */
  public final TextView saleCountView;
  /**
   * Same object as stockView, and pageIndicator is a third name for it, so text set through any of
   * the three replaces the others'.
   */
  public final TextView minUnitView;

  public final View dividerFirst;

  public final View dividerSecond;

  public final View dividerThird;

  /**
   * Public and mutable. The Impl's setGoodsDetail writes it and marks it dirty, while a direct
   * assignment schedules no rebind.
   */
  public GoodsDetail mGoodsDetail;
  /**
   * Returns null until a detail is assigned.
   */
  public GoodsDetail getGoodsDetail() { return mGoodsDetail; }
  // The names GoodsDetailAdapter uses for the same views.
  public final Banner banner;
  public final DetailCountDownView countdownView;
  public final PriceTextView tvRealPrice;
  /**
   * priceView holds strikePrice, the PriceStrikeThroughTextView, while tvRealPrice holds the
   * PriceTextView price, so these names do not follow the positional ones.
   */
  public final PriceStrikeThroughTextView priceView;
  public final LabelView skuLabelView;
  public final RecyclerView activityList;
  public final RecyclerView detailActivityList;
  public final TextView promotionText;
  public final TextView vipPriceText;
  public final TextView discountText;
  public final TextView skuBriefText;
  public final TextView skuCountText;
  public final TextView attrText;
  public final TextView addressText;
  public final TextView deliveryText;
  public final TextView freightText;
  public final TextView pageIndicator;
  /**
   * Aliases from here on are typed as plain View, so callers cast to reach layout or text methods.
   * A cast holds only for the type passed at that parameter position.
   */
  public final View promotionBg;
  public final View promotionClick;
  public final View countdownLayout;
  public final View emptyImageView;
  public final View attrLayout;
  public final View activityLayout;
  public final View skuActivityLayout;
  public final View detailActivityLayout;
  public final View cartView;
  public final View buyView;
  public final View couponLayout;
  public final View freightLayout;
  public final View favoriteView;
  public final View imageLongClickView;
  public final View shopView;

  static {
    // Runs once at class load and sets DEFAULT_VALUE to 0.
    DEFAULT_VALUE = 0;
  }

  /**
   * imageFirst, imageThird, layoutFirst, layoutSecond, layoutThird and extraText are not stored.
   * Field names do not track positions. iconView is the second ImageView argument. sectionFirst is
   * the second LinearLayout argument and sectionSecond is the fifth.
   */
  public ItemDetailTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      CollectView collectView, DetailCountDownView countDownView, FrameLayout imageFrame,
      FrameLayout videoFrame, ImageView imageFirst, ImageView iconView,
      ImageView imageThird, CouponLabelView couponView,
      ConstraintLayout sectionLayout, LinearLayout layoutFirst,
      LinearLayout sectionFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout sectionSecond, LinearLayout sectionThird,
      LinearLayout sectionFourth, LinearLayout sectionFifth, View divider,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, LabelView labelView,
      TextView titleView, TextView subtitleView, TextView priceLabel, TextView originLabel,
      TextView extraText, TextView stockView, PriceStrikeThroughTextView strikePrice,
      TextView valueFirst, TextView valueSecond, PriceTextView price, TextView valueThird,
      TextView valueFourth, TextView valueFifth, TextView valueSixth, View dividerFirst,
      View dividerSecond, View dividerThird) {
    // _localFieldCount is passed through unchanged; the Impl passes 0 and observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.collectView = collectView;
    this.countDownView = countDownView;
    this.imageFrame = imageFrame;
    this.videoFrame = videoFrame;
    this.iconView = iconView;
    this.couponView = couponView;
    this.sectionLayout = sectionLayout;
    this.sectionFirst = sectionFirst;
    this.sectionSecond = sectionSecond;
    this.sectionThird = sectionThird;
    this.sectionFourth = sectionFourth;
    this.sectionFifth = sectionFifth;
    this.divider = divider;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.labelView = labelView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceLabel = priceLabel;
    this.originLabel = originLabel;
    this.stockView = stockView;
    this.strikePrice = strikePrice;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.price = price;
    this.valueThird = valueThird;
    this.valueFourth = valueFourth;
    this.valueFifth = valueFifth;
    this.valueSixth = valueSixth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    // From here, each field aliases either a view already stored above or a parameter that no
    // positional field keeps. imageThird is the only argument stored under no name.
    this.skuNameView = valueSixth;
    this.saleCountView = valueThird;
    this.minUnitView = stockView;
    this.banner = bannerView;
    this.countdownView = countDownView;
    this.tvRealPrice = price;
    this.priceView = strikePrice;
    this.skuLabelView = labelView;
    this.activityList = recyclerFirst;
    this.detailActivityList = recyclerSecond;
    this.promotionText = valueFirst;
    this.vipPriceText = priceLabel;
    this.discountText = originLabel;
    // skuBriefText is titleView, which the Impl takes from the slot mapped to R.id.checkout_text.
    this.skuBriefText = titleView;
    this.skuCountText = valueFourth;
    this.attrText = valueFifth;
    this.addressText = subtitleView;
    this.deliveryText = valueSecond;
    // freightText is the only field holding extraText.
    this.freightText = extraText;
    // A second alias of stockView, alongside minUnitView.
    this.pageIndicator = stockView;
    this.promotionBg = topLayout;
    this.promotionClick = sectionLayout;
    this.countdownLayout = sectionFifth;
    this.emptyImageView = iconView;
    this.attrLayout = sectionFourth;
    this.activityLayout = sectionThird;
    this.skuActivityLayout = sectionFirst;
    this.detailActivityLayout = sectionSecond;
    // cartView, buyView and shopView are the only fields holding layoutFirst, layoutSecond and
    // layoutThird. favoriteView, below, is the only one holding imageFirst.
    this.cartView = layoutFirst;
    this.buyView = layoutSecond;
    this.couponLayout = bottomLayout;
    this.freightLayout = videoFrame;
    this.favoriteView = imageFirst;
    this.imageLongClickView = imageFrame;
    this.shopView = layoutThird;
  }

  /**
   * ItemDetailTopItemBindingImpl implements this by storing the detail, setting dirty bit 0x1,
   * notifying id 44 and requesting a rebind.
   */
  public abstract void setGoodsDetail(GoodsDetail goodsDetail);

  public static ItemDetailTopItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the binding class registered for item_detail_top_item and returns it
    // as this type.
    return ViewDataBinding.<ItemDetailTopItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_top_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
