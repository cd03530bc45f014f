/*
 * Base for the hot-zone layout binding. It keeps the Banner and RecyclerView handed in at
 * construction, plus an adapter slot. The subclass's setBannerData stores the adapter and marks it
 * dirty, and its executeBindings later passes it to recyclerView. getBannerData returns the last
 * adapter set, or null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.home.main.HotZoneMainAdapter;

/**
 * Binding holding a Banner, a RecyclerView and the adapter set through setBannerData.
 */
public abstract class ItemTabMainHotZoneTypeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Protected so the subclass setter can write it directly before flagging a rebind.
     */
    protected HotZoneMainAdapter bannerData;
    public final Banner banner;
    public final RecyclerView recyclerView;

    public ItemTabMainHotZoneTypeBinding(Object obj, View v, int localFieldCount, Banner banner, RecyclerView recyclerView) {
        super(obj, v, localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
    }

    /**
     * ItemTabMainHotZoneTypeBindingImpl also reaches this through setVariable with variable id 1.
     */
    public abstract void setBannerData(HotZoneMainAdapter bannerData);
    public HotZoneMainAdapter getBannerData() { return bannerData; }

    public static ItemTabMainHotZoneTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTabMainHotZoneTypeBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_hot_zone_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
