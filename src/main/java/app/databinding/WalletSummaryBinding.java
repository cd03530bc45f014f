/*
 * Abstract data-binding holder for a wallet summary screen with a header, a tab layout and a
 * ViewPager2. It has three bound variables: a label string, a nullable WalletCountInfo and a
 * WalletViewModel. Subclasses implement the setters, and the getters read the protected fields
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;
import com.melroto.mro.data.WalletCountInfo;

import app.wallet.WalletViewModel;

public abstract class WalletSummaryBinding extends ViewDataBinding {

    // Variables
    protected String label;
    @Nullable
    protected WalletCountInfo countInfo;
    protected WalletViewModel viewModel;

    // Tag and Data Binding Includes
    public final TextView titleLabel;
    public final ConstraintLayout summaryLayout;
    public final TopBarBinding headerLayout;
    public final View divider;
    public final CommonTabLayout tabLayout;
    public final ViewPager2 pager;
    // titleLabel under the name WalletFragmentBinding uses: the withdraw button.
    public final TextView withdrawButton;

    /**
     * budgetLabel is stored twice, as titleLabel and withdrawButton; toolbar becomes headerLayout,
     * layout becomes summaryLayout and tab becomes tabLayout.
     */
    public WalletSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView budgetLabel, ConstraintLayout layout, ConstraintLayout mainLayout,
            LinearLayout draftLayout, TopBarBinding toolbar, ConstraintLayout activeLayout,
            View divider, Space space, CommonTabLayout tab, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = budgetLabel;
        this.summaryLayout = layout;
        this.headerLayout = toolbar;
        this.divider = divider;
        this.tabLayout = tab;
        this.pager = pager;
        this.withdrawButton = budgetLabel;
    }

    public abstract void setLabel(@Nullable String label);
    public String getLabel() { return label; }

    /**
     * countInfo may be null, so callers of getCountInfo must check it before reading its counts.
     */
    public abstract void setCountInfo(@Nullable WalletCountInfo countInfo);
    public WalletCountInfo getCountInfo() { return countInfo; }

    public abstract void setViewModel(@Nullable WalletViewModel viewModel);
    public WalletViewModel getViewModel() { return viewModel; }
}
