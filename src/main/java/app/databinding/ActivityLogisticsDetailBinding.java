/*
 * Abstract binding for the logistics detail screen. It holds the action bar, a map view, a scroll
 * view, two RecyclerViews and several text views. It keeps five bindable variables (selected
 * index, brief view model, info adapter, name and track adapter) in protected fields with public
 * getters and abstract setters. Three extra final fields are aliases for views already held. A
 * static inflate method builds the binding from activity_logistics_detail with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logistics.detail.LogisticsDetailAdapter;
import app.logistics.detail.LogisticsDetailViewModel;
import app.logistics.detail.LogisticsTrackAdapter;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.CustomPolylineMap;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding
{
    public static final int NONE;
    public final ActionBarBinding actionBar;
    public final TextView briefText;
    public final LinearLayout container;
    public final TextView infoText;
    public final CustomPolylineMap mapView;
    public final RecyclerView productList;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * The five protected variables are read by the getters below; each is null until a subclass
     * assigns it.
     */
    protected Integer selectedIndex;
    protected LogisticsDetailViewModel shopBrief;
    public final CompoundDrawable shopDrawable;
    // The names SettlementDetailBinding uses for shopDrawable, recyclerView and productList.
    public final CompoundDrawable shopNameView;
    public final RecyclerView shopInfoRecycler;
    public final RecyclerView shopStatusRecycler;
    protected LogisticsDetailAdapter shopInfo;
    protected String shopName;
    protected LogisticsTrackAdapter shopStatus;
    public final TextView statusText;
    public final TextView titleText;
    
    static {
        NONE = 0;
    }
    
    /**
     * Arguments are positional: shopDrawable, actionBar, container, mapView, scrollView, the two
     * RecyclerViews and then the four text views must arrive in this order.
     */
    public ActivityLogisticsDetailBinding(final Object o, final View view, final int n, final CompoundDrawable shopDrawable, final ActionBarBinding actionBar, final LinearLayout container, final CustomPolylineMap mapView, final NestedScrollView scrollView, final RecyclerView recyclerView, final RecyclerView productList, final TextView titleText, final TextView briefText, final TextView statusText, final TextView infoText) {
        super(o, view, n);
        this.shopDrawable = shopDrawable;
        this.actionBar = actionBar;
        this.container = container;
        this.mapView = mapView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.productList = productList;
        this.titleText = titleText;
        this.briefText = briefText;
        this.statusText = statusText;
        this.infoText = infoText;
        // shopNameView is the same CompoundDrawable as shopDrawable, shopInfoRecycler is
        // recyclerView and shopStatusRecycler is productList, so each pair names one view.
        this.shopNameView = shopDrawable;
        this.shopInfoRecycler = recyclerView;
        this.shopStatusRecycler = productList;
    }
    
    public abstract void setSelectedIndex(final Integer p0);
    /**
     * Returns the field as last assigned; reading it triggers no rebind.
     */
    public Integer getSelectedIndex() { return selectedIndex; }
    
    public abstract void setShopBrief(final LogisticsDetailViewModel p0);
    public LogisticsDetailViewModel getShopBrief() { return shopBrief; }
    
    public abstract void setShopInfo(final LogisticsDetailAdapter p0);
    public LogisticsDetailAdapter getShopInfo() { return shopInfo; }
    
    public abstract void setShopName(final String p0);
    public String getShopName() { return shopName; }
    
    public abstract void setShopStatus(final LogisticsTrackAdapter p0);
    public LogisticsTrackAdapter getShopStatus() { return shopStatus; }

    /**
     * Inflates with a null parent and attachToParent set to false, so the returned root is
     * detached and the caller must attach it.
     */
    public static ActivityLogisticsDetailBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, com.melroto.mro.R.layout.activity_logistics_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
