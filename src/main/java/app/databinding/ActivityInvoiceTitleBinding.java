/*
 * Abstract binding for the invoice title screen. It keeps the included top bar binding, a count
 * label and the list RecyclerView as final fields. Setting up the two bindable variables, an
 * adapter and a keyword, is left to a subclass. The recyclerView field is assigned from
 * recycleView, so both names refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.adapter.InvoiceTitleAdapter;

public abstract class ActivityInvoiceTitleBinding extends ViewDataBinding {
    @NonNull
    public final TopBarBinding emptyView;
    @NonNull
    public final TextView listCount;
    @NonNull
    public final RecyclerView recycleView;
    // recycleView under the name InvoiceTitleActivity uses.
    public final RecyclerView recyclerView;
  /**
   * Nothing in this class writes these two fields, so they stay null until a subclass assigns
   * them.
   */
  public InvoiceTitleAdapter mListModel;
  public String mKeyword;

  public ActivityInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding emptyView, RecyclerView recycleView, TextView listCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.recyclerView = this.recycleView;
    this.listCount = listCount;
  }

  public abstract void setListModel(@Nullable InvoiceTitleAdapter ListModel);

  public abstract void setKeyword(@Nullable String Keyword);
}
