/*
 * Concrete binding that shows one PayDetailVO as an image and a line of text. setPayDetail or
 * setVariable(44, value) stores the object and sets dirty bit 0x1; the constructor's invalidateAll
 * sets bit 0x2. executeBindings later snapshots and clears these bits under the lock, and if
 * either bit was set it reads skuImg and skuName and pushes them into ivImage and tvDiscardPrice.
 * The object has no observable fields, so changes inside a PayDetailVO reach the views only after
 * another setPayDetail call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.melroto.mro.data.PayDetailVO;

public class PayDetailItemBinding extends PayDetailBinding {

    /**
     * Maps layout view ids to slots 3 to 6 of the seven-slot bindings array; slots 0 to 2 are not
     * listed here, so mapBindings fills them by other means.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.llInfo, 3);
        VIEW_IDS.put(R.id.tvSku, 4);
        VIEW_IDS.put(R.id.tvOrderAmount, 5);
        VIEW_IDS.put(R.id.tvOrderSN, 6);
    }

    public PayDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the size of the bindings array; the mapped views are then handed to the private
        // constructor by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private PayDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.melroto.mro.base.widget.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on views that were found through tags during mapping, so the tags are
        // not read again later.
        this.ivImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDiscardPrice.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Marks everything dirty and schedules a rebind, so the first frame shows the current
        // mPayDetail, which is null until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so any pending 0x1 bit is dropped; the
                // next executeBindings still binds, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setPayDetail(PayDetailVO PayDetail) {
        this.mPayDetail = PayDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setPayDetail((PayDetailVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one synchronized step, so a setter that runs during
        // binding sets fresh bits and schedules its own rebind. For example, flags 0x3 become 0
        // here, and 0x3 & 0x3 is non-zero, so both views are updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melroto.mro.data.PayDetailVO payDetailItem = this.mPayDetail;
        java.lang.String payDetailItemSkuName = null;
        java.lang.String payDetailItemSkuImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mPayDetail leaves both values null, and both are passed to the views as
                // null.
                if (payDetailItem != null) {
                    // read payDetailItem.skuName
                    payDetailItemSkuName = payDetailItem.getSkuName();
                    // read payDetailItem.skuImg
                    payDetailItemSkuImg = payDetailItem.getSkuImg();
                }
        }
        // Both views are written together on any dirty bit. The image call passes two zeros as its
        // extra arguments to BindingAdapters.loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.ivImage, payDetailItemSkuImg, 0, 0);
            TextViewBindingAdapter.setText(this.tvDiscardPrice, payDetailItemSkuName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payDetailItem
        flag 1 (0x2L): null
    flag mapping end*/
}
