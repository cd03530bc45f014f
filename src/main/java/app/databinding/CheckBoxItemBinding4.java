package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row made of one CheckBox and the label string bound to it.
 */
public abstract class CheckBoxItemBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CheckBox checkBox;
    public String label;

    public CheckBoxItemBinding4(Object obj, View v, int localFieldCount, CheckBox checkBox) {
        super(obj, v, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setLabel(String label);
}
