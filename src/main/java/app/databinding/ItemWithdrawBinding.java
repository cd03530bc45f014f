/*
 * Abstract base for one withdrawal row binding: it holds the current WithdrawItemInfo, which
 * ItemWithdrawBindingImpl stores in setWithdrawItem and reads in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.WithdrawItemInfo;

public abstract class ItemWithdrawBinding extends ViewDataBinding {

    /**
     * Public and null until set, so the subclass reads it directly when it rebinds.
     */
    public WithdrawItemInfo mWithdrawItem;

    public ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item1, LinearLayout item2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWithdrawItem(WithdrawItemInfo withdrawItem);

}
