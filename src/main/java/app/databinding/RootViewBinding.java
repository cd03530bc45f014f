/*
 * Abstract binding whose only extra state is one passed-in View, exposed as the final rootView
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View rootView;

    public RootViewBinding(Object obj, View v, int localFieldCount, View rootView) {
        super(obj, v, localFieldCount);
        this.rootView = rootView;
    }
}
