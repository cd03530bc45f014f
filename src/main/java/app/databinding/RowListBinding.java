/*
 * Abstract data-binding base that stores two views, a RecyclerView and a TextView, as public final
 * fields after the superclass is set up. It has no model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RowListBinding extends ViewDataBinding  {
  public final RecyclerView rowList;
    public final TextView emptyText;
    public RowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rowList,TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowList = rowList;
    this.emptyText = emptyText;
  }
  }
