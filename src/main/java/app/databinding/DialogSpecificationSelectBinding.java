/*
 * Abstract binding for a specification-selection dialog that stores twelve views and exposes ten
 * of them again under second field names. Every alias is final and is set from the same
 * constructor argument as its original, so code using either name touches one view object. No
 * variables are declared, so this class only holds views and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

public abstract class DialogSpecificationSelectBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.melroto.mro.base.widget.LabelView label;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.melroto.mro.base.widget.InterceptConstraintLayout layoutHost;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // list under the name SpecificationSelectDialog uses.
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final PriceTextView price;
    @NonNull
    public final PriceStrikeThroughTextView strikePrice;
    @NonNull
    public final android.widget.TextView unit;
    // The names SpecificationSelectDialog uses: sku image, close icon, content and host layouts, the two buttons, the chosen-spec text and the prices.
    public final android.widget.ImageView banner;
    public final android.widget.ImageView avatar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.melroto.mro.base.widget.InterceptConstraintLayout interceptLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView originalPriceText;
    public final PriceStrikeThroughTextView strikePriceView;
    public final PriceTextView priceView;

    /**
     * Mind the parameter order: unit comes before strikePrice, so a subclass must pass the unit
     * TextView eleventh and the strike-through price view last.
     */
    public DialogSpecificationSelectBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView cover
        , @NonNull android.widget.ImageView image
        , @NonNull com.melroto.mro.base.widget.LabelView label
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layout
        , @NonNull android.view.View line
        , @NonNull com.melroto.mro.base.widget.InterceptConstraintLayout layoutHost
        , @NonNull androidx.recyclerview.widget.RecyclerView list
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.TextView oldPrice
        , @NonNull PriceTextView price
        , @NonNull android.widget.TextView unit
        , @NonNull PriceStrikeThroughTextView strikePrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.image = image;
        this.label = label;
        this.layout = layout;
        this.line = line;
        this.layoutHost = layoutHost;
        this.list = list;
        // Assigned from the field after list is set, so it holds the same RecyclerView.
        this.recyclerView = this.list;
        this.name = name;
        this.oldPrice = oldPrice;
        this.price = price;
        this.strikePrice = strikePrice;
        this.unit = unit;
        // Aliases set in this block: image becomes banner, cover becomes avatar, layout and
        // layoutHost become contentLayout and interceptLayout, name becomes titleText, oldPrice
        // becomes subtitleText and unit becomes originalPriceText. The two price views keep their
        // own types under strikePriceView and priceView.
        this.banner = image;
        this.avatar = cover;
        this.contentLayout = layout;
        this.interceptLayout = layoutHost;
        this.titleText = name;
        this.subtitleText = oldPrice;
        this.originalPriceText = unit;
        this.strikePriceView = strikePrice;
        this.priceView = price;
    }
}
