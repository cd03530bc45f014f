/*
 * Fills a layout from four variables: three strings shown in tvTitle, titleText and countText, and
 * a ShareCouponOrderAdapter set on goodsList. Each setter stores its value, marks one dirty bit
 * and requests a rebind. executeBindings takes the bits under the lock and rewrites only the view
 * tied to each set bit, with the full-rebind bit 16 covering all four. No observer slots are used,
 * so the views change only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.listener.ShareCouponOrderAdapter;

/**
 * Dirty bits: 1 = mSubtitle, 2 = mOrderNo, 4 = mRemark, 8 = mOrderStatus, 16 = full rebind. Each
 * setter fills the field named in its body; for example, setRemark fills mSubtitle.
 */
public class RecyclerTitleBindingImpl extends DialogShareCouponOrderListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Slot 1, held here rather than in the superclass; it shows the value stored by setSubtitle.
     */
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views without bindings come from ids, slots 5 to 7; slots 1 to 4 are found
        // through tags, which the constructor clears.
        sViewsWithIds.put(R.id.image_2, 5);
        sViewsWithIds.put(R.id.divider_3, 6);
        sViewsWithIds.put(R.id.price_text_8, 7);
    }

    public RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // No observer slots; nothing here is watched for changes.
        super(bindingComponent, root, 0
                , (ImageView) objs[5]
                , (View) objs[6]
                , (RecyclerView) objs[3]
                , (TextView) objs[4]
                , (TextView) objs[7]
                , (TextView) objs[2]
        );
        ((ConstraintLayout) objs[0]).setTag(null);
        this.tvTitle = (TextView) objs[1];
        this.tvTitle.setTag(null);
        this.goodsList.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderStatus(ShareCouponOrderAdapter goods) {
        // Shown on the next pass through BindingAdapters.setAdapterIfNotNull; property id 1 is the
        // one setVariable dispatches on.
        this.mOrderStatus = goods;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setOrderNo(String tips) {
        // The value goes to mRemark, which executeBindings writes to countText.
        this.mRemark = tips;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setRemark(String title) {
        // The value goes to mSubtitle, which executeBindings writes to titleText.
        this.mSubtitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public void setSubtitle(String total) {
        // The value goes to mOrderNo, which executeBindings writes to tvTitle.
        this.mOrderNo = total;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For example, setVariable(80, "x") calls setSubtitle, which stores "x" in mOrderNo and
        // sets bit 2; the next pass then writes "x" to tvTitle only.
        boolean variableSet = true;
        if (1 == variableId) {
            setOrderStatus((ShareCouponOrderAdapter) variable);
        } else if (15 == variableId) {
            setOrderNo((String) variable);
        } else if (79 == variableId) {
            setRemark((String) variable);
        } else if (80 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits together means a setter running during the pass sets a
            // fresh bit and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String str = mSubtitle;
        String str1 = mOrderNo;
        String str2 = mRemark;
        ShareCouponOrderAdapter goods = mOrderStatus;

        // 0x12 = mOrderNo or full rebind; mOrderNo goes to tvTitle.
        if ((dirtyFlags & 0x12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, str1);
        }
        // 0x18 = mOrderStatus or full rebind.
        if ((dirtyFlags & 0x18) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.goodsList, goods);
        }
        // 0x14 = mRemark or full rebind; mRemark goes to countText.
        if ((dirtyFlags & 0x14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, str2);
        }
        // 0x11 = mSubtitle or full rebind; mSubtitle goes to titleText.
        if ((dirtyFlags & 0x11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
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
            // Bit 16 is in every mask in executeBindings, so this one bit redraws all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        // No observer slots are registered, so there is nothing to handle.
        return false;
    }
}
