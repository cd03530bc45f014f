/*
 * Shows a ComposeGoodsItem in a ConstraintLayout row by loading the image URLs of the first two
 * entries of its goods list into firstGoodsImage and secondGoodsImage. VIEW_IDS and mapBindings
 * together build a 12-slot view array, which the constructor passes to the superclass in the order
 * that constructor expects. setItem sets bit 0 and invalidateAll sets bit 1. executeBindings
 * clears the mask and reloads both images when either bit is set. The remaining image and text
 * views are only looked up and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.app.detail.ComposeGoodsInfo;
import com.melroto.mro.app.detail.ComposeGoodsItem;

import app.base.BindingAdapters;

import java.util.List;

public class ComposeGoodsItemBinding extends ComposeItemBindingBase {
    /**
     * Maps layout ids to view slots 3 to 11; slots 0 to 2 come from mapBindings without an id
     * entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.second_goods_image, 3);
        VIEW_IDS.put(R.id.image_four, 4);
        VIEW_IDS.put(R.id.image_seven, 5);
        VIEW_IDS.put(R.id.image_three, 6);
        VIEW_IDS.put(R.id.image_six, 7);
        VIEW_IDS.put(R.id.image_one, 8);
        VIEW_IDS.put(R.id.image_five, 9);
        VIEW_IDS.put(R.id.count_text, 10);
        VIEW_IDS.put(R.id.title_text_6, 11);
    }

    public ComposeGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size, one past the highest slot, 11, in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private ComposeGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The argument order must match the superclass constructor, so the slot numbers jump
        // around; for example, slot 8 (image_one) is passed before slot 3 (second_goods_image).
        super(bindingComponent, root, 0, (ConstraintLayout) objs[0], (ImageView) objs[8], (ImageView) objs[3],
                (ImageView) objs[6], (ImageView) objs[4], (ImageView) objs[9], (ImageView) objs[7],
                (ImageView) objs[1], (ImageView) objs[5], (ImageView) objs[2], (TextView) objs[11],
                (TextView) objs[10]);
        container.setTag(null);
        firstGoodsImage.setTag(null);
        secondGoodsImage.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ComposeGoodsItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending full-rebind bit set alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same id that setVariable dispatches to setItem.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setItem((ComposeGoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComposeGoodsItem item = this.item;
        String firstImageUrl = null;
        // Either bit 0 (item set) or bit 1 (invalidateAll) reloads both images together; neither
        // image can be refreshed alone.
        long changedFlags = dirtyFlags & 0x3L;
        String secondImageUrl;
        if (changedFlags != 0L) {
            List<ComposeGoodsInfo> goodsInfos;
            if (item != null) {
                goodsInfos = item.getGoodsInfos();
            } else {
                goodsInfos = null;
            }
            ComposeGoodsInfo secondInfo;
            ComposeGoodsInfo firstInfo;
            // A missing entry in a non-null list leaves its image empty. Index 1 is read before index 0.
            if (goodsInfos != null) {
                // For a one-entry list, size 1 fails the first check, so secondInfo is null, while
                // isEmpty is false, so firstInfo is entry 0. An empty list gives two nulls.
                secondInfo = goodsInfos.size() > 1 ? goodsInfos.get(1) : null;
                firstInfo = goodsInfos.isEmpty() ? null : goodsInfos.get(0);
            } else {
                firstInfo = null;
                secondInfo = null;
            }
            secondImageUrl = secondInfo != null ? secondInfo.getImageUrl() : null;
            if (firstInfo != null) {
                firstImageUrl = firstInfo.getImageUrl();
            }
        } else {
            // This value is never read when no bit is set, because the loads below are skipped
            // too.
            secondImageUrl = null;
        }
        if (changedFlags != 0L) {
            // Null URLs still reach loadImage, so what a missing item or entry shows is decided by
            // that adapter; both calls pass the same 4 and 0.
            BindingAdapters.loadImage(firstGoodsImage, firstImageUrl, 4, 0);
            BindingAdapters.loadImage(secondGoodsImage, secondImageUrl, 4, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes executeBindings reload both images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
