/*
 * Describes a goods item made of a ScrollIndicatorView, an image, a container, a RecyclerView and
 * an empty-state text, plus a GoodsAdapter variable whose setter is abstract. The constructor
 * keeps each of those views as a final field. inflate builds the binding from
 * item_tab_main_storey_good with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.GoodsAdapter;

import com.melroto.mro.base.widget.ScrollIndicatorView;

public abstract class ScrollListBinding extends ViewDataBinding {

    /**
     * Assigned 0 once in the static block.
     */
    public static final int placeholderId;
    public final ScrollIndicatorView indicator;
    protected GoodsAdapter vm;
    public final ImageView image;
    public final LinearLayout container;
    public final RecyclerView list;
    public final TextView emptyText;

    static {
        placeholderId = 0;
    }

    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollIndicatorView indicator, ImageView image, LinearLayout container
        , RecyclerView list, TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.image = image;
        this.container = container;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * getVm returns the adapter last stored in vm by a subclass, or null before any set.
     */
    public abstract void setVm(GoodsAdapter vm);
    public GoodsAdapter getVm() { return vm; }

    public static ScrollListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScrollListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_good, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
