/*
 * Abstract binding for the settlement coupon list layout. It holds the layout's views as public
 * fields and a CouponAdapter view model that getViewModel returns. The constructor takes fifteen
 * views and stores eleven of them; rootLayoutView, name, role and status are dropped. Six further
 * fields are second names for views already kept: titleText is title, subtitleText is note,
 * priceText is tax, countText is time, goodsList is columnList and couponLayout is bar. rootLayout
 * holds the FrameLayout argument. inflate inflates layout_settlement_couponlist with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buy.CouponAdapter;

public abstract class LayoutSettlementCouponlistBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.LinearLayout bar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView columnList;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView note;
    /**
     * This field holds the rootContainer argument, not rootLayoutView and not the root View that
     * goes to super.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final android.widget.TextView tax;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    // The names the checkout CouponDialogFragment uses: amount, summary, confirm and rule texts, the list, the outside area and the summary row.
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.LinearLayout couponLayout;
    // variables
    @Nullable
    protected CouponAdapter viewModel;

    public LayoutSettlementCouponlistBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayoutView
        , @NonNull android.widget.FrameLayout rootLayout
        , @NonNull android.widget.ImageView avatar
        , @NonNull android.widget.LinearLayout bar
        , @NonNull androidx.recyclerview.widget.RecyclerView columnList
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.TextView role
        , @NonNull android.widget.ImageView status
        , @NonNull android.widget.TextView tax
        , @NonNull android.widget.TextView time
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView note
        , @NonNull android.view.View divider
        , @NonNull android.view.View shadow
    ) {
        // The root passed to super is the View parameter, which shadows the field of the same
        // name. The field is assigned from rootContainer further down.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.bar = bar;
        this.columnList = columnList;
        this.divider = divider;
        this.note = note;
        // This field is set from rootContainer, so the field root and the View parameter root can
        // be different objects.
        this.root = rootContainer;
        this.shadow = shadow;
        this.tax = tax;
        this.time = time;
        this.title = title;
        // Each alias points to the same view object, so a call through either name, such as
        // setText on titleText, changes title as well.
        this.titleText = title;
        this.subtitleText = note;
        this.priceText = tax;
        this.countText = time;
        this.goodsList = columnList;
        // This is the only second-name field that takes its own argument rather than aliasing a
        // field above.
        this.rootLayout = rootLayout;
        this.couponLayout = bar;
    }

    /**
     * getViewModel returns the protected viewModel field, which only this class or a subclass can
     * assign.
     */
    public abstract void setViewModel(@Nullable app.buy.CouponAdapter viewModel);
    public CouponAdapter getViewModel() { return viewModel; }

    public static LayoutSettlementCouponlistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSettlementCouponlistBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_couponlist, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
