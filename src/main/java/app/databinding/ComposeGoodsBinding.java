/*
 * Binds one goods row of the compose goods dialog: an image, a title and a price view, plus a
 * ComposeGoodsInfo value set through the abstract setGoodsInfo and read back through getGoodsInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.detail.ComposeGoodsInfo;

public abstract class ComposeGoodsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView image;

  public final TextView titleText;

  public final TextView priceText;

  protected ComposeGoodsInfo goodsInfo;

  public ComposeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setGoodsInfo(ComposeGoodsInfo goodsInfo);
  public ComposeGoodsInfo getGoodsInfo() { return goodsInfo; }

  /**
   * Inflates item_compose_goods_dialog_good_item using the default binding component. When
   * attachToRoot is true the new row is added to root; otherwise root only supplies its layout
   * parameters and the caller must add the view itself.
   */
  public static ComposeGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ComposeGoodsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_compose_goods_dialog_good_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
