/*
 * Holds a CommonTabLayout above a ViewPager2 and inflates them from
 * fragment_main_tab_replenishment with the default binding component, letting the caller choose
 * the parent and whether to attach. tabLayout is a second name for the tab view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.melroto.mro.base.common.CommonTabLayout tab;
    // tab under the name ProductTabFragment uses.
    public final com.melroto.mro.base.common.CommonTabLayout tabLayout;

    public TabLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull com.melroto.mro.base.common.CommonTabLayout tab
        , @NonNull androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tab = tab;
        // Reads this.tab, so it must follow that assignment; both fields then hold the one tab
        // instance.
        this.tabLayout = this.tab;
    }

    /**
     * Passing a null parent with attachToRoot false returns the view detached, and the caller adds
     * it later.
     */
    public static TabLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_replenishment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
