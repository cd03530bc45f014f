/*
 * Abstract binding for a screen with an included action bar, a divider, a tab strip, a ViewPager2
 * and three TextViews, plus a GoldViewModel variable and a title string. setTabItem and setTitle
 * are implemented by the concrete subclass, and getTabItem returns the protected tabItem field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.gold.GoldViewModel;

import com.melroto.mro.base.common.CommonTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    /**
     * containerLayout is the nested binding of an included action bar, so its views are reached
     * through it rather than directly.
     */
    public final ActionBarBinding containerLayout;
    public final View dividerView;
    public String currentTitle;
    public final ViewPager2 pager;
    public final TextView rightView;
    public final CommonTabLayout tabLayout;
    protected GoldViewModel tabItem;
    public final TextView subtitleView;
    public final TextView titleView;


    /**
     * TextViews bind by position: the first becomes titleView, the second subtitleView and the
     * third rightView.
     */
    public TabPagerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, ActionBarBinding actionBarBinding, View view2, Space space, CommonTabLayout commonTabLayout, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.containerLayout = actionBarBinding;
        this.dividerView = view2;
        this.tabLayout = commonTabLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.rightView = textView3;
        this.pager = viewPager2;
    }

    public abstract void setTabItem(GoldViewModel goldViewModel);
    public GoldViewModel getTabItem() { return tabItem; }

    public abstract void setTitle(String str);
}
