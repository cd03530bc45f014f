/*
 * Concrete compose-goods row binding. The constructor maps fifteen view slots, passes fourteen of
 * them to the base by position, clears the tags of the bound views, registers itself on the root
 * and requests a full bind. executeBindings takes a snapshot of the flags and clears them under
 * the lock. On a new item or a full rebind it derives the quantity, the limit and the count text,
 * then updates the two image controls, the quantity input and text1. Only on a full rebind does it
 * also pass a null adapter to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.melroto.mro.app.detail.ComposeGoodsItem;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for a compose goods row. Bit 1 comes from setComposeItem and bit 4 from invalidateAll.
 */
public class ItemComposeGoodsDialogListItemBindingImpl extends ItemComposeGoodsDialogListItemBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 6 to 14 are found by view id. The constructor clears the tags of slots 0 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tag, 6);
        viewsWithIds.put(R.id.button_layout_2, 7);
        viewsWithIds.put(R.id.input_layout, 8);
        viewsWithIds.put(R.id.goods_item_stock, 9);
        viewsWithIds.put(R.id.suggest, 10);
        viewsWithIds.put(R.id.goods_item_name, 11);
        viewsWithIds.put(R.id.price_label_2, 12);
        viewsWithIds.put(R.id.count_text, 13);
        viewsWithIds.put(R.id.compose_goods_item_binding2_item, 14);
    }

    public ItemComposeGoodsDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 15 has to cover index 14, the highest slot in viewsWithIds, because
        // the constructor reads bindings[14].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, viewsWithIds));
    }

    private ItemComposeGoodsDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. For example, slot 6 (R.id.tag) goes to the tag
        // parameter, and slot 1 goes to tagImage, which the base stores as badge.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[6],
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (EditText) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (TextView) bindings[9]);

        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badge.setTag(null);
        this.goodsItemList.setTag(null);
        this.tab.setTag(null);
        this.text1.setTag(null);

        // This tag ties the root view to this binding object.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Sets bit 4, so the first executeBindings runs both the item branch and the list branch.
        invalidateAll();
    }

    @Override
    public void setComposeItem(ComposeGoodsItem newItem) {
        this.composeItem = newItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 23 is the same id that setVariable accepts for this item.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored item unchanged.
        if (23 == variableId) {
            setComposeItem((ComposeGoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // These defaults are what a null item produces. num is 0, so displayMax and displayMin
        // both become "0".
        long dirty = 0;
        int num = 0;
        long maxNum = 0;
        String skuNums = null;
        String displayMax = null;
        String displayMin = null;
        String joinText = null;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The field is read once after the lock, so a setComposeItem call during the pass sets bit
        // 1 again and schedules another pass.
        ComposeGoodsItem item = this.composeItem;
        // 5 = 4 | 1. A null item leaves num and maxNum at 0 and skuNums null.
        long max = dirty & 5L;
        if (max != 0) {
            if (item != null) {
                num = item.getNum();
                maxNum = item.getMaxBuyNums();
                skuNums = item.getSkuNums();
            }
            // Example: num 2 and maxBuyNums 10 give displayMax "2" and displayMin "10", so
            // displayMax holds num and displayMin holds maxBuyNums as text.
            displayMax = "" + num;
            displayMin = String.valueOf(maxNum);
            // skuNums is wrapped between two fixed strings by two joins.
            joinText = Intrinsics.stringPlus("共", skuNums);
            joinText = Intrinsics.stringPlus(joinText, "件");
        }
        // 6 = 4 | 2. No method here sets bit 2, so after construction only a full invalidate
        // passes this mask.
        long dirty2 = (dirty & 6L);
        if (max != 0) {
            // cover (slot 3) and badge (slot 1) both receive the current num and the string "1".
            // The increment call also gets displayMin, the max-buy text, and 0. Example: num 2 and
            // maxBuyNums 10 pass 2 and "10".
            BindingAdapters.updateIncrementEnabled(this.cover, num, displayMin, 0,
                    String.valueOf(1));
            BindingAdapters.updateDecrementEnabled(this.badge, num,
                    String.valueOf(1));
            // The quantity EditText shows num, and text1 shows the wrapped SKU count.
            TextViewBindingAdapter.setText(this.tab, displayMax);
            TextViewBindingAdapter.setText(this.text1, joinText);
        }
        if (dirty2 != 0) {
            // Passes a null adapter on each full invalidate.
            BindingAdapters.setAdapterIfNotNull(this.goodsItemList, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction (4) or a set (bit 1) until executeBindings clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 is in both masks used by
            // executeBindings.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is ever watched
        // and there is nothing to react to.
        return false;
    }
}
