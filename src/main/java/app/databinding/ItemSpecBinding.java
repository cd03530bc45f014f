/*
 * Abstract binding for a spec item whose layout exposes one TextView, kept in labelView; the
 * concrete subclass supplies that view from its mapped root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0x00000000;
    public final TextView labelView;

    public ItemSpecBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = label;
    }
}
