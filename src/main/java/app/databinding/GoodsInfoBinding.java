/*
 * Binds one goods entry to an image, a count label and a text view. setGoodsInfo or invalidateAll
 * marks dirty bits under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step, reads the image URL, SKU name and goods number from the
 * stored ComposeGoodsInfo, and pushes them to the views. Because the constructor ends with
 * invalidateAll, the first executeBindings applies values even before any goods info is set.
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

import app.base.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.app.detail.ComposeGoodsInfo;

public class GoodsInfoBinding extends ComposeGoodsBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    // views
    public final TextView mCountView;
    public GoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array; slot 4 is located by the id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GoodsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mCountView = (TextView) bindings[2];
        this.mCountView.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted and any other id returns false; a value of the wrong
        // type for id 44 fails the cast.
        if (44 == variableId) {
            setGoodsInfo((ComposeGoodsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String goodsImage = null;
        String goodsNumber = null;
        String countText = null;
        long numberCount = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComposeGoodsInfo goodsInfo = this.goodsInfo;

        // Bit 0x1 comes from setGoodsInfo and 0x2 from invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodsInfo != null) {
                // read goodsInfo.imageUrl
                goodsImage = goodsInfo.getImageUrl();
                // read goodsInfo.skuName
                goodsNumber = goodsInfo.getSkuName();
                // read goodsInfo.goodsNumber
                numberCount = goodsInfo.getGoodsNumber();
            }

            // "共" + count + "件": total number of items
            countText = Intrinsics.stringPlus(kotlin.jvm.internal.Intrinsics.stringPlus("共", numberCount), "件");
        }
        // A null goodsInfo still reaches the views: the image and priceText get null, and the
        // count reads 共0件 because numberCount keeps its default of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.image, goodsImage, 5, 0);
            TextViewBindingAdapter.setText(this.mCountView, countText);
            // priceText shows the SKU name, which is held in the local goodsNumber.
            TextViewBindingAdapter.setText(this.priceText, goodsNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2 rather than OR-ing them; either bit leads
            // executeBindings to the same full refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, since the super call passes a local field count of 0,
        // so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setGoodsInfo(ComposeGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_8, 4);
    }
}
