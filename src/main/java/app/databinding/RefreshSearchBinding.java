/*
 * Abstract binding for a refreshable list screen with header and footer views, a LinearLayout
 * container, a CommonRefreshLayout and a RecyclerView. It has two variables, an adapter-typed view
 * model and a keyword string, set through abstract setters. The static inflate returns a detached
 * instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshSearchBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    /**
     * Public, mutable and initially null; setViewModel in a subclass is the intended writer.
     */
    public app.coupon.BrowseHistoryAdapter mViewModel;
    public final android.view.View footerView;
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.melroto.mro.base.common.CommonRefreshLayout refreshLayout;
    public final android.view.View headerView;
    public RefreshSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , android.widget.LinearLayout container
        , android.view.View footerView
        , com.melroto.mro.base.common.CommonRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.container = container;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.headerView = headerView;
    }

    public abstract void setViewModel(app.coupon.BrowseHistoryAdapter ViewModel);

    /**
     * Subclass hook for the search keyword; no field for it is declared in this class.
     */
    public abstract void setKeyword(java.lang.String Keyword);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
     * for example through setContentView.
     */
    public static RefreshSearchBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RefreshSearchBinding>inflateInternal(inflater, com.melroto.mro.R.layout.activity_browse_record, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
