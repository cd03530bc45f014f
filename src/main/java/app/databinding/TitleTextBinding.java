/*
 * Abstract binding that exposes five TextViews, stored in argument order as title, subtitle,
 * value, hint and action, along with a label string field; setLabel is implemented by the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    public String labelText;
    public final TextView actionView;
    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    public abstract void setLabel(String str);


    public TitleTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.hintView = textView4;
        this.actionView = textView5;
    }
}
