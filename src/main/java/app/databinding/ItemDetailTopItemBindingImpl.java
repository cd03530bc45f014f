/*
 * Creates the top-item binding from the inflated layout and keeps three text views in step with a
 * GoodsDetail. mapBindings fills a 42-slot array: tagged text views go in slots 1 to 3 and
 * id-matched views in slots 4 to 41, as VIEW_IDS directs. The private constructor then casts each
 * slot into the parent's positional parameters. setGoodsDetail sets bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings snapshots and clears the mask, then writes the
 * SKU name, the sales-count text and the minimum-unit text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.base.widget.CouponLabelView;
import com.melroto.mro.base.widget.DetailCountDownView;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.GoodsDetail;
import com.youth.banner.Banner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the SKU name, sales count and minimum unit of a goods detail. The other views are only
 * looked up.
 */
public class ItemDetailTopItemBindingImpl extends ItemDetailTopItemBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns. Every slot number must
     * stay below the count of 42 passed in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true until the first pass clears
     * it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indexes 4 to 41 are id-only views. Indexes 1 to 3 are the tagged text views bound in
        // executeBindings.
        VIEW_IDS.put(R.id.banner_view, 4);
        VIEW_IDS.put(R.id.origin_label, 5);
        VIEW_IDS.put(R.id.icon_view_4, 6);
        VIEW_IDS.put(R.id.divider_4, 7);
        VIEW_IDS.put(R.id.divider_second, 8);
        VIEW_IDS.put(R.id.price_text_6, 9);
        VIEW_IDS.put(R.id.strike_price, 10);
        VIEW_IDS.put(R.id.price_label, 11);
        VIEW_IDS.put(R.id.top_layout_2, 12);
        VIEW_IDS.put(R.id.count_down_view, 13);
        VIEW_IDS.put(R.id.layout_second, 14);
        VIEW_IDS.put(R.id.bottom_layout, 15);
        VIEW_IDS.put(R.id.coupon_view, 16);
        VIEW_IDS.put(R.id.section_fifth, 17);
        VIEW_IDS.put(R.id.label_view_3, 18);
        VIEW_IDS.put(R.id.collect_view, 19);
        VIEW_IDS.put(R.id.section_fourth, 20);
        VIEW_IDS.put(R.id.video_frame, 21);
        VIEW_IDS.put(R.id.layout_third, 22);
        VIEW_IDS.put(R.id.recycler_second, 23);
        VIEW_IDS.put(R.id.divider_third, 24);
        VIEW_IDS.put(R.id.image_frame, 25);
        VIEW_IDS.put(R.id.layout_first, 26);
        VIEW_IDS.put(R.id.recycler_first, 27);
        VIEW_IDS.put(R.id.divider_first, 28);
        VIEW_IDS.put(R.id.section_third, 29);
        VIEW_IDS.put(R.id.value_fourth, 30);
        VIEW_IDS.put(R.id.value_second_2, 31);
        VIEW_IDS.put(R.id.section_layout, 32);
        VIEW_IDS.put(R.id.image_first, 33);
        VIEW_IDS.put(R.id.extra_text, 34);
        VIEW_IDS.put(R.id.image_third, 35);
        VIEW_IDS.put(R.id.checkout_text, 36);
        VIEW_IDS.put(R.id.value_fifth, 37);
        VIEW_IDS.put(R.id.section_second, 38);
        VIEW_IDS.put(R.id.value_first, 39);
        VIEW_IDS.put(R.id.section_first, 40);
        VIEW_IDS.put(R.id.subtitle_view, 41);
    }

    public ItemDetailTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 views in all: the root, three tagged text views and 38 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, VIEW_IDS));
    }

    private ItemDetailTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Each cast must match the parent's parameter type at that position. objs[1] becomes
        // valueSixth (skuNameView), objs[2] becomes valueThird (saleCountView) and objs[3] becomes
        // stockView (minUnitView).
        super(bindingComponent, root, 0, (Banner) objs[4], (ConstraintLayout) objs[12], (ConstraintLayout) objs[15],
                (CollectView) objs[19], (DetailCountDownView) objs[13], (FrameLayout) objs[25], (FrameLayout) objs[21],
                (ImageView) objs[33], (ImageView) objs[6], (ImageView) objs[35], (CouponLabelView) objs[16],
                (ConstraintLayout) objs[32], (LinearLayout) objs[26], (LinearLayout) objs[40], (LinearLayout) objs[14],
                (LinearLayout) objs[22], (LinearLayout) objs[38], (LinearLayout) objs[29], (LinearLayout) objs[20],
                (LinearLayout) objs[17], (View) objs[7], (RecyclerView) objs[27], (RecyclerView) objs[23],
                (LabelView) objs[18], (TextView) objs[36], (TextView) objs[41], (TextView) objs[11],
                (TextView) objs[5], (TextView) objs[34], (TextView) objs[3], (PriceStrikeThroughTextView) objs[10],
                (TextView) objs[39], (TextView) objs[31], (PriceTextView) objs[9], (TextView) objs[2],
                (TextView) objs[30], (TextView) objs[37], (TextView) objs[1], (View) objs[28], (View) objs[8],
                (View) objs[24]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // The mapped views' layout tags are cleared. The root instead keeps this binding under
        // R.id.dataBinding, which is how the binding is found again from the view.
        skuNameView.setTag(null);
        saleCountView.setTag(null);
        minUnitView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Schedules the first pass, so the three texts are written with the null-detail defaults
        // even if setGoodsDetail is never called.
        invalidateAll();
    }

    @Override
    public void setGoodsDetail(GoodsDetail mGoodsDetail) {
        this.mGoodsDetail = mGoodsDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses 44, the same id that setVariable routes here; any other id makes setVariable return
        // false.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // A variable that is not a GoodsDetail throws ClassCastException here; null passes the
            // cast and clears the detail.
            setGoodsDetail((GoodsDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setGoodsDetail during the pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied into a local after the snapshot, so the whole pass uses one detail object.
        GoodsDetail mGoodsDetail = this.mGoodsDetail;
        // These defaults apply when mGoodsDetail is null. A count of 0 and a null name and unit
        // still go through the formatters below.
        int saleCount = 0;
        String salesUomId = null;
        String skuName = null;
        // Either bit 0x1 (new detail) or bit 0x2 (invalidateAll) triggers the update; with neither
        // set, the texts stay as they are.
        long changedFlags = dirtyFlags & 0x3L;
        String minUnitText;
        String saleCountText;
        if (changedFlags != 0L) {
            if (mGoodsDetail != null) {
                skuName = mGoodsDetail.getSkuName();
                salesUomId = mGoodsDetail.getSalesUomId();
                saleCount = mGoodsDetail.getSaleCount();
            }
            // Both texts are built from salesUomId, so a unit change updates the count text and
            // the minimum-unit text together.
            String perUnit = Intrinsics.stringPlus("/", salesUomId);
            // saleCountText is formatted from this prefix and the unit. minUnitText comes from
            // perUnit and a fixed suffix.
            String salesPrefix = kotlin.jvm.internal.Intrinsics.stringPlus("销量", saleCount);
            // Example: salesUomId "box" and saleCount 5 give perUnit "/box", minUnitText "/box"
            // plus the fixed suffix, and saleCountText as the fixed prefix, then "5", then "box".
            // stringPlus joins like Java +, so a null unit appears as the text null.
            minUnitText = Intrinsics.stringPlus(perUnit, "起");
            saleCountText = Intrinsics.stringPlus(salesPrefix, salesUomId);
        } else {
            // When neither bit is set, no texts are built. These nulls are never written, because
            // the check below uses the same mask.
            saleCountText = null;
            minUnitText = null;
        }
        if (changedFlags != 0L) {
            // All three texts are rewritten whenever bit 0 or bit 1 is set, even if only one value
            // changed.
            TextViewBindingAdapter.setText(skuNameView, skuName);
            TextViewBindingAdapter.setText(saleCountView, saleCountText);
            // minUnitView is also pageIndicator in the parent, so this write replaces any text set
            // through that name.
            TextViewBindingAdapter.setText(minUnitView, minUnitText);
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
            // Assigns rather than ORs, dropping a pending 0x1; the next pass still rewrites
            // everything, because 0x2 alone passes the same 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the local field count of 0 passed to
        // super.
        return false;
    }
}
