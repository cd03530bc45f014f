/*
 * Holds the header views of a search-and-tabs screen: a container, a header row with a search text
 * view, a tab layout and a ViewPager2. The constructor stores each view, plus extra fields that
 * point at the same objects under other names. The static inflate builds the binding from
 * fragment_main_tab_sort_parent using the default binding component.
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

/**
 * Base binding for a header with search text, a tab layout and a ViewPager2 pager below it. It has
 * no bindable variable.
 */
public abstract class FragmentMainTabSortParentBinding extends ViewDataBinding
{
    public static final int NONE;
    public final FrameLayout container;
    public final LinearLayout headerLayout;
    public final SearchTextView searchText;
    public final CommonTabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** CategoryTabFragment's names for the same views: pager, top bar (status-bar padding) and search box. */
    public final ViewPager2 vp;
    public final LinearLayout topBar;
    public final SearchTextView searchBox, searchView;
    
    static {
        NONE = 0;
    }
    
    public static FragmentMainTabSortParentBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false leave the root unattached, so the caller must add
        // binding.getRoot() to its own container.
        return ViewDataBinding.<FragmentMainTabSortParentBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_sort_parent, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public FragmentMainTabSortParentBinding(final Object o, final View view, final int n, final ImageView imageView, final CommonTabLayout tabLayout, final FrameLayout container, final LinearLayout headerLayout, final SearchTextView searchText, final ViewPager2 viewPager) {
        // n is the local field count passed on to ViewDataBinding.
        super(o, view, n);
        this.tabLayout = tabLayout;
        this.container = container;
        this.headerLayout = headerLayout;
        this.searchText = searchText;
        this.viewPager = viewPager;
        // These are the same instances, not copies: searchBox, searchView and searchText are one
        // view, so a change through any of these names shows through the others.
        this.vp = viewPager; this.topBar = headerLayout; this.searchBox = searchText; this.searchView = searchText;
    }
}
