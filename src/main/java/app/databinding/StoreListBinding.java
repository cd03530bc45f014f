/*
 * Holds the views of one store list entry (a logo, a name and a prompt text, a nested RecyclerView
 * and the root layout) plus the StoreListBean they show, and inflates that entry from its layout.
 * logoView, nameView, stockView and listView are second references to the same widgets as
 * itemLogo, itemName, itemPrompt and listRecycle, so changing a widget through either name changes
 * the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.data.StoreListBean;

public abstract class StoreListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView itemLogo;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPrompt;
    // The names ItemStoreListBindingImpl uses for itemLogo, itemName and itemPrompt.
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView stockView;
    @NonNull
    public final RecyclerView listRecycle;
    // listRecycle under the name StoreListAdapter uses.
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout rootLayout;
  /**
   * Read back by getStoreList; assigning it directly does not rebind the views.
   */
  public StoreListBean mStoreList;

  static {
    DEFAULT_VALUE = 0;
  }

  public StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView itemLogo, RecyclerView listRecycle, TextView itemTitle,
      TextView itemName, TextView itemPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemLogo = itemLogo;
    this.listRecycle = listRecycle;
    // Copied from the field assigned just above, so both names hold the same RecyclerView; this
    // line must come after that assignment.
    this.listView = this.listRecycle;
    this.itemName = itemName;
    this.itemPrompt = itemPrompt;
    this.logoView = itemLogo;
    this.nameView = itemName;
    this.stockView = itemPrompt;
  }

  /**
   * Declared to accept null; how a null bean is shown is left to the implementing class.
   */
  public abstract void setStoreList(@Nullable StoreListBean StoreList);
  public StoreListBean getStoreList() { return mStoreList; }

    /**
     * Inflates item_store_list with the default binding component.
     */
    public static StoreListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoreListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_store_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
