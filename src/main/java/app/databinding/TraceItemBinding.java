/*
 * Abstract binding for a trace list item with a LinearLayout and two text views; the text views
 * are also reachable under the titleView and valueView names. Abstract setters take a TraceBean
 * and two Boolean flags. A static inflate builds it from layout item_invoice_track with the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.TraceBean;

public abstract class TraceItemBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so the field can hold null as well as true or false.
     */
    public Boolean expandedFlag;
    public final TextView nameView;
    public Boolean selectedFlag;
    public final LinearLayout selectedView;
    public final TextView timeView;
    protected TraceBean trace;
    // The implementation's names for the title (nameView) and value (timeView) text views.
    public final TextView titleView;
    public final TextView valueView;

    public TraceItemBinding(Object obj, View v, int localFieldCount, LinearLayout selectedView, TextView nameView, TextView timeView) {
        super(obj, v, localFieldCount);
        this.selectedView = selectedView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.titleView = nameView;
        this.valueView = timeView;
    }

    public abstract void setExpanded(Boolean expandedFlag);

    public abstract void setSelected(Boolean selectedFlag);

    public abstract void setTrace(TraceBean trace);
    public TraceBean getTrace() { return trace; }

    public static TraceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TraceItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_invoice_track, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
