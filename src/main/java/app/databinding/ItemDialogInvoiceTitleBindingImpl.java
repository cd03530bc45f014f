/*
 * Shows an invoice's title in one text view of a list row; the other nine views are only located
 * and exposed through the base class. setInvoice, or setVariable with id 44, stores the bean, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits
 * under the lock and, when either is set, writes the title into detailView.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.R;
import com.melroto.mro.data.InvoiceListBean;

public class ItemDialogInvoiceTitleBindingImpl extends InvoiceListItemBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and detailView,
     * are absent because mapBindings finds them through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accepted_time_title_text, 2);
        sViewsWithIds.put(R.id.accepted_time_edit_text, 3);
        sViewsWithIds.put(R.id.next_image_view, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.deny_reason_title_text, 6);
        sViewsWithIds.put(R.id.deny_reason_text, 7);
        sViewsWithIds.put(R.id.start_time_text, 8);
        sViewsWithIds.put(R.id.end_time_text, 9);
        sViewsWithIds.put(R.id.desc_text, 10);
    }

    public ItemDialogInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root, detailView and the nine id-mapped views in slots 2 to
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemDialogInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its views, not in slot
        // order, which is why 8, 10 and 9 appear out of sequence. Changing either order hands the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags served only to locate these views during mapBindings, so they are
        // cleared once the views are mapped.
        this.detailView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setInvoice(InvoiceListBean Invoice) {
        this.invoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            setInvoice((InvoiceListBean) variable);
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
        InvoiceListBean Invoice = invoice;
        java.lang.String invoiceInvoiceTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null invoice leaves the title null, and detailView is still set, to null text,
                // rather than keeping the previous title.
                if (Invoice != null) {
                    // read Invoice.invoiceTitle
                    invoiceInvoiceTitle = Invoice.getInvoiceTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, invoiceInvoiceTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}
