/*
 * Holds a button and a divider from a simple layout. The LinearLayout argument is kept in no
 * field, and NONE is a constant set to 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding
{
    public static final int NONE;
    public final Button button;
    public final View divider;
    
    static {
        NONE = 0;
    }
    
    public ActivityTestBinding(final Object o, final View view, final int n, final Button button, final LinearLayout linearLayout, final View divider) {
        super(o, view, n);
        this.button = button;
        this.divider = divider;
    }
}
