/*
 * Declares the base of the settlement totals block, keeping the views of the item_settlement_total
 * layout as public fields and giving six text views second names for the summary amounts. The
 * constructor receives 23 views and keeps 20 under their own names. The divider and space layouts
 * are not kept. No variable or setter is declared here, and inflate builds an instance from the
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettlementTotalBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView iconView;
    public final ConstraintLayout bannerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceLabel;
    public final TextView originalPrice;
    public final TextView discountLabel;
    public final TextView stockLabel;
    public final TextView shippingLabel;
    public final TextView deliveryLabel;
    public final TextView ratingLabel;
    public final TextView reviewCount;
    public final TextView sellerName;
    public final TextView sellerRating;
    public final TextView returnPolicy;
    public final TextView warrantyLabel;
    // The names SettlementAdapter uses for the amount texts of the settlement summary.
    public final TextView tvCouponPrice;
    public final TextView tvWallet;
    public final TextView tvGold;
    public final TextView tvFreight;
    public final TextView tvTotalPrice;
    public final TextView tvUserPay;

    static {
        placeholderId = 0;
    }

    public ItemSettlementTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout
        , ImageView iconView, ConstraintLayout divider, ConstraintLayout space
        , ConstraintLayout bannerLayout, TextView titleText, TextView subtitleText
        , TextView priceLabel, TextView originalPrice, TextView discountLabel
        , TextView stockLabel, TextView shippingLabel, TextView deliveryLabel
        , TextView unboundText, TextView ratingLabel, TextView reviewCount
        , TextView sellerName, TextView sellerRating, TextView returnPolicy
        , TextView warrantyLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceLabel = priceLabel;
        this.originalPrice = originalPrice;
        this.discountLabel = discountLabel;
        this.stockLabel = stockLabel;
        this.shippingLabel = shippingLabel;
        this.deliveryLabel = deliveryLabel;
        this.ratingLabel = ratingLabel;
        this.reviewCount = reviewCount;
        this.sellerName = sellerName;
        this.sellerRating = sellerRating;
        this.returnPolicy = returnPolicy;
        this.warrantyLabel = warrantyLabel;
        // Each alias is the same reference as the view on the right: tvCouponPrice with
        // subtitleText, tvGold with shippingLabel, tvTotalPrice with sellerRating and tvUserPay
        // with stockLabel.
        this.tvCouponPrice = subtitleText;
        // Slots 10-13 are the wallet row: footerLayout, its two labels and its amount (returnPolicy).
        this.tvWallet = returnPolicy;
        this.tvGold = shippingLabel;
        // unboundText has no field of its own, so tvFreight is the only way to reach that view.
        this.tvFreight = unboundText;
        this.tvTotalPrice = sellerRating;
        this.tvUserPay = stockLabel;
    }

    /**
     * Inflates item_settlement_total with the default binding component; the returned object is
     * the concrete binding the data binding runtime maps to that layout.
     */
    public static ItemSettlementTotalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSettlementTotalBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_total, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
