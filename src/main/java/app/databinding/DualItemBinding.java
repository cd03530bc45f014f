/*
 * Describes the refund-reason chooser inflated from dialog_refund_reason_choose: a title, two
 * plain views, a RecyclerView and a footer text. A concrete subclass implements setFirstItem for
 * the ReasonAdapter and setSecondItem for the RefundDetailViewModel. mFirstItem and mSecondItem
 * are the fields for those two values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.ReasonAdapter;
import app.refund.RefundDetailViewModel;

public abstract class DualItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public ReasonAdapter mFirstItem;
    public RefundDetailViewModel mSecondItem;
    public final TextView titleView;
    public final View firstView;
    public final View secondView;
    public final RecyclerView recyclerView;
    public final TextView footerView;
    public DualItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , View firstView
        , View secondView
        , RecyclerView recyclerView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
    public abstract void setFirstItem(ReasonAdapter firstItem);
    public abstract void setSecondItem(RefundDetailViewModel secondItem);

    /**
     * Goes through inflateInternal with the default component. Passing the dialog's container as
     * root with attachToRoot false gives layout parameters without adding the view to the
     * container.
     */
    public static DualItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DualItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_refund_reason_choose, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
