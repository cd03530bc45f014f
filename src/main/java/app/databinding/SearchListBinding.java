/*
 * Binding for the invoice history list screen: an embedded action bar and one RecyclerView, plus a
 * MakeOutInvoiceAdapter and a keyword string as variables set by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.adapter.MakeOutInvoiceAdapter;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ActionBarBinding actionBar;

  public final RecyclerView recyclerList;
  // recyclerList under the name MakeOutInvoiceHistoryActivity uses.
  public final RecyclerView recyclerView;
  // recyclerView under the name OwnerObserverDispatcher reads.
  public final RecyclerView rvList;

  public MakeOutInvoiceAdapter mItem;

  public String mKeyword;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionBar, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerList = recyclerList;
    // recyclerView and rvList are both copied from recyclerList. All three names give the same
    // RecyclerView, and an adapter set through any of them is the one shown.
    this.recyclerView = this.recyclerList;
    this.rvList = this.recyclerList;
  }

  public abstract void setItem(MakeOutInvoiceAdapter item);

  public abstract void setKeyword(String keyword);
}
