/*
 * Base binding for a shop page. Its constructor stores the page's views as final fields and then
 * stores many of the same objects a second time under other names, so two fields can refer to one
 * view. The shop info and page index sit in public fields and come in through abstract setters,
 * along with a search text and a ShopViewModel. setCurrentTab and setSelectedTab only forward to
 * setPageIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.widget.ShopPageScrollView;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.data.ShopInfoData;
import com.youth.banner.Banner;

import app.detail.ShopViewModel;

public abstract class ShopDetailBinding extends ViewDataBinding {
  /**
   * Public holders for the values the shop info and page index setters receive; a subclass
   * implements those setters.
   */
  public ShopInfoData mShopInfo;

  /**
   * Boxed, so it can be null just like the parameter of setPageIndex.
   */
  public Integer mPageIndex;

  @NonNull
  public final AttentionStoreView attentionStoreView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ShopPageScrollView scrollView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public final TextView goodsTabText;

  @NonNull
  public final TextView newTabText;

  @NonNull
  public final TextView categoryTabText;

  @NonNull
  public final View maskView;
  // The names ShopActivity and its observers use for the same views.
  public final Banner banner;
  /**
   * Each of these aliases is assigned from a constructor parameter rather than a new view; for
   * example, spTop is the same Space as statusSpace, and countText is the same TextView as
   * scoreText.
   */
  public final Space spTop;
  /**
   * Holds the searchText parameter, which no other field keeps.
   */
  public final TextView rootLayout;
  public final TextView priceText;
  public final ImageView callButton;
  public final LinearLayout shareButton;
  /**
   * Typed ImageView because it is the same object as shareIcon.
   */
  public final ImageView phoneText;
  public final View infoLayout;
  public final TextView countText;
  // The shop header ShopInfoObserver makes clickable, and the view it shows for a missing or disabled shop.
  public final View shopInfoView;
  /**
   * Declared as a plain View although it holds the maskView object, so callers get only View
   * methods through it.
   */
  public final View emptyView;

  public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttentionStoreView attentionStoreView, Banner bannerView, View dividerView, View footerView,
      ShopPageScrollView scrollView, TextView searchText, ImageView logoView,
      ImageView backgroundImage, ImageView backIcon, ImageView avatarImage, ImageView searchIcon,
      ImageView shareIcon, LinearLayout serviceLayout, LinearLayout titleLayout,
      ConstraintLayout headerLayout, FrameLayout contentFrame, Space statusSpace,
      Space bottomSpace, TextView nameText, TextView descText, TextView scoreText,
      TextView homeTabText, TextView goodsTabText, TextView newTabText, TextView categoryTabText,
      View maskView) {
    // The parent constructor runs first; every field after it is final, so each is set exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionStoreView = attentionStoreView;
    this.bannerView = bannerView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.scrollView = scrollView;
    this.logoView = logoView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.serviceLayout = serviceLayout;
    this.titleLayout = titleLayout;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.statusSpace = statusSpace;
    this.bottomSpace = bottomSpace;
    this.nameText = nameText;
    this.descText = descText;
    this.scoreText = scoreText;
    this.homeTabText = homeTabText;
    this.goodsTabText = goodsTabText;
    this.newTabText = newTabText;
    this.categoryTabText = categoryTabText;
    this.maskView = maskView;
    // The aliases are filled from the same parameters as the primary fields, and since both are
    // final, neither can be reassigned, so a pair can never point at different views.
    this.banner = bannerView;
    this.spTop = statusSpace;
    this.rootLayout = searchText;
    this.priceText = newTabText;
    this.callButton = searchIcon;
    this.shareButton = serviceLayout;
    this.phoneText = shareIcon;
    this.infoLayout = footerView;
    this.countText = scoreText;
    this.shopInfoView = headerLayout;
    this.emptyView = maskView;
  }

  public abstract void setShopInfo(@Nullable ShopInfoData shopInfo);

  public abstract void setPageIndex(@Nullable Integer pageIndex);
  /**
   * Both aliases pass the tab to setPageIndex unchanged, so a null tab passes through as well, and
   * the subclass's page index handling applies to all three names.
   */
  public void setCurrentTab(Integer tab) { setPageIndex(tab); }
  public void setSelectedTab(Integer tab) { setPageIndex(tab); }

  public abstract void setSearchText(@Nullable String searchText);

  /**
   * The ShopViewModel reaches the binding only through this setter; no field of that type is
   * declared here.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);
}
