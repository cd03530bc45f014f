/*
 * Declares the view fields and the abstract payDetail setter for the pay-product item layout; a
 * concrete subclass maps the views and supplies the setter and rebind logic. inflate builds that
 * layout through the default binding component and returns the binding the data binding library
 * creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.PayDetailVO;

public abstract class PayDetailBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvDiscardPrice;
    public final PriceTextView tvPrice;
    public final View viewDivider;
    /**
     * Holds the value last passed to a subclass's setPayDetail.
     */
    public PayDetailVO mPayDetail;

    /**
     * The view parameters come in a different order from the field declarations, so subclasses
     * must pass views in this parameter order.
     */
    public PayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , TextView tvTitle
        , View viewDivider
        , PriceTextView tvPrice
        , TextView tvDiscardPrice
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.tvPrice = tvPrice;
        this.tvDiscardPrice = tvDiscardPrice;
        this.tvName = tvName;
    }

    public abstract void setPayDetail(PayDetailVO PayDetail);

    public static PayDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null when nothing
        // is attached.
        return ViewDataBinding.<PayDetailBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_wxfriend_pay_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
