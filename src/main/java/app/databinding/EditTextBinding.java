/*
 * Binds the settlement remark layout, holding its edit field, text labels and line views. Several
 * of these views are also exposed under the names a remark fragment and its listeners read. The
 * constructor assigns every final field, so a binding is complete once built.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding
{
    public static final int NONE;
    public final EditText editText;
    public final TextView errorText;
    public final View divider;
    public final TextView labelText;
    public final TextView titleText;
    public final View underline;
    // The names BuyerRemarkFragment and its listeners use.
    public final EditText etContent;
    public final EditText remarkInput;
    public final TextView confirmView;
    public final TextView clearView;
    
    static {
        NONE = 0;
    }
    
    public EditTextBinding(final Object o, final View view, final int n, final EditText editText, final LinearLayout linearLayout, final TextView textView, final TextView titleText, final TextView errorText, final TextView labelText, final View divider, final View underline) {
        super(o, view, n);
        this.editText = editText;
        this.titleText = titleText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.divider = divider;
        this.underline = underline;
        // etContent and remarkInput both point at editText, confirmView at titleText and clearView
        // at labelText; listeners reading or clearing text through any alias act on the same view.
        this.etContent = editText;
        this.remarkInput = editText;
        this.confirmView = titleText;
        this.clearView = labelText;
    }

    /**
     * Inflates layout_settlement_remark with the default binding component, passing root and
     * attachToRoot through unchanged.
     */
    public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_remark, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
