/*
 * Keeps final references to a banner and its ConstraintLayout root. A subclass supplies the
 * mapping from inflated views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds a Banner and its root layout. There are no variables to bind.
 */
public abstract class SortChildCategoryBannerBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    public final Banner bannerView;
    public final ConstraintLayout layoutRoot;

    public SortChildCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerView
        , ConstraintLayout layoutRoot
    ) {
        // The base constructor runs first, and then each view argument is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.layoutRoot = layoutRoot;
    }
}
