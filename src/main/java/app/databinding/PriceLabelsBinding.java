/*
 * Holds the five TextViews of the countdown layout and exposes each one under two names,
 * firstLabel to fifthLabel and txtA to txtE, which refer to the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceLabelsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fifthLabel;
    /** The names CountDownView reads: txtA to txtE are labelA to labelE. */
    public final TextView txtA;
    public final TextView txtB;
    public final TextView txtC;
    public final TextView txtD;
    public final TextView txtE;

    /**
     * labelA to labelE go to firstLabel to fifthLabel in order and the same objects to txtA to
     * txtE, so text written through either name changes the same view.
     */
    public PriceLabelsBinding(Object _bindingComponent, View root, int localFieldCount,
                                 TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE) {
        super(_bindingComponent, root, localFieldCount);
        this.firstLabel = labelA;
        this.secondLabel = labelB;
        this.thirdLabel = labelC;
        this.fourthLabel = labelD;
        this.fifthLabel = labelE;
        this.txtA = labelA;
        this.txtB = labelB;
        this.txtC = labelC;
        this.txtD = labelD;
        this.txtE = labelE;
    }

    /**
     * Binds an already inflated view against layout_countdown with the default component; the cast
     * holds only for a view inflated from that layout.
     */
    public static PriceLabelsBinding bind(android.view.View view) {
        return (PriceLabelsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_countdown);
    }
}
