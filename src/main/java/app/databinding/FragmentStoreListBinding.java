/*
 * Abstract binding for fragment_store_list holding a container, a TabLayout and a ViewPager2.
 * There is no bindable variable, and inflate() creates the binding through DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Final and always 0.
     */
    public final static int DEFAULT_ID = 0;
    public final android.widget.LinearLayout container;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * toolBarView is accepted but not kept.
     */
    public FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.LinearLayout toolBarView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The three fields are final, so each is set once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentStoreListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_store_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
