package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThirteenLabelBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TopBarBinding divider;
    public final TextView priceLabel;
    public final TextView originalPriceLabel;
    public final TextView discountLabel;
    public final TextView stockLabel;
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
        // sellerLabel is filled from the parameter named seller, not one named sellerLabel.
        this.sellerLabel = seller;
        this.couponLabel = couponLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
    }
}
