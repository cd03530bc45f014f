/*
 * Fills a store block with one PreOrderVO: the shop name, the activity price prefixed with "¥",
 * and the SKU count as "x" + count + "套". setPreOrder stores the order, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and rewrites the three text views when either bit is set. No observable is
 * registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.data.PreOrderVO;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class ItemSettlementComposeStoreBindingImpl extends ItemSettlementComposeStoreBinding {

    /**
     * Slots 4 to 7 of the 8-slot mapped array come from these ids; the constructor also reads
     * slots 1 to 3 as the bound text views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.second_divider, 4);
        viewIdMap.put(R.id.right_icon_2, 5);
        viewIdMap.put(R.id.recycler_view_4, 6);
        viewIdMap.put(R.id.title_text_4, 7);
    }
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemSettlementComposeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ItemSettlementComposeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] coord) {
        // Slot 2 becomes titleView, slot 1 priceView and slot 3 subtitleView; slot 7 is passed as
        // the other TextView the base constructor takes.
        super(bindingComponent, root, 0, (ImageView) coord[5], (RecyclerView) coord[6], (TextView) coord[2], (TextView) coord[7], (TextView) coord[1], (TextView) coord[3], (View) coord[4]);
        ((ConstraintLayout) coord[0]).setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPreOrder(PreOrderVO PreOrder) {
        this.preOrder = PreOrder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Variable id 44 is both the property notified here and the id that setVariable routes to
        // this setter.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setPreOrder((PreOrderVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String preOrderShopName = null;
        java.lang.String stringFormatTextPrice = null;
        java.lang.String stringFormatTextTitleView = null;
        java.lang.String preOrderActivityPrice = null;
        // skuNums stays 0 when preOrder is null, so the title then reads "x0套".
        int preOrderSkuNums = 0;
        PreOrderVO preOrder = this.preOrder;

        if ((dirtyFlags & 0x3L) != 0) {
                if (preOrder != null) {
                    // read preOrder.ShopName
                    preOrderShopName = preOrder.getShopName();
                    // read preOrder.ActivityPrice
                    preOrderActivityPrice = preOrder.getActivityPrice();
                    // read preOrder.SkuNums
                    preOrderSkuNums = preOrder.getSkuNums();
                }

                // Intrinsics.stringPlus concatenates through String.valueOf, so an activity price
                // "12.50" gives "¥12.50" and 3 SKUs give "x3套".
                stringFormatTextPrice = Intrinsics.stringPlus("¥", preOrderActivityPrice);
                stringFormatTextTitleView = Intrinsics.stringPlus(kotlin.jvm.internal.Intrinsics.stringPlus("x", preOrderSkuNums), "套");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringFormatTextTitleView);
            // priceView receives the shop name and subtitleView the price text, following the slot
            // order set up in the constructor.
            TextViewBindingAdapter.setText(this.priceView, preOrderShopName);
            TextViewBindingAdapter.setText(this.subtitleView, stringFormatTextPrice);
        }
    }
}
