/*
 * Abstract header binding that keeps title, subtitle and action text views and a divider as public
 * final fields, passing the tag source, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView actionView;
    public final View divider;
    public final TextView subtitleView;
    public final TextView titleView;

    public HeaderBinding(Object obj, View v, int localFieldCount, TextView titleView, TextView subtitleView, TextView actionView, TextView extraView, View divider) {
        super(obj, v, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.divider = divider;
    }
}
