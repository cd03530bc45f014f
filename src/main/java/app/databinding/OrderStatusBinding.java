/*
 * Binds a no-sale SKU list: a recycler view fed by a NoSaleSkuAdapter and a subtitle whose text
 * depends on a Boolean visibility flag. Each setter stores its value, sets a dirty bit (0x1 for
 * visible, 0x2 for data), notifies the property change and requests a rebind; invalidateAll sets
 * bit 0x4. executeBindings clears the bits and reapplies only views whose inputs fall in the dirty
 * mask, so setting the adapter does not rewrite the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.buy.NoSaleSkuAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderStatusBinding extends LayoutSettlementNosaleskulistBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_3, 3);
        sViewsWithIds.put(R.id.toast_message, 4);
        sViewsWithIds.put(R.id.image_6, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.title_text_13, 7);
    }

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots without includes: root 0, recycler 1, subtitle 2, and the five id-mapped
        // views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3], (LinearLayout) bindings[6], (ImageView) bindings[5]
        , (RecyclerView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The recycler and the subtitle receive bound values, so their layout tags are cleared as
        // well as the root's.
        this.recycler.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(NoSaleSkuAdapter data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the data variable id, the same number setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 43 is the visible variable id, the same number setVariable dispatches on.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is cast without a check, so a wrong type for a known id throws
        // ClassCastException; unknown ids return false.
        if (1 == variableId) {
            setData((NoSaleSkuAdapter) variable);
        } else if (43 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        String duisubTitleAndroidStringHi = null;
        NoSaleSkuAdapter data = mData;

        // Mask 0x5 means the visible flag changed or a full invalidation happened.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null flag into false, so null selects the cancel tip just as
                // false does, and only true selects the pay tip.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ViewDataBinding.safeUnbox(visible)?0x10L:0x8L;
                }
            // subtitle text depends on the visibility flag
            duisubTitleAndroidStringHi = ((ViewDataBinding.safeUnbox(visible)) ? (subtitleText.getResources().getString(R.string.order_status_pay_tip)) : (subtitleText.getResources().getString(R.string.order_status_cancel_tip)));
        }
        // Mask 0x6 means the adapter changed or a full invalidation happened; a null adapter is
        // passed through as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setupAdapter(this.recycler, data);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same mask that computed the string, so the text written is never the
            // initial null.
            TextViewBindingAdapter.setText(this.subtitleText, duisubTitleAndroidStringHi);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
