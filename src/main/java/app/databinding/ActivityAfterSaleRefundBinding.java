/*
 * Abstract binding base for a refund-order screen: the generated subclass passes in a nested
 * action bar binding and a RecyclerView, stores the adapter through its own setOrderState, and
 * getOrderState reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.RefundOrderAdapter;

public abstract class ActivityAfterSaleRefundBinding extends ViewDataBinding {
  public final ActionBarBinding toolbar;

  public final RecyclerView itemList;

  /**
   * Bound adapter variable; it stays null until setOrderState assigns it in a subclass.
   */
  protected RefundOrderAdapter orderState;

  public ActivityAfterSaleRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding toolbar, RecyclerView itemList) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.itemList = itemList;
  }

  public abstract void setOrderState(RefundOrderAdapter orderState);
  public RefundOrderAdapter getOrderState() { return orderState; }
}
