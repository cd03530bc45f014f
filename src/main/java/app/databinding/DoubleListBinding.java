/*
 * Abstract binding for a layout with two RecyclerViews, firstList and secondList, each paired with
 * an adapter-typed variable. A subclass implements the three setters; the two getters return the
 * protected-by-nothing public fields, so they hold whatever a setter or a direct write last
 * stored, and null before that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleListBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    /**
     * Public and mutable, and starts as null; getFirstViewModel returns it directly.
     */
    public app.brand.FirstLevelCategoryAdapter mFirstViewModel;
    public app.brand.CategoryAdapter mSecondViewModel;
    public DoubleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView firstList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondList = secondList;
        this.firstList = firstList;
    }

    public abstract void setFirstViewModel(app.brand.FirstLevelCategoryAdapter ViewModel);

    public abstract void setSecondViewModel(app.brand.CategoryAdapter ViewModel);

    public abstract void setFooterViewModel(app.viewmodel.SearchHomeViewModel ViewModel);

    public app.brand.FirstLevelCategoryAdapter getFirstViewModel() {
        return mFirstViewModel;
    }

    public app.brand.CategoryAdapter getSecondViewModel() {
        return mSecondViewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * the caller must add it to a container.
     */
    public static DoubleListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<DoubleListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_sort_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
