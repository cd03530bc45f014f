/*
 * Abstract binding for a logistics detail screen: an included action bar, a CompoundDrawable shop
 * label, and two RecyclerViews for the detail rows and an image grid. It declares five variables,
 * each with an abstract setter left to a subclass. Four of them live in protected fields that the
 * getters return, while setOtherLogisticsViewModel has no field or getter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logistics.detail.ImageGridAdapter;
import app.logistics.detail.LogisticsDetailAdapter;
import app.logistics.detail.OtherLogisticsViewModel;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.LogisticsInfo;

public abstract class ActivityOtherLogisticsDetailBinding extends ViewDataBinding
{
    public final ActionBarBinding actionBar;
    public final RecyclerView detailRecycler;
    protected LogisticsDetailAdapter detailAdapter;
    public final RecyclerView imageRecycler;
    protected ImageGridAdapter imageAdapter;
    protected LogisticsInfo logisticsInfo;
    public final CompoundDrawable shopDrawable;
    // The names LogisticsDetailBinding uses for shopDrawable, detailRecycler and imageRecycler.
    public final CompoundDrawable tvShopName;
    public final RecyclerView trackingList;
    public final RecyclerView deliveryList;
    protected String shopName;
    
    /**
     * The views are positional: shop label, action bar, image list, then detail list. Passing the
     * two RecyclerViews in the other order would swap both the base names and their aliases.
     */
    public ActivityOtherLogisticsDetailBinding(final Object o, final View view, final int n, final CompoundDrawable shopDrawable, final ActionBarBinding actionBar, final RecyclerView imageRecycler, final RecyclerView detailRecycler) {
        super(o, view, n);
        this.shopDrawable = shopDrawable;
        this.actionBar = actionBar;
        this.imageRecycler = imageRecycler;
        this.detailRecycler = detailRecycler;
        this.tvShopName = shopDrawable;
        this.trackingList = detailRecycler;
        this.deliveryList = imageRecycler;
    }
    
    public abstract void setDetailAdapter(final LogisticsDetailAdapter p0);
    /**
     * Null until a subclass setter stores a value.
     */
    public LogisticsDetailAdapter getDetailAdapter() { return detailAdapter; }
    
    public abstract void setImageAdapter(final ImageGridAdapter p0);
    public ImageGridAdapter getImageAdapter() { return imageAdapter; }
    
    public abstract void setLogisticsInfo(final LogisticsInfo p0);
    public LogisticsInfo getLogisticsInfo() { return logisticsInfo; }
    
    public abstract void setOtherLogisticsViewModel(final OtherLogisticsViewModel p0);
    
    public abstract void setShopName(final String p0);
    public String getShopName() { return shopName; }
}
