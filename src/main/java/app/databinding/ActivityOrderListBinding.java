/*
 * Abstract binding for an order list screen: an included top bar, a CommonTabLayout and a
 * ViewPager2 for the list pages, a SearchTextView and a LinearLayout container. It keeps no view
 * model field, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;
import com.melroto.mro.base.widget.SearchTextView;

import app.listener.OrderViewModel;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ViewPager2 pager;

    public final SearchTextView searchView;

    public final CommonTabLayout tabLayout;

    public final TopBarBinding toolbar;

    /**
     * The arguments are positional and their order differs from the field order. A subclass must
     * pass the toolbar third and the pager last.
     */
    public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout simpleToolbar, ImageView title, TopBarBinding toolbar,
            CommonTabLayout tabLayout, LinearLayout container, SearchTextView searchView,
            ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.container = container;
        this.searchView = searchView;
        this.pager = pager;
    }

    public abstract void setViewModel(OrderViewModel viewModel);
}
