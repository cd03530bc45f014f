/*
 * Abstract binding for a layout of product-card widgets: image and badge layouts, cart, like and
 * share icons, price, title, subtitle, tag and sales texts, and a CountDownView. The constructor
 * takes the views by position and stores each under its card name. Most of them also get a second
 * name. Both names refer to the same view object, so a change made through one shows through the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.CountDownView;
import com.melroto.mro.base.widget.PriceTextView;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {

    public final ConstraintLayout item;
    public final ConstraintLayout badge;
    public final ConstraintLayout productImage;
    public final ImageView image;
    public final ImageView shoppingIcon;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final PriceTextView price;
    public final TextView title;
    public final TextView subtitle;
    public final TextView tags;
    public final TextView originalPrice;
    public final TextView gridSalesVolume;
    public final CountDownView countDown;
    // The names PayOrderActivity and its click listeners use: pay-mode rows, their markers and
    // labels, the order-list link, the pay button and the countdown.
    public final ConstraintLayout container;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout imageLayout;
    public final ImageView cartIcon;
    public final ImageView heartIcon;
    public final TextView titleText;
    public final TextView soldText;
    public final TextView ratingText;
    public final TextView subtitleText;
    public final View payButton;
    public final CountDownView countDownView;

    /**
     * Seventeen views follow the base arguments, in layout order rather than field order.
     * imageGroup comes second and liveFooter ninth.
     */
    public ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout item, ConstraintLayout imageGroup, ConstraintLayout badge
        , ConstraintLayout productImage, ImageView image, ImageView shoppingIcon
        , ImageView likeIcon, ImageView shareIcon, ConstraintLayout liveFooter
        , PriceTextView price, TextView title, TextView subtitle
        , TextView discountText, TextView tags, TextView originalPrice
        , TextView gridSalesVolume, CountDownView countDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.badge = badge;
        this.productImage = productImage;
        this.image = image;
        this.shoppingIcon = shoppingIcon;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.price = price;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.originalPrice = originalPrice;
        this.gridSalesVolume = gridSalesVolume;
        this.countDown = countDown;
        this.container = item;
        this.badgeLayout = badge;
        this.imageLayout = productImage;
        this.cartIcon = shoppingIcon;
        this.heartIcon = likeIcon;
        this.titleText = title;
        this.soldText = gridSalesVolume;
        // ratingText is the originalPrice view and soldText is the gridSalesVolume view, so text
        // set under the pay-screen names lands in those card widgets.
        this.ratingText = originalPrice;
        this.subtitleText = subtitle;
        // payButton is the liveFooter ConstraintLayout, typed only as View. A click listener set
        // on it covers that whole layout.
        this.payButton = liveFooter;
        this.countDownView = countDown;
    }
}
