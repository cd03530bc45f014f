/*
 * Base binding for a product model selection row. It holds the row's views as final fields, keeps
 * the current SkuSpecInfo, and has a static inflate that builds the row from
 * product_model_select_item. Several fields are second names for the same view objects, so code
 * written against either name reaches one widget. Subclasses supply setSkuSpecInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.SkuSpecInfo;

public abstract class ProductModelSelectItemBinding extends ViewDataBinding {

    /**
     * Because it is set in the static block and not at its declaration, it is not a compile-time
     * constant. Callers read it at run time instead of having 0 inlined.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final EditText etSearch;

    public final CompoundDrawable tagDrawable;

    public final ImageView ivPrimary;

    public final ImageView ivSecondary;

    public final LabelView labelView;

    public final LinearLayout layoutPrice;

    public final LinearLayout layoutSpec;

    public final LinearLayout layoutStock;

    public final TextView tvSubtitle;

    public final PriceTextView tvPrice;

    public final TextView tvStock;

    public final PriceStrikeThroughTextView tvOriginalPrice;

    public final TextView tvSku;

    public final TextView tvTitle;
    // The names SkuSpecBindingImpl uses for tvStock and tvTitle.
    public final TextView tvUnitPrice;
    public final TextView tvStockTag;
    // The names SkuNumberSyncer and SkuSpecAdapter use for the quantity input and the unit price.
    public final EditText numberInput;
    public final PriceStrikeThroughTextView tvSinglePrice;

    protected SkuSpecInfo skuSpecInfo;

    /**
     * rootLayout is accepted, but no field keeps it.
     */
    public ProductModelSelectItemBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, CompoundDrawable tagDrawable, ImageView ivPrimary, ImageView ivSecondary, LabelView labelView, LinearLayout rootLayout, LinearLayout layoutPrice, LinearLayout layoutSpec, LinearLayout layoutStock, TextView tvSubtitle, PriceTextView tvPrice, TextView tvStock, PriceStrikeThroughTextView tvOriginalPrice, TextView tvSku, TextView tvTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.tagDrawable = tagDrawable;
        this.ivPrimary = ivPrimary;
        this.ivSecondary = ivSecondary;
        this.labelView = labelView;
        this.layoutPrice = layoutPrice;
        this.layoutSpec = layoutSpec;
        this.layoutStock = layoutStock;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvStock = tvStock;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSku = tvSku;
        this.tvTitle = tvTitle;
        // tvUnitPrice aliases tvStock and tvStockTag aliases tvTitle, so text set through one name
        // shows through the other too.
        this.tvUnitPrice = tvStock;
        this.tvStockTag = tvTitle;
        // numberInput is the same EditText as etSearch, and tvSinglePrice is the same view as
        // tvOriginalPrice. Changing listeners or text on either name affects one widget.
        this.numberInput = etSearch;
        this.tvSinglePrice = tvOriginalPrice;
    }

    public abstract void setSkuSpecInfo(SkuSpecInfo skuSpecInfo);
    /**
     * Returns the skuSpecInfo field, so it reflects a setSkuSpecInfo call only if the subclass
     * assigns that field.
     */
    public SkuSpecInfo getSkuSpecInfo() { return skuSpecInfo; }

    public static ProductModelSelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates product_model_select_item and returns the binding the default
        // DataBindingComponent creates for it. With attachToRoot false, root only supplies layout
        // parameters and the row is not added to it.
        return ViewDataBinding.<ProductModelSelectItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.product_model_select_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
