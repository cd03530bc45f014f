/*
 * Abstract base binding that keeps two TextViews for layout_invoice_detail_order_list and inflates
 * that layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Of the four TextView parameters, only firstText and secondText are stored; first and
     * secondView are not kept.
     */
    public DualTextBinding(Object bindingComponent, View root, int localFieldCount, TextView first, TextView firstText, TextView secondView, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static DualTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, and the cast type is fixed by the explicit
        // type argument.
        return ViewDataBinding.<DualTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_invoice_detail_order_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
