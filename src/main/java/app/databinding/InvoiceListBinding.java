package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.InvoiceListBean;

/**
 * Abstract binding for an invoice row. All nine views are fixed once in the constructor. Only
 * mInvoiceList changes afterwards, and only through setInvoiceList.
 */
public abstract class InvoiceListBinding extends ViewDataBinding {
    public static final int INCLUDE_ID;
    public InvoiceListBean mInvoiceList;
    public final ImageView imageView;
    public final View divider;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView numberText;
    public final TextView remarkText;

    static {
        INCLUDE_ID = 0;
    }

    public InvoiceListBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final ImageView imageView, final View divider,
            final LinearLayout container, final TextView titleText, final TextView amountText,
            final TextView dateText, final TextView statusText, final TextView numberText,
            final TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.numberText = numberText;
        this.remarkText = remarkText;
    }

    /**
     * Sole setter for mInvoiceList. How the views react to a new bean is left to the implementing
     * class.
     */
    public abstract void setInvoiceList(InvoiceListBean invoiceList);

    public static InvoiceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InvoiceListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_invoice_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
