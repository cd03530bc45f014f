/*
 * Binds one shopping cart row: a selection CheckBox, a product image, title and subtitle, price
 * and action areas, a nested RecyclerView of specs, a divider and a footer. Three values reach the
 * layout through abstract setters that a subclass implements: the item data, a
 * ShoppingGoodsAdapter as selection, and a ShoppingCartViewModel for prices. Only item and
 * selection have fields and getters here. setPriceInfo has no matching field or getter, so the
 * price model can be set but not read back from this class.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.ShoppingCartItemInfo;

public abstract class ShoppingCartItemBinding extends ViewDataBinding {
   public static final int version = 0;
   public final CheckBox checkBox;
   public final CompoundDrawable leadingDrawable;
   public final CompoundDrawable trailingDrawable;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout footerLayout;
   public final ImageView productImage;
   public final LinearLayout actionLayout;
   public final LinearLayout priceLayout;
   public final RecyclerView specList;
   public final TextView subtitleView;
   public final TextView titleView;
   public final View divider;
   protected ShoppingGoodsAdapter selection;
   protected ShoppingCartItemInfo item;

   /**
    * Stored arguments keep their own names. The two ConstraintLayouts are far apart in the list,
    * contentLayout early and footerLayout after divider, and a swap between them would still
    * compile. The two CompoundDrawables also share a type, so leading must come before trailing.
    */
   public ShoppingCartItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, CompoundDrawable leadingDrawable, CompoundDrawable trailingDrawable, ImageView productImage, ConstraintLayout contentLayout, LinearLayout actionLayout, LinearLayout priceLayout, RecyclerView specList, View divider, ConstraintLayout footerLayout, Space spaceView, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
      this.leadingDrawable = leadingDrawable;
      this.trailingDrawable = trailingDrawable;
      this.productImage = productImage;
      this.contentLayout = contentLayout;
      this.actionLayout = actionLayout;
      this.priceLayout = priceLayout;
      this.specList = specList;
      this.divider = divider;
      this.footerLayout = footerLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setSelection(ShoppingGoodsAdapter ShoppingGoodsAdapter);
   public ShoppingGoodsAdapter getSelection() { return selection; }

   public abstract void setPriceInfo(ShoppingCartViewModel ShoppingCartViewModel);

   public abstract void setItem(ShoppingCartItemInfo ShoppingCartItemInfo);
   public ShoppingCartItemInfo getItem() { return item; }

   /**
    * When called from an adapter, pass the row's parent with attachToRoot false so its layout
    * params apply while the list attaches the row.
    */
   public static ShoppingCartItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<ShoppingCartItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_shopping_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
