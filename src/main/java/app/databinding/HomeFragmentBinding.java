/*
 * Holds the views of a screen whose AppBarLayout sits in a CoordinatorLayout with a banner,
 * background image, left and right layouts, a sticky bar, a content layout, a TabLayout and a
 * ViewPager2. The static inflate builds the layout with the default binding component and returns
 * a concrete subclass. The class declares no bound variables, so callers set up the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final Banner banner;
   public final CoordinatorLayout coordinator;
   public final ConstraintLayout contentLayout;
   public final ImageView backgroundImage;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;
   public final ConstraintLayout stickyBar;

   /**
    * backgroundView is stored as backgroundImage, and the ConstraintLayout named layout, which
    * comes between imageView and leftLayout, is stored as stickyBar. The other stored arguments
    * keep their names. Both ConstraintLayout arguments share a type, so a swapped order still
    * compiles.
    */
   public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Banner banner, CoordinatorLayout coordinator, ConstraintLayout contentLayout, ImageView backgroundView, ImageView imageView, ConstraintLayout layout, LinearLayout leftLayout, LinearLayout rightLayout, TabLayout tabLayout, TextView textView, ViewPager2 viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.banner = banner;
      this.coordinator = coordinator;
      this.contentLayout = contentLayout;
      this.backgroundImage = backgroundView;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.stickyBar = layout;
   }

   public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.melroto.mro.R.layout.activity_coupon_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
