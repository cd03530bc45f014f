/*
 * Abstract binding for a product ranking screen: two header images, a CommonTabLayout and a
 * ViewPager2 for the ranking pages.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public abstract class ActivityProductRankingListBinding extends ViewDataBinding {
  public final ImageView imageFirst;
  // The back button under the name the ranking screen reads.
  public final ImageView back;

  public final ImageView imageSecond;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Positional views: first image, second image, action bar, tab layout, space, then pager. Only
   * the images, the tab layout and the pager are stored.
   */
  public ActivityProductRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ConstraintLayout actionBar,
      CommonTabLayout tabLayout, Space space, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.back = imageFirst;
    this.imageSecond = imageSecond;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
