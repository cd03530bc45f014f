/*
 * Fills the unavailable-goods row from an OrderGoodsItemInfo. setGoodsItem sets bit 0x1 and asks
 * for a rebind, and invalidateAll sets bit 0x2. Once either bit is set, executeBindings reads the
 * image, name and unit price and pushes them to the image, name and price views. The price view is
 * mapped here rather than in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderGoodsItemInfo;

public class ItemDisavailableGoodsBindingImpl extends ItemDisavailableGoodsBinding {

    /**
     * -1 only marks the state before the constructor's invalidateAll, which replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final PriceTextView priceView;

    public ItemDisavailableGoodsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, all found by layout tag: the root at 0, the image at 1, the name at 2 and
        // the price at 3, so no id map is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemDisavailableGoodsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.goodsImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The base class takes only the image and the name, so the price view from slot 3 is kept
        // in this class.
        this.priceView = (PriceTextView) bindings[3];
        this.priceView.setTag(null);
        this.goodsName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGoodsItem(OrderGoodsItemInfo goodsItem) {
        this.goodsItem = goodsItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setGoodsItem((OrderGoodsItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderGoodsItemInfo goodsItem = this.goodsItem;
        String skuImg = null;
        String skuName = null;
        String skuUnitPrice = null;

        // With a null goodsItem all three values stay null and are still passed to the adapters
        // below.
        if ((dirtyFlags & 0x3L) !=0
                && goodsItem !=null) {
            skuImg = goodsItem.getSkuImg();
            skuName = goodsItem.getSkuName();
            skuUnitPrice = goodsItem.getSkuUnitPrice();
        }
        if ((dirtyFlags & 0x3L) !=0L) {
            BindingAdapters.loadImage(this.goodsImage, skuImg, 0, 0);
            BindingAdapters.setPriceWithFlags(this.priceView, skuUnitPrice, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, skuName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        return false;
    }
}
