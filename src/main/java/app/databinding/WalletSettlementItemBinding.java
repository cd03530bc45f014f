/*
 * Base class for a settlement list row that carries a WalletSettlementItemInfo. setItem is
 * abstract, so a concrete subclass decides how the item reaches mItem and the row's views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.WalletSettlementItemInfo;

public abstract class WalletSettlementItemBinding extends ViewDataBinding {
  
    public WalletSettlementItemInfo mItem;
  
    public WalletSettlementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftLayout
        ,LinearLayout rightLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(WalletSettlementItemInfo Item);
}
