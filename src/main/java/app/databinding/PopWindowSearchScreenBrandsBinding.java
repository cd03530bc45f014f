/*
 * Keeps the list, title text, count text and divider of pop_window_search_screen_brands as final
 * fields, set once by the subclass constructor. The adapter lives in the mutable mHeader, which is
 * written through the subclass's setHeader and read back by getHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.CheckableListAdapter;

/**
 * Binding whose variable is a CheckableListAdapter, held as mHeader.
 */
public abstract class PopWindowSearchScreenBrandsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  public final TextView titleView;

  public final TextView countView;

  public final View divider;

  /**
   * Public and non-final, so it is null until assigned and can be replaced at any time.
   */
  public CheckableListAdapter mHeader;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The root ConstraintLayout argument is accepted but not kept. Only the list, the two texts and
   * the divider get fields.
   */
  public PopWindowSearchScreenBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView list, TextView titleView, TextView countView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleView = titleView;
    this.countView = countView;
    this.divider = divider;
  }

  public abstract void setHeader(CheckableListAdapter header);
  public CheckableListAdapter getHeader() { return mHeader; }

  public static PopWindowSearchScreenBrandsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag go straight to inflation, which uses the default binding
    // component.
    return ViewDataBinding.<PopWindowSearchScreenBrandsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_search_screen_brands, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
