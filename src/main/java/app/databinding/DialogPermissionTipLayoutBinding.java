/*
 * Declares a container and two text views as final fields, which a subclass constructor sets once,
 * and inflates dialog_permission_tip_layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a container with a left and a right text view. It has no bindable variable.
 */
public abstract class DialogPermissionTipLayoutBinding extends ViewDataBinding
{
    /**
     * Assigned once, to 0, by the static block.
     */
    public static final int NONE;
    public final ConstraintLayout container;
    public final TextView leftText;
    public final TextView rightText;
    
    static {
        NONE = 0;
    }
    
    /**
     * Views are stored in argument order. leftText and rightText share a type, so swapping them at
     * a call site still compiles.
     */
    public DialogPermissionTipLayoutBinding(final Object o, final View view, final int n, final ConstraintLayout container, final TextView leftText, final TextView rightText) {
        super(o, view, n);
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static DialogPermissionTipLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPermissionTipLayoutBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_permission_tip_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
