/*
 * A base binding for a layout with no variables. The constructor stores the fourteen views it is
 * given in final fields marked non-null, in parameter order. It then points seven extra fields,
 * five tab texts and two icons, at some of those same views. bind() looks up the layout through
 * the default component and casts the binding it gets back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the views of an order detail layout with no variables; subclasses pass each view in
 * from their bound layout.
 */
public abstract class LayoutSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TableLayout detailTable;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout payLayout;
    @NonNull
    public final ConstraintLayout deliveryLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout buttonLayout;
    // Second names the search bar reads (tabs in table order: sales, price, brand, shop, filter;
    // each icon follows its tab's text in the layout).
    public final TextView tvTab1, tvTab2, tvTab3, tvTab4, tvTab5;
    /**
     * These two icon fields are set to avatarImage and statusImage, not to new views. logoImage
     * has no second name.
     */
    public final ImageView ivBrands, ivScreen;
    /**
     * Parameters are stored in the order given, each in a final field marked non-null, so a
     * subclass must pass every view.
     */
    public LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.ImageView logoImage
        , android.widget.ImageView statusImage
        , android.widget.TableLayout detailTable
        , android.widget.TextView orderNoText
        , android.widget.TextView timeText
        , android.widget.TextView priceText
        , android.widget.TextView addressText
        , android.widget.TextView remarkText
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout payLayout
        , androidx.constraintlayout.widget.ConstraintLayout deliveryLayout
        , android.widget.LinearLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
    ) {
        // super must run first, and the call also fixes the local field count that the subclass
        // passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.statusImage = statusImage;
        this.detailTable = detailTable;
        this.orderNoText = orderNoText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.infoLayout = infoLayout;
        this.payLayout = payLayout;
        this.deliveryLayout = deliveryLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        // The tab fields are aliases, not copies. tvTab1 to tvTab5 are the same objects as
        // orderNoText, timeText, priceText, addressText and remarkText, so a change made through
        // either name affects one view. If a subclass swaps two TextView arguments, both names
        // move together.
        this.tvTab1 = orderNoText; this.tvTab2 = timeText; this.tvTab3 = priceText;
        this.tvTab4 = addressText; this.tvTab5 = remarkText;
        this.ivBrands = avatarImage; this.ivScreen = statusImage;
    }

    /**
     * This has an initializer, so it is a compile-time constant that callers inline.
     */
    public static final int DEFAULT_ID = 0;

    public static LayoutSearchBarBinding bind(android.view.View view) {
        // If the returned binding is not a LayoutSearchBarBinding, this cast throws
        // ClassCastException.
        return (LayoutSearchBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_search_bar);
    }
}
