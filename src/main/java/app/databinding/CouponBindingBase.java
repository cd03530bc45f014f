/*
 * Abstract binding for item_couponlist that holds the fourteen views of a coupon row in the
 * settlement list, plus the coupon to show. The views cover the check mark, the state image, the
 * amount and value texts, and the reason and make-up texts. A subclass passes the views through
 * the constructor and implements setCoupon. getCoupon returns the protected coupon field, which
 * this class never writes. inflate goes through the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.data.CouponInfo;

/**
 * Base for item_couponlist, a coupon row in the settlement coupon list.
 */
public abstract class CouponBindingBase extends ViewDataBinding {
    public final ConstraintLayout couponLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView checkView;
    public final ImageView stateImage;
    public final ConstraintLayout valueLayout;
    public final LinearLayout amountLayout;
    public final TextView amountSymbolView;
    public final TextView discountView;
    public final TextView conditionView;
    public final TextView valueView;
    public final TextView templateNameView;
    public final TextView timeView;
    public final TextView reasonView;
    public final TextView makeUpView;

    /**
     * Stays null until a subclass stores a coupon; getCoupon returns it unchanged.
     */
    protected CouponInfo coupon;

    public CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout couponLayout,
            ConstraintLayout rootLayout,
            ImageView checkView,
            ImageView stateImage,
            ConstraintLayout valueLayout,
            LinearLayout amountLayout,
            TextView amountSymbolView,
            TextView discountView,
            TextView conditionView,
            TextView valueView,
            TextView templateNameView,
            TextView timeView,
            TextView reasonView,
            TextView makeUpView) {
        // _localFieldCount is the number of observable fields the subclass tracks; the fourteen
        // views are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.rootLayout = rootLayout;
        this.checkView = checkView;
        this.stateImage = stateImage;
        this.valueLayout = valueLayout;
        this.amountLayout = amountLayout;
        this.amountSymbolView = amountSymbolView;
        this.discountView = discountView;
        this.conditionView = conditionView;
        this.valueView = valueView;
        this.templateNameView = templateNameView;
        this.timeView = timeView;
        this.reasonView = reasonView;
        this.makeUpView = makeUpView;
    }

    /**
     * The base class never calls this, so the row's contents depend entirely on the
     * implementation.
     */
    public abstract void setCoupon(CouponInfo coupon);
    public CouponInfo getCoupon() { return coupon; }

    public static CouponBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic argument only fixes the return type; any custom DataBindingComponent is
        // ignored in favour of the default one.
        return ViewDataBinding.<CouponBindingBase>inflateInternal(inflater, com.melroto.mro.R.layout.item_couponlist, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
