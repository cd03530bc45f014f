package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    /**
     * firstText and secondText are the fourth and sixth view arguments, not the third and fifth.
     */
    public DualTextBinding(Object bindingComponent, View root, int localFieldCount, TextView first, TextView firstText, TextView secondView, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
