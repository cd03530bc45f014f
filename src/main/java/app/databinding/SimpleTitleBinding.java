/*
 * Holds a single-row title layout, a ConstraintLayout with one TextView, and inflates it from
 * item_banklist through the default binding component; it has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView title;

    public SimpleTitleBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , @NonNull android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        // The root field holds the rootLayout parameter, not the View handed to super, so code
        // that needs the binding's root View should call getRoot().
        this.root = rootLayout;
        this.title = title;
    }

    /**
     * The caller picks the parent and whether to attach, which lets rows be inflated inside a list
     * without adding them at once.
     */
    public static SimpleTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SimpleTitleBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_banklist, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
