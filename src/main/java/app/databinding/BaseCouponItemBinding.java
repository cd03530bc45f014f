/*
 * Abstract binding for item_coupon_center that holds the fourteen views of a coupon-center row and
 * the coupon to show. A subclass passes the views through the constructor and implements
 * setCoupon. getCoupon returns the protected coupon field, which stays null until a subclass
 * assigns it, because this class never writes it. inflate goes through the default
 * DataBindingComponent and returns the binding that data binding creates for that layout, typed as
 * this class.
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
 * Base for item_coupon_center, a coupon row of the coupon center.
 */
public abstract class BaseCouponItemBinding extends ViewDataBinding {
    public final LinearLayout ycll;
    public final ConstraintLayout couponLayout;
    public final ImageView stateImage;
    public final LinearLayout buttonLayout;
    public final ConstraintLayout valueLayout;
    public final LinearLayout tagLayout;
    public final TextView tgDiscount;
    public final TextView tgButton;
    public final TextView tgPrice;
    public final TextView tgTerm;
    public final TextView tgDescription;
    public final TextView templateName;
    public final TextView tgDate;
    public final TextView tgTag;

    /**
     * Only subclasses write this field; getCoupon returns it unchanged.
     */
    protected CouponInfo coupon;


    public BaseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ycll,
            ConstraintLayout couponLayout,
            ImageView stateImage,
            LinearLayout buttonLayout,
            ConstraintLayout valueLayout,
            LinearLayout tagLayout,
            TextView tgDiscount,
            TextView tgButton,
            TextView tgPrice,
            TextView tgTerm,
            TextView tgDescription,
            TextView templateName,
            TextView tgDate,
            TextView tgTag) {
        // _localFieldCount is the number of observable fields the subclass tracks; the views are
        // only stored here, and their tags are left to the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ycll = ycll;
        this.couponLayout = couponLayout;
        this.stateImage = stateImage;
        this.buttonLayout = buttonLayout;
        this.valueLayout = valueLayout;
        this.tagLayout = tagLayout;
        this.tgDiscount = tgDiscount;
        this.tgButton = tgButton;
        this.tgPrice = tgPrice;
        this.tgTerm = tgTerm;
        this.tgDescription = tgDescription;
        this.templateName = templateName;
        this.tgDate = tgDate;
        this.tgTag = tgTag;
    }

    /**
     * The base class never calls this, so what a row shows depends entirely on the implementation.
     */
    public abstract void setCoupon(CouponInfo coupon);
    public CouponInfo getCoupon() { return coupon; }

    public static BaseCouponItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom DataBindingComponent is ignored; the generic
        // argument only fixes the return type.
        return ViewDataBinding.<BaseCouponItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_coupon_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
