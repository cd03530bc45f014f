/*
 * Abstract binding for an order search screen: an included action bar, a SearchEditView, a tab
 * container, two RecyclerViews and an empty-state TextView. Besides the view fields it has the
 * public, mutable mViewModel field, typed as OrderListAdapter, which is the same type the abstract
 * setViewModel takes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
    public final ActionBarBinding toolbar;
    public final com.melroto.mro.base.widget.SearchEditView searchView;
    public final android.widget.LinearLayout tabContainer;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    // secondList under the name CallbackObserver reads.
    public final androidx.recyclerview.widget.RecyclerView searchList;
    public final android.widget.ImageView backIcon;
    /**
     * No getter reads it here, and setViewModel is left to a subclass.
     */
    public app.listener.OrderListAdapter mViewModel;
    /**
     * Twelve positional views follow the base arguments. ivBack comes second and searchView last,
     * and a subclass must keep this order.
     */
    public ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView contentScan
        , ActionBarBinding toolbar
        , android.widget.LinearLayout tabContainer
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout2
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout1
        , android.widget.TextView textView8
        , android.widget.TextView emptyText
        , com.melroto.mro.base.widget.SearchEditView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.tabContainer = tabContainer;
        this.firstList = firstList;
        this.emptyText = emptyText;
        this.secondList = secondList;
        this.searchList = secondList;
        // backIcon is the ivBack argument.
        this.backIcon = ivBack;
    }

    public abstract void setViewModel(app.listener.OrderListAdapter ViewModel);

}
