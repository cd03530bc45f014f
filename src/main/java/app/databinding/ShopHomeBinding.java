/*
 * Base binding for a shop home item with two RecyclerViews, an indicator, and header, banner and
 * empty layouts; the constructor stores the views as final fields, and the static inflate method
 * builds it from its layout with the default binding component. Shop info, a ProductGridAdapter, a
 * CombineGoodsAdapter and a count come in through abstract setters, sit in public fields and are
 * read back through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mro.adapter.ProductGridAdapter;
import com.melroto.mro.base.widget.ScrollIndicatorView;
import com.melroto.mro.data.ShopInfoData;
import app.detail.CombineGoodsAdapter;

public abstract class ShopHomeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Each of these four fields is returned as it stands by the getter of the same name below, null
   * if nothing has been assigned.
   */
  public ShopInfoData mShopInfo;

  public ProductGridAdapter mCategory;

  public CombineGoodsAdapter mPromotion;

  /**
   * Boxed, so the count can be absent and getCount can return null.
   */
  public Integer mCount;

  /**
   * The getters read the fields directly; they neither call the setters nor trigger a rebind.
   */
  public ShopInfoData getShopInfo() { return mShopInfo; }
  public ProductGridAdapter getCategory() { return mCategory; }
  public CombineGoodsAdapter getPromotion() { return mPromotion; }
  public Integer getCount() { return mCount; }

  // The name GoodsDetailAdapter uses for bottomList.
  @NonNull
  public final RecyclerView rvShopProduct;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View footerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, ConstraintLayout headerLayout, ConstraintLayout bannerLayout,
      View contentView, LinearLayout leftLayout, LinearLayout rightLayout,
      ScrollIndicatorView indicatorView, ImageView iconView, ConstraintLayout emptyLayout,
      RecyclerView topList, RecyclerView bottomList, TextView moreText, TextView nameText,
      TextView priceText, LinearLayout priceLayout, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.contentView = contentView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.indicatorView = indicatorView;
    this.iconView = iconView;
    this.emptyLayout = emptyLayout;
    this.topList = topList;
    this.bottomList = bottomList;
    this.moreText = moreText;
    this.footerView = footerView;
    // Assigned the bottomList parameter, so both fields name one RecyclerView, and setting an
    // adapter through either affects the same list.
    this.rvShopProduct = bottomList;
  }

  public abstract void setCategory(@Nullable ProductGridAdapter category);

  public abstract void setPromotion(@Nullable CombineGoodsAdapter promotion);

  public abstract void setShopInfo(@Nullable ShopInfoData shopInfo);

  public abstract void setCount(@Nullable Integer count);

  public static ShopHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass to the inflater unchanged, so the caller decides whether the
    // item is added to root.
    return ViewDataBinding.<ShopHomeBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_shop_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
