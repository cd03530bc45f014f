/*
 * Binding for the main home tab. It holds banners, login and ad views, icons, sections, a refresh
 * layout around a recycler list and a search view, plus MainHomeAdapter and HomeViewModel
 * variables set through abstract setters. The constructor stores each view once and then points
 * alias fields at the same objects, so the home page code, the ad observer and the location
 * display can each use their own name for one view. inflate builds the layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.home.main.HomeBottomAdView;
import com.melroto.mro.app.home.main.HomeLoginView;
import app.home.main.MainHomeAdapter;
import com.melroto.mro.app.home.mine.message.MessageTipView;
import app.viewmodel.HomeViewModel;
import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.SearchTextView;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so reads of it are not inlined as a constant.
   */
  public static final int DEFAULT_VALUE;

  public final Banner headerBanner;

  public final FrameLayout bannerContainer;

  public final HomeBottomAdView bottomAd;

  public final HomeLoginView loginView;

  public final ImageView iconFirst;

  public final ImageView iconSecond;
  // extraIcon under the name HomePage uses.
  public final ImageView leftIcon;
  /** The location icon beside the location text (iconThird): hidden once a fix is shown, while the scan icon stays. */
  public final ImageView locationIcon;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final LinearLayout sectionFirst;

  public final LinearLayout sectionSecond;

  public final MessageTipView messageTip;

  public final CommonRefreshLayout refreshLayout;

  public final RecyclerView recyclerList;
  // recyclerList under the name HomePage uses.
  public final RecyclerView recyclerView;

  public final Banner secondBanner;

  public final LinearLayout sectionThird;

  public final LinearLayout sectionFourth;

  public final TextView titleText;
  /** The location hint beside the title: the same view as titleText. */
  public final TextView locationText;

  public final ImageView iconFifth;

  public final ImageView iconSixth;

  public final SearchTextView searchView;

  // The names the home ad observer (ViewDataObserver kind 1) uses: the top-left banner and the view
  // shown in its place without ads, the right-side float banner, and the image of slot 1012.
  public final Banner bannerFrame;
  public final LinearLayout bannerPlaceholder;
  public final Banner floatBanner;
  public final ImageView adImage;

  public MainHomeAdapter mBanner;

  public HomeViewModel mHomeData;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional. extraIcon comes after iconThird but is stored as leftIcon, and
   * moving any argument assigns every later view to the wrong field.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner headerBanner, FrameLayout bannerContainer, HomeBottomAdView bottomAd,
      HomeLoginView loginView, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView extraIcon, ImageView iconFourth, LinearLayout sectionFirst,
      LinearLayout sectionSecond, MessageTipView messageTip, CommonRefreshLayout refreshLayout,
      RecyclerView recyclerList, Banner secondBanner, LinearLayout sectionThird,
      LinearLayout sectionFourth, TextView titleText, ImageView iconFifth, ImageView iconSixth,
      SearchTextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
    this.bannerContainer = bannerContainer;
    this.bottomAd = bottomAd;
    this.loginView = loginView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.leftIcon = extraIcon;
    // locationIcon and iconThird hold the same ImageView, so hiding it through either name hides
    // the one view.
    this.locationIcon = iconThird;
    this.sectionFirst = sectionFirst;
    this.sectionSecond = sectionSecond;
    this.messageTip = messageTip;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    // Copied from the field just set, so recyclerView is always the same object as recyclerList.
    this.recyclerView = this.recyclerList;
    this.secondBanner = secondBanner;
    this.sectionThird = sectionThird;
    this.sectionFourth = sectionFourth;
    this.titleText = titleText;
    this.locationText = titleText;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.searchView = searchView;
    // Ad aliases: bannerFrame is headerBanner, bannerPlaceholder is sectionSecond, floatBanner is
    // secondBanner and adImage is iconSixth. Visibility or content set through an alias changes
    // the original view.
    this.bannerFrame = headerBanner;
    this.bannerPlaceholder = sectionSecond;
    this.floatBanner = secondBanner;
    this.adImage = iconSixth;
  }

  public abstract void setBanner(MainHomeAdapter banner);

  public abstract void setHomeData(HomeViewModel homeData);

  /**
   * With a null parent and attachToRoot false, the root view comes back unattached, and the caller
   * must place it.
   */
  public static HomeBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
