/*
 * Binds a swipeable address list screen: a title bar, a SwipeLayoutRecyclerview and an empty-state
 * text. It holds an AddressListLoader and an AddressAdapter, each set through an abstract setter
 * and returned unchanged by its getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.address.checkbox.AddressAdapter;
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview;
import app.viewmodel.AddressListLoader;

public abstract class SwipeListBinding extends ViewDataBinding {
  public final ActionBarBinding titleBar;

  public final SwipeLayoutRecyclerview swipeList;

  public final TextView emptyText;

  protected AddressListLoader orderItem;

  protected AddressAdapter filterState;

  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding titleBar, SwipeLayoutRecyclerview swipeList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.swipeList = swipeList;
    this.emptyText = emptyText;
  }

  public abstract void setOrderItem(AddressListLoader orderItem);
  /**
   * Returns the stored loader, which is null until setOrderItem or package code assigns it; the
   * same holds for getFilterState.
   */
  public AddressListLoader getOrderItem() { return orderItem; }

  public abstract void setFilterState(AddressAdapter filterState);
  public AddressAdapter getFilterState() { return filterState; }
}
