/*
 * Abstract data-binding holder for a refund detail row, with three bound variables: a count, a
 * RefundDetailInfo and a checked flag. Subclasses implement the three setters, and the getters
 * read back the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.RefundDetailInfo;

public abstract class RefundDetailBinding extends ViewDataBinding {

    // Variables
    protected Integer count;
    protected RefundDetailInfo refundDetail;
    /**
     * count and checked are boxed, so either getter can return null; unboxing that into an int or
     * boolean throws NullPointerException.
     */
    @Nullable
    protected Boolean checked;

    // Tag and Data Binding Includes
    public final ImageView image;
    public final LinearLayout layout;
    public final ImageView icon;
    /**
     * badge, inputField and priceView may be null, so check them before touching them.
     */
    @Nullable
    public final ImageView badge;
    public final TextView titleLabel;
    public final TextView valueLabel;
    @Nullable
    public final EditText inputField;
    @Nullable
    public final PriceTextView priceView;

    /**
     * Every parameter is stored under the same name, in the same order as the field list.
     */
    public RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, LinearLayout layout, ImageView icon, @Nullable ImageView badge,
            TextView titleLabel, TextView valueLabel, @Nullable EditText inputField,
            @Nullable PriceTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.icon = icon;
        this.badge = badge;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.inputField = inputField;
        this.priceView = priceView;
    }

    public abstract void setChecked(@Nullable Boolean checked);
    public Boolean getChecked() { return checked; }

    public abstract void setRefundDetail(@Nullable RefundDetailInfo refundDetail);
    public RefundDetailInfo getRefundDetail() { return refundDetail; }

    public abstract void setCount(@Nullable Integer count);
    public Integer getCount() { return count; }
}
