package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.data.BuyItemSkuVO;

public class SkuItemBinding extends BuyItemSkuBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((BuyItemSkuVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views without a binding expression are found by id. This id's view lands in slot 6, the
     * LabelView passed to super.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_3, 6);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with just 0x2.
     */
    public long mDirtyFlags = -1L;

    public SkuItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, the bound views at 1 to 5, and the id-mapped label at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SkuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order. The four text views come from slots 3, 4, 5 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LabelView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Each bound view's lookup tag is cleared after mapping. The label at slot 6 was found by
        // id and keeps its tag.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.nameView.setTag(null);
        this.unitView.setTag(null);
        // Registers this binding on the root under the data-binding tag, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * True while any dirty bit is pending. It is checked under the same lock that the setters and
     * executeBindings() use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside the 0x3 mask that executeBindings() checks. The next pass therefore rebinds every
     * view even if mItem never changes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field is written before the bit is set, so any pass that sees bit 0x1 also sees the new
     * mItem.
     */
    @Override
    public void setItem(BuyItemSkuVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear happen in one locked step. A setter that runs during this pass sets its
     * bit again for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String jAndroidDatabindingExpressionLanguageString2 = null;
        String jAndroidDatabindingExpressionLanguageString6 = null;
        int item1Num = 0;
        String item1SkuPrice = null;
        String item1 = null;
        String item1SkuName = null;
        String jAndroidDatabindingExpressionLanguageString5 = null;
        String jAndroidDatabindingExpressionLanguageString3 = null;
        String item1ImageUrl = null;
        BuyItemSkuVO mItem = this.mItem;

        // Runs on an mItem change (0x1) or a full rebind (0x2). A null mItem leaves every read null
        // and the count at 0, yet the formatting calls below still run on those values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mItem != null) {
                    // read mItem.imageUrl
                    item1ImageUrl = mItem.getImageUrl();
                    // read mItem.salesUomId
                    item1 = mItem.getSalesUomId();
                    // read mItem.skuName
                    item1SkuName = mItem.getSkuName();
                    // read mItem.modelCode
                    jAndroidDatabindingExpressionLanguageString5 = mItem.getModelCode();
                    // read mItem.skuNum
                    item1Num = mItem.getSkuNum();
                    // read mItem.skuPrice
                    item1SkuPrice = mItem.getSkuPrice();
                }

                jAndroidDatabindingExpressionLanguageString2 = Intrinsics.stringPlus(item1, "x");
                jAndroidDatabindingExpressionLanguageString6 = Intrinsics.stringPlus("¥", item1SkuPrice);
                jAndroidDatabindingExpressionLanguageString3 = kotlin.jvm.internal.Intrinsics.stringPlus(jAndroidDatabindingExpressionLanguageString2, item1Num);
        }
        // Keep the pairing in mind. priceView shows modelCode, stockView shows the ¥ price,
        // nameView shows the value built from salesUomId and skuNum, and unitView shows skuName.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.icon, item1ImageUrl, 4, 0);
            TextViewBindingAdapter.setText(this.priceView, jAndroidDatabindingExpressionLanguageString5);
            TextViewBindingAdapter.setText(this.stockView, jAndroidDatabindingExpressionLanguageString6);
            TextViewBindingAdapter.setText(this.nameView, jAndroidDatabindingExpressionLanguageString3);
            TextViewBindingAdapter.setText(this.unitView, item1SkuName);
        }
    }
}
