/*
 * Binding for a hot-zone parent item that holds one RecyclerView and a HotZoneAdapter variable.
 * inflate builds it from its item layout, and getItem returns mItem, which stays null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.HotZoneAdapter;

public abstract class RecyclerItemBinding2 extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  public HotZoneAdapter mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setItem(HotZoneAdapter item);

  public HotZoneAdapter getItem() {
    return mItem;
  }

  public static RecyclerItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerItemBinding2>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_hot_parent_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
