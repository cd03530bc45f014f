/*
 * Abstract binding base for a pay tip view. It exposes an icon ImageView and a label TextView,
 * which are both required non-null by annotation and are passed in by a subclass constructor along
 * with the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WxfriendPayTipBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    /**
     * The binding component may be null, as annotated. The root and the two views are expected to
     * be non-null.
     */
    public WxfriendPayTipBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView icon
        , @NonNull android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
