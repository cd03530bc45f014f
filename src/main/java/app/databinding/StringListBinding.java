/*
 * Binds a title bar over one list, exposed as both list and recyclerView, with a text value set
 * through setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StringListBinding extends ViewDataBinding {
  public final ActionBarBinding titleBar;

  public final RecyclerView list;
  // list under the name InvoiceDetailOrderListActivity uses.
  public final RecyclerView recyclerView;

  protected String text;

  public StringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding titleBar, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.list = list;
    // Reads this.list, so it must follow the assignment of list; both fields then refer to the
    // same RecyclerView.
    this.recyclerView = this.list;
  }

  public abstract void setText(String text);
  /**
   * getText returns the stored string, which is null until setText or package code assigns it.
   */
  public String getText() { return text; }
}
