/*
 * Binds one row of the followed-store list: a check box, a row layout, a logo, a nested product
 * list and name and address texts. A StoreListBean is bound through setStoreInfo, and inflate
 * builds the row from item_attention_store_list.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.data.StoreListBean;

public abstract class StoreItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CheckBox checkBox;

  public final ConstraintLayout row;

  public final ImageView logo;

  public final RecyclerView productList;

  public final TextView nameText;

  public final TextView addressText;

  protected StoreListBean storeInfo;

  /**
   * The container argument gets no field; row is the second layout argument.
   */
  public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout container, ConstraintLayout row, ImageView logo,
      RecyclerView productList, TextView nameText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.row = row;
    this.logo = logo;
    this.productList = productList;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  /**
   * getStoreInfo returns the stored bean, which is null until the setter or package code assigns
   * it.
   */
  public abstract void setStoreInfo(StoreListBean storeInfo);
  public StoreListBean getStoreInfo() { return storeInfo; }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller, such as a list adapter, adds the row later.
   */
  public static StoreItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StoreItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_attention_store_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
