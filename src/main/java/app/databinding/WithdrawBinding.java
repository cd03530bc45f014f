/*
 * Describes a withdraw detail layout. It exposes its toolbar binding and two of its text views,
 * each also under a second name, plus a GoldWithdrawInfo variable with an abstract setter and a
 * getter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.GoldWithdrawInfo;

public abstract class WithdrawBinding extends ViewDataBinding {

    public final TopBarBinding toolbar;
    public final TextView amountText;
    public final TextView feeText;
    // The names WithdrawDetailBinding uses for amountText and feeText.
    public final TextView copyButton;
    public final TextView orderNoText;
    protected GoldWithdrawInfo info;

    public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, ConstraintLayout tabLayout, ConstraintLayout imageLayout
        , ConstraintLayout amountLayout, LinearLayout divider, ConstraintLayout weightLayout
        , TopBarBinding toolbar, TextView amountText, TextView apiText
        , TextView memberImageText, TextView feeText, TextView weightText
        , TextView totalText, TextView livestockText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.feeText = feeText;
        // copyButton is the same TextView as amountText, and orderNoText is the same as feeText.
        // Text or listeners set through one name therefore show up on the other.
        this.copyButton = amountText;
        this.orderNoText = feeText;
    }

    public abstract void setInfo(GoldWithdrawInfo info);
    public GoldWithdrawInfo getInfo() { return info; }

}
