/*
 * Binds one row of the invoice-issuing history layout, holding text views for title, amount, tax,
 * remark, head, invoice type and status, plus a divider. It also carries an invoice bean variable.
 * Subclasses supply setInvoiceBean, getInvoiceBean reads the protected field, and inflate builds
 * an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.NewMakeOutInvoiceBean;

public abstract class InvoiceBinding extends ViewDataBinding
{
    public final TextView amountText;
    protected NewMakeOutInvoiceBean invoiceBean;
    public final TextView remarkText;
    public final TextView taxText;
    public final TextView titleText;
    public final View divider;
    // Views MakeOutInvoiceAdapter reads: head, invoice type and status labels.
    public final TextView headText, invoiceTypeText, statusText;
    
    public InvoiceBinding(final Object o, final View view, final int n, final ImageView imageView, final TextView textView, final TextView titleText, final TextView textView2, final TextView amountText, final TextView taxText, final TextView textView3, final TextView remarkText, final View divider) {
        super(o, view, n);
        this.titleText = titleText;
        this.amountText = amountText;
        this.taxText = taxText;
        this.remarkText = remarkText;
        this.divider = divider;
        // headText, invoiceTypeText and statusText take the unnamed textView, textView2 and
        // textView3 arguments, so the constructor's argument order decides which label each name
        // refers to.
        this.headText = textView;
        this.invoiceTypeText = textView2;
        this.statusText = textView3;
    }
    
    /**
     * Left abstract, so a concrete subclass decides how the bean is kept and applied.
     */
    public abstract void setInvoiceBean(final NewMakeOutInvoiceBean p0);
    /**
     * Returns the field as it stands; it is null until something assigns it, because nothing in
     * this class does.
     */
    public NewMakeOutInvoiceBean getInvoiceBean() { return invoiceBean; }

    /**
     * Inflates layout_make_out_invoice_history with the default binding component, passing root
     * and attachToRoot through unchanged.
     */
    public static InvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_make_out_invoice_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
