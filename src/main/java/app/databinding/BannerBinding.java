/*
 * Wraps a banner widget and its enclosing FrameLayout. inflate is the entry point and returns the
 * concrete binding that the data-binding mapper registers for the item_tab_main_banner layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final Banner bannerView;
    public final FrameLayout container;


    public BannerBinding(Object obj, View view, int i, Banner banner, FrameLayout frameLayout) {
        super(obj, view, i);
        this.bannerView = banner;
        this.container = frameLayout;
    }

    /**
     * With attachToRoot false the new view is not added to root, but root still supplies layout
     * params, as LayoutInflater does whenever a parent is given.
     */
    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BannerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
