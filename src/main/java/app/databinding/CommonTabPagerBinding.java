/*
 * Gives typed access to a tab-and-pager screen: a nested TopBarBinding, a LinearLayout container,
 * a CommonTabLayout, two text views and a ViewPager2. It declares no bound variables and no
 * inflate or bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public abstract class CommonTabPagerBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final CommonTabLayout tabLayout;
   public final TextView titleView;
   public final TextView subtitleView;
   public final ViewPager2 viewPager;
   public final TopBarBinding toolbar;
   // The names the prize list's address bar uses for titleView and subtitleView.
   public final TextView tvAddress, tvAddressAction;

   /**
    * Arguments map by position, not by parameter name: the LinearLayout sheet becomes container,
    * the CommonTabLayout named container becomes tabLayout, the TextView named tabLayout backs
    * titleView and tvAddress, textView2 backs subtitleView and tvAddressAction, and the ViewPager2
    * named toolbar becomes viewPager.
    */
   public CommonTabPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView startButton, ImageView endButton, TopBarBinding topBarBinding, LinearLayout sheet, CommonTabLayout container, TextView textView, TextView tabLayout, TextView textView2, ViewPager2 toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = topBarBinding;
      this.container = sheet;
      this.tabLayout = container;
      this.titleView = tabLayout;
      this.subtitleView = textView2;
      this.viewPager = toolbar;
      this.tvAddress = tabLayout;
      this.tvAddressAction = textView2;
   }
}
