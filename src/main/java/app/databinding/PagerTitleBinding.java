/*
 * Abstract binding that keeps a title TextView and a ViewPager2 in final fields, both set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerTitleBinding extends ViewDataBinding {
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.TextView titleText;
    public PagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pager = pager;
    }
}
