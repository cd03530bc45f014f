/*
 * Abstract binding for a point card list screen: a header image, a tab container, a
 * CommonTabLayout and a ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public abstract class ActivityPointCardListBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public final ImageView tabIcon;
    public final LinearLayout tabContainer;
    public final CommonTabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Positional views. The first image, the LinearLayout container, the tab and the pager are
     * kept as tabIcon, tabContainer, tabLayout and viewPager, so a subclass must keep this order.
     */
    public ActivityPointCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageHeader, ImageView imageButton, ConstraintLayout header,
            LinearLayout container, CommonTabLayout tab, TextView label, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = imageHeader;
        this.tabContainer = container;
        this.tabLayout = tab;
        this.viewPager = viewPager;
    }
}
