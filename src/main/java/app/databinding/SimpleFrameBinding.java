/*
 * Abstract data binding whose only member beyond its constructor is an abstract setter for a
 * ShoppingCartViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.ShoppingCartViewModel;

public abstract class SimpleFrameBinding extends ViewDataBinding {
  /**
   * Passes the first three arguments to ViewDataBinding and keeps no view field.
   */
  public SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemState(ShoppingCartViewModel itemState);
}
