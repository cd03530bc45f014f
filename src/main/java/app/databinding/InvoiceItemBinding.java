/*
 * Binds an invoice list entry to its item layout, and only numberText receives data from it: the
 * invoice title. setInvoiceList stores the bean and sets bit 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings later swaps the flags to zero under the lock and writes the
 * title. The other eight views found at construction are handed to the superclass.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.data.InvoiceListBean;

public class InvoiceItemBinding extends InvoiceListBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 but is reset to 0x2 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public InvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array; slots 2 to 9 are located by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private InvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of these views, only numberText gets a value in executeBindings(). The rest are held by super.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 is the only variable id handled; other ids return false.
        if (44 == variableId) {
            setInvoiceList((InvoiceListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when mInvoiceList is null, and is then still passed to setText.
        String invoiceTitle = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one synchronized block means a bit set by setInvoiceList
            // after this block is kept for the next pass rather than cleared unseen.
            mDirtyFlags = 0;
        }
        InvoiceListBean mInvoiceList = this.mInvoiceList;

        // Bit 0x1 comes from setInvoiceList and 0x2 from invalidateAll(); either one triggers the title read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mInvoiceList != null) {
                // read mInvoiceList.invoiceTitle
                invoiceTitle = mInvoiceList.getInvoiceTitle();
            }
        }
        // Worked case: a new binding holds 0x2 and setInvoiceList makes it 0x3. This pass sees a
        // non-zero mask, writes the title and leaves the flags at 0, so hasPendingBindings then
        // returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, invoiceTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setInvoiceList(InvoiceListBean mInvoiceList) {
        this.mInvoiceList = mInvoiceList;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 44 before asking for the rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    static {
        // Slots 0 and 1 have no entry in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text_2, 2);
        sViewsWithIds.put(R.id.container_11, 3);
        sViewsWithIds.put(R.id.invoice_item_binding_item, 4);
        sViewsWithIds.put(R.id.divider_3, 5);
        sViewsWithIds.put(R.id.remark_text, 6);
        sViewsWithIds.put(R.id.title_text_9, 7);
        sViewsWithIds.put(R.id.date_text_2, 8);
        sViewsWithIds.put(R.id.amount_text, 9);
    }
}
