/*
 * Binds a swipeable cart row from a CartInfo and a selection Boolean. Each setter stores its
 * value, ORs in its dirty bit (0x1 for cart info, 0x2 for selection), notifies its property id and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock. It derives
 * texts, colours and visibilities from the CartInfo, then writes only the view groups whose bits
 * are set. invalidateAll sets 0x10, which drives every group plus the checkbox touch-area
 * expansion, which runs only on that bit. The constructor must call invalidateAll so that the
 * initial -1 is narrowed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.ShoppingCartViewModel;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.library.swipeLayout.SwipeLayout;

/**
 * Cart row binding. Bit 0x2 marks a selection change. executeBindings() also ORs higher bits into its local
 * copy, but only to choose branches within that one pass.
 */
public class ViewShoppingContentBindingImpl extends CartItemBinding {
    /**
     * Untagged views are given slots 16 to 25. Slots 0 to 15 are filled by mapBindings from tagged
     * views, for 26 slots in all.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.secondary_layout, 16);
        VIEW_ID_MAP.put(R.id.detail_view, 17);
        VIEW_ID_MAP.put(R.id.root_layout_9, 18);
        VIEW_ID_MAP.put(R.id.banner_layout, 19);
        VIEW_ID_MAP.put(R.id.button_layout_2, 20);
        VIEW_ID_MAP.put(R.id.stock_text, 21);
        VIEW_ID_MAP.put(R.id.input_layout, 22);
        VIEW_ID_MAP.put(R.id.plus_text, 23);
        VIEW_ID_MAP.put(R.id.bottom_layout_3, 24);
        VIEW_ID_MAP.put(R.id.discount_text_2, 25);
    }


    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1;

    /**
     * These three views are held by this class rather than the superclass. They are assigned from
     * slots 14, 15 and 4 in the constructor.
     */
    public final TextView discountText;

    public final LinearLayout actionLayout;

    public final TextView badgeText;

    public ViewShoppingContentBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 26, null, VIEW_ID_MAP));
    }

    private ViewShoppingContentBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {

        // The order of the casts must match the superclass constructor's parameters exactly. For
        // example, slot 0 is the SwipeLayout root and slot 2 is the checkbox.
        super(_bindingComponent, _root, 0, (ImageView) bindings[13], (CheckBox) bindings[2], (ConstraintLayout) bindings[19], (LinearLayout) bindings[18], (ImageView) bindings[3], (LabelView) bindings[7], (LinearLayout) bindings[20], (LinearLayout) bindings[10], (LinearLayout) bindings[22], (PriceStrikeThroughTextView) bindings[9], (PriceTextView) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[16], (SwipeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[5], (EditText) bindings[12], (TextView) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[25], (TextView) bindings[21]);

        this.increaseButton.setTag(null);

        this.checkBox.setTag(null);

        this.productImage.setTag(null);

        this.increaseLayout.setTag(null);

        this.quantityLayout.setTag(null);

        this.discountText = (TextView) bindings[14];
        this.discountText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[15];
        this.actionLayout.setTag(null);
        this.badgeText = (TextView) bindings[4];
        this.badgeText.setTag(null);
        this.originalPrice.setTag(null);
        this.price.setTag(null);
        this.decreaseButton.setTag(null);
        this.label.setTag(null);
        this.skuNameText.setTag(null);
        this.modelCodeText.setTag(null);
        this.priceNoteText.setTag(null);
        this.quantityInput.setTag(null);

        _root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets only 0x10. The first executeBindings() therefore takes every branch gated on 0x11, 0x12 or
        // 0x10.
        invalidateAll();
    }

    @Override
    public void setCartInfo(final CartInfo cartInfo) {
        this.cartInfo = cartInfo;
        synchronized (this) {
            // 0x1 together with 0x10 forms the mask 0x11 that executeBindings uses to refresh
            // every view that depends on cart info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // 0x2 together with 0x10 forms the mask 0x12 that gates only the action layout's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 is routed to setCartInfo and 41 to setSelected. A Boolean variable passed with id 28
        // would fail the CartInfo cast.
        if (28 == variableId) {
            setCartInfo((CartInfo) variable);
        } else if (41 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen inside the lock, so a setter that runs during this pass
            // re-marks its bit for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CartInfo cartInfo = this.cartInfo;
        final Boolean selected = this.selected;
        String noText = null;
        // 0x1: cart info changed, 0x10: full rebind
        long cartInfoFlags = flags & 0x11L;
        int cartInfoGetNum;
        boolean cartInfoGetWhetherCollect;
        String cartInfoGetImageUrl;
        int collected;
        int usableStock;
        String invalidReasonText;
        int priceNoteColor;
        int validVisibility;
        String cartInfoGetSalesMinIncrement;
        String numText;
        String formattedOriginPrice;
        String cartInfoGetSalesMinOrderQty;
        int invalidVisibility;
        int modelCodeColor;
        String cartInfoGetSalesMaxOrderQty;
        String cartInfoGetModelCode;
        int priceColor;
        if (cartInfoFlags != 0L) {
            String cartInfoGetInvalidReason;
            String cartInfoGetOriginPrice;
            boolean cartInfoGetInvalid;
            float cartInfoGetUsableStock;
            // A null CartInfo yields defaults: the count is 0, invalid is false (so the row counts
            // as valid, with quantity controls shown and text "0"), and all strings are null.
            if (cartInfo != null) {
                cartInfoGetImageUrl = cartInfo.getImageUrl();
                cartInfoGetSalesMinIncrement = cartInfo.getSalesMinIncrement();
                cartInfoGetSalesMaxOrderQty = cartInfo.getSalesMaxOrderQty();
                cartInfoGetModelCode = cartInfo.getModelCode();
                cartInfoGetInvalid = cartInfo.getInvalid();
                cartInfoGetNum = cartInfo.getNum();
                cartInfoGetWhetherCollect = cartInfo.getWhetherCollect();
                cartInfoGetSalesMinOrderQty = cartInfo.getSalesMinOrderQty();
                cartInfoGetUsableStock = cartInfo.getUsableStock();
                cartInfoGetOriginPrice = cartInfo.getOriginPrice();
                cartInfoGetInvalidReason = cartInfo.getInvalidReason();
            } else {
                cartInfoGetInvalidReason = null;
                cartInfoGetOriginPrice = null;
                cartInfoGetImageUrl = null;
                cartInfoGetSalesMinOrderQty = null;
                cartInfoGetSalesMinIncrement = null;
                cartInfoGetSalesMaxOrderQty = null;
                cartInfoGetModelCode = null;
                cartInfoGetUsableStock = 0.0F;
                cartInfoGetWhetherCollect = false;
                cartInfoGetNum = 0;
                cartInfoGetInvalid = false;
            }
            boolean valid = !cartInfoGetInvalid;
            // For example, a num of 3 becomes "3" in the quantity input.
            numText = "" + cartInfoGetNum;
            if (cartInfoGetWhetherCollect) {
                collected = 1;
            } else {
                collected = 0;
            }
            // Casting truncates the float stock: 12.7 becomes 12 before it reaches
            // updateIncrementEnabled.
            usableStock = (int) cartInfoGetUsableStock;
            formattedOriginPrice = PriceFormatter.formatter.format(cartInfoGetOriginPrice);
            // The invalid reason is passed as a format argument to the invalid_reason string, and
            // discountText's resources are used. A null reason is still formatted.
            invalidReasonText = discountText.getResources().getString(R.string.invalid_reason, cartInfoGetInvalidReason);
            if (cartInfoFlags != 0L) {
                long validFlags;
                long extraFlag;
                if (valid) {
                    // Valid and invalid rows set different high bits. These bits live only in this
                    // local copy and never reach mDirtyFlags.
                    validFlags = flags | 0x40L | 0x100L | 0x400L | 0x40000L;
                    extraFlag = 1048576L;
                } else {
                    validFlags = flags | 0x20L | 0x80L | 0x200L | 0x20000L;
                    extraFlag = 524288L;
                }
                flags = validFlags | extraFlag;
            }
            if ((flags & 0x11L) != 0L) {
                // Here the mask always passes. A collected item sets 0x10000, and an item that is
                // not collected sets 0x8000, which the collect-text step below checks.
                flags |= collected != 0 ? 65536L : 32768L;
            }
            TextView modelCodeView = modelCodeText;
            // Valid rows use label_text_normal for the model code. Invalid rows use status_text.
            modelCodeColor = valid ? ViewDataBinding.getColorFromResource(modelCodeView, R.color.label_text_normal) : ViewDataBinding.getColorFromResource(modelCodeView, R.color.status_text);
            // Valid rows show the quantity controls;
            // invalid rows show the reason text and badge instead.
            validVisibility = valid ? View.VISIBLE : View.GONE;
            int colorRes;
            // Price colour is price_red when the row is valid and status_text when it is not.
            // colorRes starts at status_text and is switched to text_highlight for valid rows, so
            // the price note is highlighted only on valid rows.
            if (valid) {
                priceColor = ViewDataBinding.getColorFromResource(price, R.color.price_red);
                colorRes = R.color.status_text;
            } else {
                PriceTextView priceView = price;
                colorRes = R.color.status_text;
                priceColor = ViewDataBinding.getColorFromResource(priceView, R.color.status_text);
            }
            invalidVisibility = valid ? View.GONE : View.VISIBLE;
            TextView priceNoteView;
            if (valid) {
                priceNoteView = priceNoteText;
                colorRes = R.color.text_highlight;
            } else {
                priceNoteView = priceNoteText;
            }
            priceNoteColor = ViewDataBinding.getColorFromResource(priceNoteView, colorRes);
        } else {
            // These placeholders are never applied, because the same 0x11 mask is zero and blocks
            // the cart-info writes below.
            invalidReasonText = null;
            formattedOriginPrice = null;
            cartInfoGetSalesMinIncrement = null;
            cartInfoGetSalesMaxOrderQty = null;
            cartInfoGetImageUrl = null;
            numText = null;
            cartInfoGetModelCode = null;
            cartInfoGetSalesMinOrderQty = null;
            priceColor = 0;
            collected = 0;
            usableStock = 0;
            cartInfoGetWhetherCollect = false;
            invalidVisibility = 0;
            cartInfoGetNum = 0;
            validVisibility = 0;
            modelCodeColor = 0;
            priceNoteColor = 0;
        }
        long selectedFlags = flags & 0x12L;
        int actionVisibility;
        if (selectedFlags != 0L) {
            int isSelected;
            // safeUnbox turns a null Boolean into false, so a row with no selection set shows the
            // action layout.
            if (ViewDataBinding.safeUnbox(selected)) {
                isSelected = 1;
            } else {
                isSelected = 0;
            }
            if (selectedFlags != 0L) {
                flags |= isSelected != 0 ? 16384L : 8192L;
            }
            // A selected row hides actionLayout and an unselected row shows it.
            actionVisibility = isSelected != 0 ? View.GONE : View.VISIBLE;
        } else {
            actionVisibility = 0;
        }
        long notCollectedFlags = flags & 0x8000L;
        String collectText;
        if (notCollectedFlags != 0L) {
            boolean notCollected = !cartInfoGetWhetherCollect;
            if (notCollectedFlags != 0L) {
                flags |= notCollected ? 4096L : 2048L;
            }
            collectText = skuNameText.getResources().getString(notCollected ? R.string.move_to_favorites_done : R.string.move_to_favorites);
        } else {
            collectText = null;
        }
        long bindCartInfoFlags = flags & 0x11L;
        // A collected item gets already_in_favorites. Otherwise collectText from above is used.
        // When the mask is zero the result is null and is not applied.
        String cartLineItem = bindCartInfoFlags != 0L
                ? collected != 0 ? skuNameText.getResources().getString(R.string.already_in_favorites) : collectText
                : noText;
        if (bindCartInfoFlags != 0L) {
            // Every cart-info view is rewritten together, so a cart-only change (0x1) refreshes
            // the whole row except the touch area and the action layout.
            BindingAdapters.updateIncrementEnabled(this.increaseButton, cartInfoGetNum, cartInfoGetSalesMaxOrderQty, usableStock, cartInfoGetSalesMinIncrement);
            BindingAdapters.loadImage(this.productImage, cartInfoGetImageUrl, 0, 0);
            this.increaseLayout.setVisibility(validVisibility);
            this.quantityLayout.setVisibility(validVisibility);
            TextViewBindingAdapter.setText(this.discountText, invalidReasonText);
            this.discountText.setVisibility(invalidVisibility);
            this.badgeText.setVisibility(invalidVisibility);
            BindingAdapters.setStrikePrice(this.originalPrice, formattedOriginPrice);
            this.price.setTextColor(priceColor);
            BindingAdapters.updateDecrementEnabled(this.decreaseButton, cartInfoGetNum, cartInfoGetSalesMinOrderQty);
            TextViewBindingAdapter.setText(this.skuNameText, cartLineItem);
            this.modelCodeText.setTextColor(modelCodeColor);
            TextViewBindingAdapter.setText(this.modelCodeText, cartInfoGetModelCode);
            this.priceNoteText.setTextColor(priceNoteColor);
            TextViewBindingAdapter.setText(this.quantityInput, numText);
        }

        if ((flags & 0x10L) != 0) {
            // Only the 0x10 bit from invalidateAll reaches this call. Setter-driven passes do not
            // repeat the expansion.
            BindingAdapters.expandTouchArea(this.checkBox, "25");
        }
        if ((flags & 0x12L) != 0) {
            // Runs on a selection change or on a full invalidate. On a full invalidate with a null
            // selection the layout becomes visible.
            this.actionLayout.setVisibility(actionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 still satisfies the 0x11, 0x12 and 0x10 checks, so one pass
            // rewrites every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setCartLineItem(final ShoppingCartViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
