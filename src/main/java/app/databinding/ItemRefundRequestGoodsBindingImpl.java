/*
 * Binds a refund request goods row from three variables: a RefundDetailInfo, a checked flag and a
 * count. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under a lock and recomputes only the values whose
 * inputs changed, testing masks that join each variable's bit with the full-rebind bit 32. Bits it
 * adds to its local copy carry earlier results, such as count zero or not and checked or not, into
 * the later reads of refund numbers and of the invoice setting. The count picks which refund
 * number shows and whether the return layout is visible; the checked flag swaps the item layout
 * for the apply-number view and, together with allowInvoice, governs the expand icon.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.RefundDetailInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;

public class ItemRefundRequestGoodsBindingImpl extends RefundDetailBinding {
   /**
    * Pending-change bits, set under the instance lock by the setters and invalidateAll and taken
    * by executeBindings.
    */
   public long dirtyFlags;
   public final TextView returnNumView;
   public final LinearLayout returnLayout;
   public final ImageView expandIcon;
   public final TextView applyNumView;

   public ItemRefundRequestGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // No id table is given, so no slot is keyed by view id; slot 0 is the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
   }

   private ItemRefundRequestGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (ImageView)views[10], (LinearLayout)views[7], (ImageView)views[1], (ImageView)views[8], (TextView)views[3], (TextView)views[2], (EditText)views[9], (PriceTextView)views[5]);
      // Set after super returns; invalidateAll at the end of the constructor narrows it to 32.
      this.dirtyFlags = -1L;
      this.image.setTag((Object)null);
      this.layout.setTag((Object)null);
      this.icon.setTag((Object)null);
      ((LinearLayout)views[0]).setTag((Object)null);
      this.returnNumView = (TextView)views[11];
      this.returnNumView.setTag((Object)null);
      this.returnLayout = (LinearLayout)views[12];
      this.returnLayout.setTag((Object)null);
      this.expandIcon = (ImageView)views[4];
      this.expandIcon.setTag((Object)null);
      this.applyNumView = (TextView)views[6];
      this.applyNumView.setTag((Object)null);
      this.badge.setTag((Object)null);
      this.titleLabel.setTag((Object)null);
      this.valueLabel.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.priceView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setRefundDetail(RefundDetailInfo RefundDetail) {
      // Each setter stores its value before raising its bit, so the bind that follows reads the
      // new value.
      this.refundDetail = RefundDetail;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 69 is the id that setVariable routes here; 57 and 82 play the same role for checked and
      // count.
      this.notifyPropertyChanged(69);
      super.requestRebind();
   }

   @Override
   public void setChecked(Boolean Checked) {
      // A null Checked is read as false by safeUnbox during the bind.
      this.checked = Checked;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(57);
      super.requestRebind();
   }

   @Override
   public void setCount(Integer Count) {
      // A null Count is read as 0 by safeUnbox, so it behaves as count 0.
      this.count = Count;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(82);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (69 == variableId) {
         setRefundDetail((RefundDetailInfo) variable);
      } else if (57 == variableId) {
         setChecked((Boolean) variable);
      } else if (82 == variableId) {
         setCount((Integer) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   // dirty bits: 1 refundDetail, 2 checked, 4 count, 32 full rebind
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Take and clear under the lock, so a setter that runs during the bind raises fresh bits
         // for another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RefundDetailInfo refundDetail = this.refundDetail;
      Boolean checked = this.checked;
      Integer count = this.count;
      int goneVisibility = View.GONE;
      boolean hideExpandIcon = true;
      String modelCode;
      String priceText;
      int applyNum;
      String applyNumText;
      String applyNumWithPrefix;
      int returnLayoutVisibility;
      boolean isStateZero;
      String skuName;
      String skuImg;
      // 37 is 32|4|1, so this block runs when the detail, the count or everything changed.
      if ((dirtyFlags & 37L) != 0L) {
         // 33 is 32|1: detail fields are re-read only when the detail or everything changed;
         // otherwise they stay null and are not applied.
         if ((dirtyFlags & 33L) != 0L) {
            String skuUnitPrice;
            if (refundDetail != null) {
               skuUnitPrice = refundDetail.getSkuUnitPrice();
               modelCode = refundDetail.getModelCode();
               skuName = refundDetail.getSkuName();
               skuImg = refundDetail.getSkuImg();
            } else {
               skuUnitPrice = null;
               modelCode = null;
               skuName = null;
               skuImg = null;
            }

            // Formatted even when the detail is null, in which case the price passed in is null.
            priceText = PriceFormatter.Formatter.format(skuUnitPrice);
         } else {
            priceText = null;
            modelCode = null;
            skuName = null;
            skuImg = null;
         }

         // A null detail gives an apply number of 0.
         applyNum = refundDetail != null ? refundDetail.getApplyNum() : 0;
         int countValue = ViewDataBinding.safeUnbox(count);
         if ((dirtyFlags & 33L) != 0L) {
            // For applyNum 2, applyNumText is "2" and the prefixed form is "x2".
            applyNumText = "" + applyNum;
            applyNumWithPrefix = kotlin.jvm.internal.Intrinsics.stringPlus("x", applyNum);
         } else {
            applyNumText = null;
            applyNumWithPrefix = null;
         }

         // 36 is 32|4, since the return layout depends on the count alone.
         if ((dirtyFlags & 36L) != 0L) {
            boolean isStateTwo = countValue == 2;
            if ((dirtyFlags & 36L) != 0L) {
               dirtyFlags |= isStateTwo ? 128L : 64L;
            }

            // Count 2 hides the return layout; any other count, including a null count read as 0,
            // shows it.
            returnLayoutVisibility = isStateTwo ? View.GONE : View.VISIBLE;
         } else {
            // Placeholder only: the visibility is applied under mask 36, which this branch has
            // ruled out.
            returnLayoutVisibility = 0;
         }

         isStateZero = countValue == 0;
         if ((dirtyFlags & 37L) != 0L) {
            // Bit 131072 marks count 0 and 65536 any other count; the refund-number reads below
            // depend on them.
            dirtyFlags |= isStateZero ? 131072L : 65536L;
         }
      } else {
         applyNum = 0;
         returnLayoutVisibility = 0;
         isStateZero = false;
         priceText = null;
         modelCode = null;
         skuName = null;
         applyNumText = null;
         applyNumWithPrefix = null;
         skuImg = null;
      }

      boolean checkedValue;
      int itemVisibility;
      int applyNumVisibility;
      // 35 is 32|2|1, the inputs of the expand icon; 34 is 32|2, used for the item and
      // apply-number visibilities.
      if ((dirtyFlags & 35L) != 0L) {
         checkedValue = ViewDataBinding.safeUnbox(checked);
         if ((dirtyFlags & 34L) != 0L) {
            dirtyFlags |= checkedValue ? 512L : 256L;
            dirtyFlags |= checkedValue ? 8192L : 4096L;
         }

         if ((dirtyFlags & 35L) != 0L) {
            // Bit 16384 marks unchecked and is tested by the invoice check below.
            dirtyFlags |= checkedValue ? 32768L : 16384L;
         }

         if ((dirtyFlags & 34L) != 0L) {
            // Checked hides the item layout and the return number and shows the apply number;
            // unchecked does the reverse.
            itemVisibility = checkedValue ? View.GONE : View.VISIBLE;
            applyNumVisibility = checkedValue ? View.VISIBLE : View.GONE;
         } else {
            itemVisibility = 0;
            applyNumVisibility = 0;
         }
      } else {
         checkedValue = false;
         itemVisibility = 0;
         applyNumVisibility = 0;
      }

      boolean invoiceNotAllowed;
      int onlyRefundNum;
      int returnRefundNum;
      // 212992 is 131072|65536|16384, so this block runs when any derived count or checked bit was
      // set in this pass.
      if ((dirtyFlags & 212992L) != 0L) {
         // True only when unchecked and allowInvoice is 0; a null detail counts as allowInvoice 0.
         invoiceNotAllowed = (dirtyFlags & 16384L) != 0L && (refundDetail != null ? refundDetail.getAllowInvoice() : 0) == 0;
         // The only-refund number is read only for count 0 and the return-refund number only for
         // other counts; either is 0 with a null detail.
         onlyRefundNum = (dirtyFlags & 131072L) != 0L && refundDetail != null ? refundDetail.getOnlyRefundNum() : 0;
         if ((dirtyFlags & 65536L) != 0L && refundDetail != null) {
            returnRefundNum = refundDetail.getReturnRefundNum();
         } else {
            returnRefundNum = 0;
         }
      } else {
         returnRefundNum = 0;
         onlyRefundNum = 0;
         invoiceNotAllowed = false;
      }

      int expandIconVisibility;
      if ((dirtyFlags & 35L) != 0L) {
         // Checked keeps hideExpandIcon at true, while unchecked copies invoiceNotAllowed, so the
         // icon shows only when unchecked with a nonzero allowInvoice.
         if (!checkedValue) {
            hideExpandIcon = invoiceNotAllowed;
         }

         if ((dirtyFlags & 35L) != 0L) {
            dirtyFlags |= hideExpandIcon ? 2048L : 1024L;
         }

         expandIconVisibility = hideExpandIcon ? goneVisibility : View.VISIBLE;
      } else {
         expandIconVisibility = 0;
      }

      String returnNumText;
      String returnNumLabel;
      if ((dirtyFlags & 37L) != 0L) {
         // Worked case: with onlyRefundNum 3 and returnRefundNum 5, count 0 shows 3, and count 1
         // or 2 shows 5.
         if (isStateZero) {
            returnRefundNum = onlyRefundNum;
         }

         returnNumText = "" + returnRefundNum;
         // The label is the refund_return_num string followed directly by the number.
         returnNumLabel = this.returnNumView.getResources().getString(R.string.refund_return_num) + returnRefundNum;
      } else {
         returnRefundNum = 0;
         returnNumText = null;
         returnNumLabel = null;
      }

      if ((dirtyFlags & 37L) != 0L) {
         // Receives the apply number, the chosen refund number both as text and as an int, and the
         // literal "1".
         BindingAdapters.updateIncrementEnabled(this.image, applyNum, returnNumText, returnRefundNum, "1");
         TextViewBindingAdapter.setText(this.returnNumView, returnNumLabel);
      }

      if ((dirtyFlags & 34L) != 0L) {
         this.layout.setVisibility(itemVisibility);
         this.returnNumView.setVisibility(itemVisibility);
         this.applyNumView.setVisibility(applyNumVisibility);
      }

      if ((dirtyFlags & 33L) != 0L) {
         BindingAdapters.loadImage(this.icon, skuImg, 0, 0);
         TextViewBindingAdapter.setText(this.applyNumView, applyNumWithPrefix);
         BindingAdapters.updateDecrementEnabled(this.badge, applyNum, "0");
         TextViewBindingAdapter.setText(this.titleLabel, modelCode);
         TextViewBindingAdapter.setText(this.valueLabel, skuName);
         TextViewBindingAdapter.setText(this.inputField, applyNumText);
         BindingAdapters.setPriceWithFlags(this.priceView, priceText, false, false);
      }

      if ((dirtyFlags & 36L) != 0L) {
         this.returnLayout.setVisibility(returnLayoutVisibility);
      }

      if ((dirtyFlags & 35L) != 0L) {
         this.expandIcon.setVisibility(expandIconVisibility);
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
         // 32 lies in masks 33 through 37, so a full invalidate recomputes and applies every
         // value.
         this.dirtyFlags = 32L;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
