/*
 * Declares the shared shape of the logistics goods item binding. It keeps the arrow icon and
 * divider views, plus the expanded and detail values that subclass setters fill. inflate builds
 * the item_logistics_goods layout with the default binding component and returns it typed as this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.LogisticsDetailInfo;

public abstract class ItemLogisticsGoodsBinding extends ViewDataBinding
{
    public final ImageView arrowIcon;
    public final View divider;
    protected Boolean expanded;
    protected LogisticsDetailInfo logisticsDetail;
    
    public ItemLogisticsGoodsBinding(final Object o, final View view, final int n, final ImageView arrowIcon, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final View divider) {
        super(o, view, n);
        this.arrowIcon = arrowIcon;
        this.divider = divider;
    }
    
    /**
     * The getters only return the protected fields, so they show whatever the last setter call
     * stored, or null before any call.
     */
    public abstract void setExpanded(final Boolean p0);
    public Boolean getExpanded() { return expanded; }
    
    public abstract void setLogisticsDetail(final LogisticsDetailInfo p0);
    public LogisticsDetailInfo getLogisticsDetail() { return logisticsDetail; }

    public static ItemLogisticsGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLogisticsGoodsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_logistics_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
