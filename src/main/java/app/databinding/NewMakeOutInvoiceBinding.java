/*
 * Binds an invoice layout that shows the application date of a NewMakeOutInvoiceBean in a text
 * view. Callers hand in the bean through setInvoiceBean, or through setVariable with id 44; both
 * paths set bit 0x1, while invalidateAll sets bit 0x2. executeBindings reads the stored bean and
 * writes its date into dateText when either bit is set. The other views are only passed on to the
 * parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melroto.mro.R;
import com.melroto.mro.data.NewMakeOutInvoiceBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewMakeOutInvoiceBinding extends InvoiceBinding {
    /**
     * Slot 0 (the root) and slot 1 (dateText) are absent from this table, yet the constructor
     * still reads both from the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView dateText;

    static {
        sViewsWithIds.put(R.id.image_3, 2);
        sViewsWithIds.put(R.id.code_label, 3);
        sViewsWithIds.put(R.id.divider_10, 4);
        sViewsWithIds.put(R.id.remark_text, 5);
        sViewsWithIds.put(R.id.remark_text_2, 6);
        sViewsWithIds.put(R.id.home_binding_impl_item_9, 7);
        sViewsWithIds.put(R.id.title_text_11, 8);
        sViewsWithIds.put(R.id.price_3, 9);
        sViewsWithIds.put(R.id.amount_text_2, 10);
    }

    public NewMakeOutInvoiceBinding(
            androidx.databinding.DataBindingComponent bindingComponent,   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private NewMakeOutInvoiceBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This is the only view this class writes to, and it is not passed to the parent.
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setInvoiceBean(NewMakeOutInvoiceBean invoiceBean) {
        this.invoiceBean = invoiceBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is ORed in, so a pending full refresh (0x2) is
            // kept.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 is accepted and any other id returns false. A value of the wrong type for id
        // 44 throws ClassCastException.
        if (44 == variableId) {
            setInvoiceBean((NewMakeOutInvoiceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NewMakeOutInvoiceBean invoiceBean = this.invoiceBean;
        // Mask 0x3 covers both the bean bit and the full-refresh bit. After construction the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the date is written even before any bean is set.
        final long dirtyFlagsInvoiceBean0 = dirtyFlags & 0x3L;
        String date = null;

        if (dirtyFlagsInvoiceBean0 != 0) {
            // With no bean, null is passed as the date.
            if (invoiceBean != null) {
                date = invoiceBean.getApplicationDate();
            }
        }
        if (dirtyFlagsInvoiceBean0 != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
