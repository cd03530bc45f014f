/*
 * Keeps the views of fragment_tab_replenishment and a SearchProductAdapter pageModel that
 * subclasses store through setPageModel. inflate() always inflates with no parent and without
 * attaching, so the caller must add the root view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.ReplenishmentTabView;

import app.brand.SearchProductAdapter;

/**
 * Abstract binding for the goods list, its refresh layout, tab view and total text. Subclasses
 * implement setPageModel.
 */
public abstract class FragmentTabReplenishmentBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the static block, so it is always 0.
   */
  public static final int INITIAL_VALUE;

  public final RecyclerView goodsList;

  public final CommonRefreshLayout refreshLayout;

  public final ReplenishmentTabView tabView;

  public final TextView totalText;

  protected SearchProductAdapter pageModel;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * listLayout is accepted but not stored, so this class gives no field for the FrameLayout.
   */
  public FragmentTabReplenishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listLayout, CommonRefreshLayout refreshLayout, RecyclerView goodsList,
      ReplenishmentTabView tabView, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
    this.totalText = totalText;
  }

  /**
   * Until a subclass stores a value, getPageModel returns null.
   */
  public abstract void setPageModel(SearchProductAdapter pageModel);
  public SearchProductAdapter getPageModel() { return pageModel; }

  public static FragmentTabReplenishmentBinding inflate(android.view.LayoutInflater inflater) {
    // A null root means the root element's layout params from the XML have no parent to resolve
    // against when the view is inflated.
    return ViewDataBinding.<FragmentTabReplenishmentBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_tab_replenishment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
