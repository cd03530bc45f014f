/*
 * Abstract data-binding holder for a layout of text labels and one included TopBarBinding, with no
 * bound variables. The constructor stores each of twenty views once under a primary name, then
 * gives the nineteen labels a second name and seven of those a third, so several screens can read
 * the same views under their own names. Nullability follows the view, not the name: every alias of
 * a nullable label can be null as well.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThirteenLabelBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    /**
     * An included binding rather than a view; its root and children are reached through its own
     * fields.
     */
    public final TopBarBinding divider;
    public final TextView priceLabel;
    public final TextView originalPriceLabel;
    public final TextView discountLabel;
    public final TextView stockLabel;
    /**
     * skuLabel through couponLabel may be null, and so may their aliases l10tit, labelNumber6,
     * labelNumber7, labelNumber, tv5, enoughOffers, bundles2 and tvVoucherCode, which carry no
     * annotation.
     */
    @Nullable
    public final TextView skuLabel;
    @Nullable
    public final TextView brandLabel;
    @Nullable
    public final TextView ratingLabel;
    @Nullable
    public final TextView reviewLabel;
    @Nullable
    public final TextView shippingLabel;
    @Nullable
    public final TextView deliveryLabel;
    @Nullable
    public final TextView sellerLabel;
    @Nullable
    public final TextView couponLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView amountLabel;
    public final TextView noteLabel;
    public final TextView footerLabel;
    // second names the debug screens read, in the order AppDebugActivity first sets them up
    public final TextView l1tit2;
    public final TextView labelNumber3;
    public final TextView labelNumber2;
    public final TextView tv2;
    public final TextView labelNumber1;
    public final TextView l1tit1;
    public final TextView l10tit;
    public final TextView labelNumber6;
    public final TextView labelNumber7;
    public final TextView labelNumber;
    public final TextView tv5;
    public final TextView enoughOffers;
    public final TextView bundles2;
    public final TextView tvVoucherCode;
    public final TextView composition3;
    public final TextView discountInfo;
    public final TextView composition4;
    public final TextView tv6;
    public final TextView labelNumber8;
    // HostChangeActivity's names for the same environment and mini program options
    public final TextView tvDev2;
    public final TextView tvTest3;
    public final TextView tvUat;
    public final TextView tvRelease;
    public final TextView tvMiniTest;
    public final TextView tvMiniPreview;
    public final TextView tvMiniRelease;

    /**
     * The seller parameter is the one stored as sellerLabel; every other parameter keeps its field
     * name.
     */
    public ThirteenLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleLabel, TextView subtitleLabel, TopBarBinding divider, TextView priceLabel,
            TextView originalPriceLabel, TextView discountLabel, TextView stockLabel,
            @Nullable TextView skuLabel, @Nullable TextView brandLabel,
            @Nullable TextView ratingLabel, @Nullable TextView reviewLabel,
            @Nullable TextView shippingLabel, @Nullable TextView deliveryLabel,
            @Nullable TextView seller,
            @Nullable TextView couponLabel, TextView dateLabel, TextView statusLabel,
            TextView amountLabel, TextView noteLabel, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.divider = divider;
        this.priceLabel = priceLabel;
        this.originalPriceLabel = originalPriceLabel;
        this.discountLabel = discountLabel;
        this.stockLabel = stockLabel;
        this.skuLabel = skuLabel;
        this.brandLabel = brandLabel;
        this.ratingLabel = ratingLabel;
        this.reviewLabel = reviewLabel;
        this.shippingLabel = shippingLabel;
        this.deliveryLabel = deliveryLabel;
        this.sellerLabel = seller;
        this.couponLabel = couponLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
        this.l1tit2 = titleLabel;
        this.labelNumber3 = subtitleLabel;
        this.labelNumber2 = priceLabel;
        this.tv2 = originalPriceLabel;
        this.labelNumber1 = discountLabel;
        this.l1tit1 = stockLabel;
        this.l10tit = skuLabel;
        this.labelNumber6 = brandLabel;
        this.labelNumber7 = ratingLabel;
        this.labelNumber = reviewLabel;
        this.tv5 = shippingLabel;
        this.enoughOffers = deliveryLabel;
        // Reads the sellerLabel field, since no parameter has that name. Java needs that field
        // assigned earlier in the constructor, so this line must stay after it.
        this.bundles2 = sellerLabel;
        this.tvVoucherCode = couponLabel;
        this.composition3 = dateLabel;
        this.discountInfo = statusLabel;
        this.composition4 = amountLabel;
        this.tv6 = noteLabel;
        this.labelNumber8 = footerLabel;
        // The third names read second-name fields, so they must come after those assignments.
        // tvDev2 is subtitleLabel, tvTest3 is discountLabel, tvUat is brandLabel, tvRelease is
        // reviewLabel, tvMiniTest is deliveryLabel, tvMiniPreview is sellerLabel and tvMiniRelease
        // is couponLabel. Of these, only tvDev2 and tvTest3 come from labels not marked nullable.
        this.tvDev2 = this.labelNumber3;
        this.tvTest3 = this.labelNumber1;
        this.tvUat = this.labelNumber6;
        this.tvRelease = this.labelNumber;
        this.tvMiniTest = this.enoughOffers;
        this.tvMiniPreview = this.bundles2;
        this.tvMiniRelease = this.tvVoucherCode;
    }
}
