/*
 * Abstract binding for the product ranking layout that exposes its single RecyclerView as
 * listView; inflate builds the layout without a parent and with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProductRankingListBinding extends ViewDataBinding {
  /**
   * Blank final, assigned once in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView listView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentProductRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static FragmentProductRankingListBinding inflate(android.view.LayoutInflater inflater) {
    // The null parent and false attach flag return the inflated tree unattached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<FragmentProductRankingListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_product_ranking_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
