/*
 * Abstract data-binding base for a screen with a back button, title and subtitle texts, a tab bar
 * and a pager, kept as final fields for the screen's code to use. A generated subclass passes its
 * mapped views to the constructor and implements setTabItem to receive a CouponListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import app.viewmodel.CouponListViewModel;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  public final ImageView back;

  public final LinearLayout tabContainer;

  public final TabLayout tabLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ViewPager2 viewPager;

  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView icon, ConstraintLayout actionBar, LinearLayout tabBar,
      LinearLayout tabContainer, TabLayout tabLayout, TextView titleView, TextView subtitleView,
      ViewPager2 viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  public abstract void setTabItem(CouponListViewModel tabItem);
}
