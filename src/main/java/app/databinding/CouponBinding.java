/*
 * Abstract data-binding holder for one coupon list row, with a single bound variable, a
 * CouponInfo. The constructor stores the row's container, icons, two lists and text labels into
 * final fields, renaming several parameters on the way. inflate builds the row from the
 * item_all_coupon_list layout through the data-binding library. A subclass implements setCoupon,
 * and getCoupon reads back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.CouponInfo;

public abstract class CouponBinding extends ViewDataBinding {

    // Variables
    protected CouponInfo coupon;

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final LinearLayout container;
    public final ConstraintLayout layout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout listLeft;
    public final LinearLayout listRight;
    public final TextView titleLabel;
    public final TextView validLabel;
    public final TextView limitLabel;
    public final TextView conditionLabel;
    public final TextView valueLabel;
    public final TextView dateLabel;
    public final TextView codeLabel;
    public final TextView typeLabel;
    public final TextView statusLabel;
    public final View divider;
    public final TextView ruleLabel;

    /**
     * Field names differ from parameter names: startIcon and endIcon become leftIcon and
     * rightIcon, title becomes titleLabel, amountLabel becomes valueLabel, couponLabel becomes
     * codeLabel and prefixLabel becomes ruleLabel, so search by field name when tracing a view.
     */
    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ConstraintLayout layout, ImageView startIcon, ImageView endIcon,
            LinearLayout endLayout, ConstraintLayout bottomLayout, LinearLayout listLeft,
            LinearLayout listRight, LinearLayout rightLayout, TextView title, TextView prefixLabel,
            TextView validLabel, TextView limitLabel, TextView conditionLabel, TextView symbolLabel,
            TextView amountLabel, TextView dateLabel, TextView couponLabel, TextView typeLabel,
            TextView statusLabel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layout = layout;
        this.leftIcon = startIcon;
        this.rightIcon = endIcon;
        this.listLeft = listLeft;
        this.listRight = listRight;
        this.titleLabel = title;
        this.validLabel = validLabel;
        this.limitLabel = limitLabel;
        this.conditionLabel = conditionLabel;
        this.valueLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.codeLabel = couponLabel;
        this.typeLabel = typeLabel;
        this.statusLabel = statusLabel;
        this.divider = divider;
        this.ruleLabel = prefixLabel;
    }

    /**
     * A row may be bound with no coupon; getCoupon returns whatever the subclass last stored, null
     * included.
     */
    public abstract void setCoupon(@Nullable CouponInfo coupon);
    public CouponInfo getCoupon() { return coupon; }

    /**
     * Inflates item_all_coupon_list with the default binding component. When attachToRoot is true
     * the new row is added to root; otherwise root only supplies layout parameters. The result is
     * the generated binding, typed as CouponBinding.
     */
    public static CouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CouponBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_all_coupon_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
