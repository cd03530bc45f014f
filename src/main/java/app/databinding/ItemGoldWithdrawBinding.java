/*
 * Holds six TextView references for one gold withdrawal row. The constructor only stores them, and
 * any binding of values to these views is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_gold_withdraw: one gold withdrawal record.
 */
public abstract class ItemGoldWithdrawBinding extends ViewDataBinding {
    /**
     * The six view fields are final and set only in the constructor, so a binding instance keeps
     * the same views for its whole life.
     */
    public final TextView createTimeTextView;
    public final TextView deductedGoldTextView;
    public final TextView deductedRefundTextView;
    public final TextView stateTextView;
    public final TextView amountTextView;
    public final TextView instructionsTextView;

    /**
     * The views map to fields by position, so callers must pass them in exactly this order,
     * because all six share the TextView type and a swap would still compile.
     */
    public ItemGoldWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView createTimeTextView,
            TextView deductedGoldTextView,
            TextView deductedRefundTextView,
            TextView stateTextView,
            TextView amountTextView,
            TextView instructionsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeTextView = createTimeTextView;
        this.deductedGoldTextView = deductedGoldTextView;
        this.deductedRefundTextView = deductedRefundTextView;
        this.stateTextView = stateTextView;
        this.amountTextView = amountTextView;
        this.instructionsTextView = instructionsTextView;
    }
}
