/*
 * Abstract binding for a brand storey item. It holds a container, an image, a recycler view, a
 * scroll indicator and title text, plus a StoryBrandAdapter named indicatorSource that subclasses
 * set through setIndicatorSource(). inflate() builds the item_tab_main_storey_brand layout with
 * the default binding component. NONE is assigned 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.StoryBrandAdapter;

import com.melroto.mro.base.widget.ScrollIndicatorView;

public abstract class ItemTabMainStoreyBrandBinding extends ViewDataBinding
{
    public static final int NONE;
    public final LinearLayout container;
    public final ImageView imageView;
    protected StoryBrandAdapter indicatorSource;
    public final RecyclerView recyclerView;
    public final ScrollIndicatorView scrollIndicator;
    public final TextView titleText;
    
    static {
        NONE = 0;
    }
    
    /**
     * The parameter order (scrollIndicator, imageView, container, recyclerView, titleText) differs
     * from the field order. Subclasses must pass the views in this parameter order.
     */
    public ItemTabMainStoreyBrandBinding(final Object o, final View view, final int n, final ScrollIndicatorView scrollIndicator, final ImageView imageView, final LinearLayout container, final RecyclerView recyclerView, final TextView titleText) {
        super(o, view, n);
        this.scrollIndicator = scrollIndicator;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    
    public abstract void setIndicatorSource(final StoryBrandAdapter p0);
    public StoryBrandAdapter getIndicatorSource() { return indicatorSource; }

    public static ItemTabMainStoreyBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTabMainStoreyBrandBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_brand, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
