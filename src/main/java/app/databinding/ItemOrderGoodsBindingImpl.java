/*
 * Each setter stores its value, ORs one dirty bit and requests a rebind. executeBindings copies
 * and clears the flags, then updates only the view groups whose inputs changed. selected sets
 * divider visibility. orderGoods sets the badge image and the name, attribute, price and "x"
 * quantity texts. count sets the image's visibility and background. Bits above 8 are set only on
 * the local copy, to record which branch a value took, and later checks read them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderGoodsItemInfo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;

/**
 * Binds one order goods row. selected drives the divider, orderGoods fills the image, texts and
 * price, and count picks the image state.
 */
public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding {
   /**
    * Slots 8 to 10 are found by id. The constructor reads the other slots, 0 to 7, directly.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags;
   public final TextView skuNameView;
   public final TextView skuAttrView;
   public final PriceTextView priceView;
   public final TextView buyNumView;

   static {
      viewIndexMap.put(R.id.linear_layout_2, 8);
      viewIndexMap.put(R.id.counter_layout, 9);
      viewIndexMap.put(R.id.count, 10);
   }

   public ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 11 is the slot count, covering indices 0 to 10.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
   }

   private ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot 6 becomes image, slot 1 becomes badge and slot 7 becomes divider. The text views in
      // slots 2 to 5 are kept as this class's own fields below.
      super(bindingComponent, root, 0, (ImageView)views[6], (ImageView)views[1], (LinearLayout)views[8], (LinearLayout)views[9], (LinearLayout)views[10], (View)views[7]);
      // All bits start set until invalidateAll, at the end of this constructor, narrows the value
      // to 8.
      this.dirtyFlags = -1L;
      this.image.setTag((Object)null);
      this.badge.setTag((Object)null);
      this.divider.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.skuNameView = (TextView)views[2];
      this.skuNameView.setTag((Object)null);
      this.skuAttrView = (TextView)views[3];
      this.skuAttrView.setTag((Object)null);
      this.priceView = (PriceTextView)views[4];
      this.priceView.setTag((Object)null);
      this.buyNumView = (TextView)views[5];
      this.buyNumView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setSelected(Boolean Selected) {
      this.selected = Selected;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 41, 59 and 61 are the same ids that setVariable dispatches on.
      this.notifyPropertyChanged(41);
      super.requestRebind();
   }

   @Override
   public void setOrderGoods(OrderGoodsItemInfo OrderGoods) {
      this.orderGoods = OrderGoods;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(59);
      super.requestRebind();
   }

   @Override
   public void setCount(Integer Quantity) {
      this.count = Quantity;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(61);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (41 == variableId) {
         setSelected((Boolean) variable);
      } else if (59 == variableId) {
         setOrderGoods((OrderGoodsItemInfo) variable);
      } else if (61 == variableId) {
         setCount((Integer) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   // dirty bits: 1 selected, 2 orderGoods, 4 count, 8 full rebind
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean selected = this.selected;
      OrderGoodsItemInfo orderGoods = this.orderGoods;
      Integer count = this.count;
      int dividerVisibility;
      // Mask 9 is selected or full rebind. A null selected unboxes to false, so the divider is
      // VISIBLE. true makes it GONE.
      if ((dirtyFlags & 9L) != 0L) {
         boolean selectedValue = ViewDataBinding.safeUnbox(selected);
         if ((dirtyFlags & 9L) != 0L) {
            // These bits go only into the local copy and are not read again in this method.
            dirtyFlags |= selectedValue ? 8192L : 4096L;
         }

         dividerVisibility = selectedValue ? View.GONE : View.VISIBLE;
      } else {
         dividerVisibility = 0;
      }

      String skuAttrVal;
      String skuName;
      String skuImg;
      String goodsNum;
      String priceText;
      // Mask 10 is orderGoods or full rebind. A null orderGoods leaves every text and URL null and
      // buyNum at 0.
      if ((dirtyFlags & 10L) != 0L) {
         int buyNum;
         String skuUnitPrice;
         if (orderGoods != null) {
            buyNum = orderGoods.getBuyNum();
            skuAttrVal = orderGoods.getSkuAttrVal();
            skuName = orderGoods.getSkuName();
            skuImg = orderGoods.getSkuImg();
            skuUnitPrice = orderGoods.getSkuUnitPrice();
         } else {
            buyNum = 0;
            skuUnitPrice = null;
            skuAttrVal = null;
            skuName = null;
            skuImg = null;
         }

         // Joins "x" and the number, so buyNum 3 gives "x3" and a null orderGoods gives "x0".
         goodsNum = kotlin.jvm.internal.Intrinsics.stringPlus("x", buyNum);
         // A null unit price is still passed to the formatter.
         priceText = PriceFormatter.Formatter.format(skuUnitPrice);
      } else {
         priceText = null;
         goodsNum = null;
         skuAttrVal = null;
         skuName = null;
         skuImg = null;
      }

      int quantityValue;
      boolean stateIsFive;
      // Mask 12 is count or full rebind. A null count unboxes to 0.
      if ((dirtyFlags & 12L) != 0L) {
         quantityValue = ViewDataBinding.safeUnbox(count);
         stateIsFive = quantityValue == 5;
         if ((dirtyFlags & 12L) != 0L) {
            // Bit 32 or 16 and bit 512 or 256 record whether count is 5. The 16 and 256 bits gate
            // the check for count 6 below.
            dirtyFlags |= stateIsFive ? 32L : 16L;
            dirtyFlags |= stateIsFive ? 512L : 256L;
         }
      } else {
         quantityValue = 0;
         stateIsFive = false;
      }

      boolean showImage;
      Drawable backgroundDrawable;
      // 272 is 16 plus 256, and both bits are set only when count is not 5, so the check for 6
      // runs only then.
      if ((dirtyFlags & 272L) != 0L) {
         // For example, count 6 gives showImage true and, with bit 256 set, the bg_goods_image
         // background.
         boolean stateIsSix = quantityValue == 6;
         showImage = stateIsSix;
         if ((dirtyFlags & 256L) != 0L) {
            dirtyFlags |= stateIsSix ? 128L : 64L;
         }

         // Only count 6 loads a background here. Any other value leaves it null.
         if ((dirtyFlags & 256L) != 0L && stateIsSix) {
            backgroundDrawable = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_goods_image);
         } else {
            backgroundDrawable = null;
         }
      } else {
         showImage = false;
         backgroundDrawable = null;
      }

      int imageVisibility = 0;
      if ((dirtyFlags & 12L) != 0L) {
         if (stateIsFive) {
            showImage = true;
         }

         // count 5 skipped the branch above, because bits 16 and 256 are clear. It sets showImage
         // here and picks the gift background instead.
         Drawable drawable = stateIsFive ? AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_goods_image_gift) : backgroundDrawable;
         if ((dirtyFlags & 12L) != 0L) {
            dirtyFlags |= showImage ? 2048L : 1024L;
         }

         // The image is shown for count 5 or 6 and is GONE for anything else, such as 0, 4 or
         // 7.
         imageVisibility = showImage ? View.VISIBLE : View.GONE;
         backgroundDrawable = drawable;
      }

      if ((dirtyFlags & 12L) != 0L) {
         // Visibility and background are always written together, from the same count.
         this.image.setVisibility(imageVisibility);
         this.image.setBackground(backgroundDrawable);
      }

      if ((dirtyFlags & 10L) != 0L) {
         // The badge view receives the SKU image URL.
         BindingAdapters.loadImage(this.badge, skuImg, 0, 0);
         TextViewBindingAdapter.setText(this.skuNameView, skuName);
         TextViewBindingAdapter.setText(this.skuAttrView, skuAttrVal);
         // The formatted price is passed with both flags false.
         BindingAdapters.setPriceWithFlags(this.priceView, priceText, false, false);
         TextViewBindingAdapter.setText(this.buyNumView, goodsNum);
      }

      if ((dirtyFlags & 9L) != 0L) {
         // Written only when selected changed or on a full rebind. Otherwise the divider keeps its
         // last visibility.
         this.divider.setVisibility(dividerVisibility);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 8 matches masks 9, 10 and 12, so a full invalidate refreshes every view group.
         this.dirtyFlags = 8L;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Changes inside OrderGoodsItemInfo never schedule a rebind. Only the three setters do.
      return false;
   }
}
