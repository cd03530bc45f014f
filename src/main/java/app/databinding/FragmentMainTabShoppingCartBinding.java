/*
 * Abstract base for the shopping-cart layout. It keeps ten of the fourteen views passed to its
 * constructor, along with the two variables a subclass binds to them. inflate builds the concrete
 * binding from fragment_main_tab_shopping_cart with no parent and attachToRoot false, so the
 * caller attaches the returned root itself.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.CartAdapter;
import app.cart.ShoppingCartViewModel;
import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview;

/**
 * Cart page binding with two bound variables: the cart view model and the cart adapter.
 */
public abstract class FragmentMainTabShoppingCartBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final CheckBox selectAllBox;

  public final TextView totalText;

  public final ImageView cartIcon;

  public final ConstraintLayout bottomBar;

  public final ConstraintLayout emptyLayout;

  public final CommonRefreshLayout refreshLayout;

  public final InterceptConstraintLayout interceptLayout;

  public final SwipeLayoutRecyclerview recyclerView;

  public final TextView checkoutText;

  public final TextView priceText;

  // declare variables
  protected ShoppingCartViewModel itemState;

  /**
   * Both variables start null; setItemState and setListState are the setters a subclass
   * implements.
   */
  protected CartAdapter listState;

  /**
   * actionIcon, bottomPricePanel, priceSign and savedPriceText are accepted but not stored, so
   * only the fields above can be reached through this binding.
   */
  public FragmentMainTabShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllBox, TextView totalText, ImageView actionIcon, ImageView cartIcon,
      ConstraintLayout bottomBar, ConstraintLayout bottomPricePanel, ConstraintLayout emptyLayout,
      CommonRefreshLayout refreshLayout, InterceptConstraintLayout interceptLayout,
      SwipeLayoutRecyclerview recyclerView, TextView checkoutText, TextView priceText,
      TextView priceSign, TextView savedPriceText) {
    // _localFieldCount sets how many observables a subclass may register. The stored views follow
    // in the order of the parameters they came from.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllBox = selectAllBox;
    this.totalText = totalText;
    this.cartIcon = cartIcon;
    this.bottomBar = bottomBar;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.interceptLayout = interceptLayout;
    this.recyclerView = recyclerView;
    this.checkoutText = checkoutText;
    this.priceText = priceText;
  }

  /**
   * The subclass stores the view model and arranges the rebind that reads it.
   */
  public abstract void setItemState(ShoppingCartViewModel itemState);
  public ShoppingCartViewModel getItemState() { return itemState; }

  /**
   * The subclass stores the adapter and arranges its binding to the list.
   */
  public abstract void setListState(CartAdapter listState);
  public CartAdapter getListState() { return listState; }

  /**
   * With a null parent, the root gets no layout parameters from a parent at inflate time.
   */
  public static FragmentMainTabShoppingCartBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMainTabShoppingCartBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_main_tab_shopping_cart, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
