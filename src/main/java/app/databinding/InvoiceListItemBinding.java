/*
 * Abstract binding for an invoice list item layout. It holds nine looked-up views as public final
 * fields and an InvoiceListBean variable read through getInvoice. A static inflate builds it from
 * layout item_dialog_invoice_title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.InvoiceListBean;

public abstract class InvoiceListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView amountView;
    public final LinearLayout container;
    public final TextView countView;
    public final TextView dateView;
    public final TextView detailView;
    public final ImageView iconView;
    /**
     * Protected so the concrete binding can keep the value its setInvoice receives; getInvoice
     * returns it as is.
     */
    protected InvoiceListBean invoice;
    public final TextView noteView;
    public final TextView statusView;
    public final TextView titleView;

    public InvoiceListItemBinding(Object obj, View v, int localFieldCount, TextView titleView, TextView dateView, ImageView iconView, LinearLayout container, TextView amountView, TextView statusView, TextView countView, TextView detailView, TextView noteView, TextView remarkView) {
        super(obj, v, localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.container = container;
        this.amountView = amountView;
        this.statusView = statusView;
        this.countView = countView;
        this.detailView = detailView;
        this.noteView = noteView;
    }

    public abstract void setInvoice(InvoiceListBean invoice);
    public InvoiceListBean getInvoice() { return invoice; }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
     * root; otherwise root only supplies layout parameters.
     */
    public static InvoiceListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InvoiceListItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_dialog_invoice_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
