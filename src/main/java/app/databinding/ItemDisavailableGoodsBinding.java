/*
 * Declares the views and the goods-item variable for the unavailable-goods row layout, and leaves
 * setGoodsItem and view mapping to subclasses. inflate builds the concrete binding from the
 * item_disavailable_goods layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.OrderGoodsItemInfo;

public abstract class ItemDisavailableGoodsBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final ImageView goodsImage;

  public final TextView goodsName;

  // declare variables
  protected OrderGoodsItemInfo goodsItem;

  public ItemDisavailableGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView goodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
  }

  public abstract void setGoodsItem(OrderGoodsItemInfo goodsItem);
  public OrderGoodsItemInfo getGoodsItem() { return goodsItem; }

  /**
   * inflateInternal picks the binding class for that layout id. attachToRoot has the usual
   * LayoutInflater meaning, with root providing the layout params.
   */
  public static ItemDisavailableGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDisavailableGoodsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_disavailable_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
