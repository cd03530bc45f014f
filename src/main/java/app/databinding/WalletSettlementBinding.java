/*
 * Abstract data-binding holder for a wallet settlement detail screen, with two bound variables, a
 * nullable WalletSettlementItemInfo and a SettlementDetailViewModel, both implemented by a
 * subclass. The constructor keeps the included header binding and two text views, each under two
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.WalletSettlementItemInfo;

import app.wallet.SettlementDetailViewModel;

public abstract class WalletSettlementBinding extends ViewDataBinding {

    // Variables
    @Nullable
    protected WalletSettlementItemInfo walletInfo;
    protected SettlementDetailViewModel item;

    // Tag and Data Binding Includes
    public final TopBarBinding header;
    public final TextView balanceLabel;
    public final TextView amountLabel;
    // The names SettlementItemBinding uses for tab2 and walletAmountLabel.
    public final TextView copyView;
    public final TextView orderNoView;

    /**
     * tab2 becomes both balanceLabel and copyView, and walletAmountLabel becomes both amountLabel
     * and orderNoView, so text or listeners set through one name appear under the other.
     */
    public WalletSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout label1, ConstraintLayout label2, ConstraintLayout label3,
            ConstraintLayout remark, LinearLayout root, ConstraintLayout historyLayout,
            TopBarBinding header, TextView tab2, TextView label4, TextView label5,
            TextView walletAmountLabel, TextView listLabel, TextView button1, TextView button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.balanceLabel = tab2;
        this.amountLabel = walletAmountLabel;
        this.copyView = tab2;
        this.orderNoView = walletAmountLabel;
    }

    /**
     * walletInfo may be null; getWalletInfo returns the protected field as the subclass last
     * stored it.
     */
    public abstract void setWalletInfo(@Nullable WalletSettlementItemInfo walletInfo);
    public WalletSettlementItemInfo getWalletInfo() { return walletInfo; }

    public abstract void setItem(@Nullable SettlementDetailViewModel item);
    public SettlementDetailViewModel getItem() { return item; }

}
