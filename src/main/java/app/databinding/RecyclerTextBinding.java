/*
 * Binds the coupon-detail row layout, which pairs a RecyclerView with a title TextView, and
 * supplies a static inflate for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding
{
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    
    static {
        NONE = 0;
    }
    
    public RecyclerTextBinding(final Object o, final View view, final int n, final RecyclerView recyclerView, final TextView titleText) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Inflates item_detail_discount_coupon with the default binding component, passing root and
     * attachToRoot through unchanged.
     */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_discount_coupon, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
