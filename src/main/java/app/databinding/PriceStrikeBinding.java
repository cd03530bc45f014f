/*
 * Abstract data-binding holder for a price card that keeps four views as final fields: an icon, a
 * title text, a strike-through original price and a divider. It declares no binding variables or
 * setters. Subclasses pass all the card's views to the constructor, which picks these four out.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

public abstract class PriceStrikeBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Assigned from the constructor's titleText argument, not nameText.
     */
    public final TextView title;

    public final PriceStrikeThroughTextView originalPrice;

    public final View divider;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * Only the icon, titleText, originalPrice and divider slots are stored.
     */
    public PriceStrikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, ImageView badge, ImageView icon, LabelView label, ConstraintLayout card,
            TextView nameText, TextView stockText, PriceTextView priceText, TextView titleText,
            TextView errorText, PriceStrikeThroughTextView originalPrice, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = titleText;
        this.originalPrice = originalPrice;
        this.divider = divider;
    }

}
