/*
 * Holds the views of the goods detail screen together with three bound values: a
 * GoodsDetailAdapter, a DetailViewModel and a badge count. The constructor stores each view under
 * its own name. It then stores many of them again under the tab, entry and button names that other
 * detail code uses, so several fields often point at one widget. Two views, contactButton and
 * layoutLoading, are looked up by id on the root instead of being passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.ui.CompoundDrawable;
import app.detail.DetailViewModel;
import app.detail.GoodsDetailAdapter;

public abstract class DetailBinding extends ViewDataBinding {
  public final View headerView;

  public final View shareView;

  public final View cartView;

  public final ImageView backIcon;

  public final ImageView shareIcon;

  public final ImageView favIcon;

  public final View divider;

  public final LinearLayout actionLayout;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView specList;

  public final ConstraintLayout cartLayout;

  public final TextView priceText;

  public final TextView originalText;

  public final TextView salesText;

  public final TextView shipText;

  public final CompoundDrawable addCartText;

  public final TextView buyNowText;

  public final TextView couponText;

  public final CompoundDrawable favText;

  public final CompoundDrawable serviceText;

  public final View bottomDivider;

  // The names ActivityDetailBindingImpl, DetailActivity and AttrPanelController use for the same
  // views: three tab indicators, the tabs (0 all, 1 spec, 2 attributes), the detail list and the
  // bottom entries.
  public final View indicatorTwo;
  public final View indicatorOne;
  public final View indicatorZero;
  public final ConstraintLayout recommendEntry;
  public final RecyclerView recyclerView;
  public final RecyclerView rvDetail;
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView tabZero;
  public final TextView tabOne;
  public final TextView tabTwo;
  public final TextView tabAll;
  public final TextView tabSpec;
  public final TextView tabAttr;
  public final CompoundDrawable cartEntry;
  public final CompoundDrawable shopEntry;
  // Names DetailActivity, AttrPanelController and the detail click listeners/observers use.
  public final View topBar;
  public final View attrPanelLayout;
  public final View allAttrContainer;
  public final TextView tagView;
  public final View limitSaleBadge;
  public final View skuLayout;
  public final View collectButton;
  public final View buyButton;
  public final View shareButton;
  public final View favoriteButton;
  public final View cartButton;
  public final View primaryButton;
  public final View contactButton;
  public final View saleButton;
  // The detail list shown once loaded, and the loading view (layout_loading) it replaces.
  public final View layoutContent;
  public final View layoutLoading;
  /**
   * saleType is public, has no setter here and starts null until some caller assigns it.
   */
  public Integer saleType;

  protected GoodsDetailAdapter item;

  protected DetailViewModel extra;

  /**
   * badgeCount is boxed, so getBadgeCount can return null before setBadgeCount is called; unboxing
   * it unchecked would throw.
   */
  protected Integer badgeCount;

  /**
   * headerLayout has no field of its own name; it is kept only as topBar and attrPanelLayout.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, View headerView, View shareView, View cartView,
      ImageView backIcon, ImageView shareIcon, ImageView favIcon, View divider,
      LinearLayout actionLayout, ConstraintLayout bottomLayout, RecyclerView specList,
      ConstraintLayout cartLayout, TextView priceText, TextView originalText, TextView salesText,
      TextView shipText, CompoundDrawable addCartText, TextView buyNowText, TextView couponText,
      CompoundDrawable favText, CompoundDrawable serviceText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.shareView = shareView;
    this.cartView = cartView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.favIcon = favIcon;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.specList = specList;
    this.cartLayout = cartLayout;
    this.priceText = priceText;
    this.originalText = originalText;
    this.salesText = salesText;
    this.shipText = shipText;
    this.addCartText = addCartText;
    this.buyNowText = buyNowText;
    this.couponText = couponText;
    this.favText = favText;
    this.serviceText = serviceText;
    this.bottomDivider = bottomDivider;
    // The tab indicators reuse the header, share and cart views: indicatorTwo == headerView,
    // indicatorOne == shareView, indicatorZero == cartView.
    this.indicatorTwo = headerView;
    this.indicatorOne = shareView;
    this.indicatorZero = cartView;
    this.recommendEntry = bottomLayout;
    // specList is shared by recyclerView, rvDetail and layoutContent, so an adapter or visibility
    // set through any of them affects the same list.
    this.recyclerView = specList;
    this.rvDetail = specList;
    this.textFirst = priceText;
    this.textSecond = salesText;
    // couponText backs tabZero, tabAll and saleButton; buyNowText backs tabOne and tabSpec;
    // originalText backs tabTwo and tabAttr. Each pair of tab names therefore points at one
    // TextView.
    this.tabZero = couponText;
    this.tabOne = buyNowText;
    this.tabTwo = originalText;
    this.tabAll = couponText;
    this.tabSpec = buyNowText;
    this.tabAttr = originalText;
    this.cartEntry = addCartText;
    this.shopEntry = serviceText;
    this.topBar = headerLayout;
    this.attrPanelLayout = headerLayout;
    // cartLayout doubles as allAttrContainer, shipText as tagView, bottomDivider as limitSaleBadge
    // and divider as skuLayout.
    this.allAttrContainer = cartLayout;
    this.tagView = shipText;
    this.limitSaleBadge = bottomDivider;
    this.skuLayout = divider;
    // The three header icons double as buttons: backIcon is collectButton, shareIcon is buyButton,
    // favIcon is shareButton.
    this.collectButton = backIcon;
    this.buyButton = shareIcon;
    this.shareButton = favIcon;
    this.favoriteButton = favText;
    // actionLayout is both cartButton and primaryButton, so a click listener set through one
    // replaces the one set through the other.
    this.cartButton = actionLayout;
    this.primaryButton = actionLayout;
    // findViewById returns null when the inflated tree holds no view with the phone id, so
    // contactButton may be null.
    this.contactButton = _root.findViewById(com.melroto.mro.R.id.phone);
    this.saleButton = couponText;
    this.layoutContent = specList;
    // layoutLoading is looked up the same way and is null if the layout has no layout_loading
    // view.
    this.layoutLoading = _root.findViewById(com.melroto.mro.R.id.layout_loading);
  }

  public abstract void setItem(GoodsDetailAdapter item);
  public GoodsDetailAdapter getItem() { return item; }

  public abstract void setExtra(DetailViewModel extra);
  public DetailViewModel getExtra() { return extra; }

  public abstract void setBadgeCount(Integer badgeCount);
  public Integer getBadgeCount() { return badgeCount; }
}
