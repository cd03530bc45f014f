/*
 * Concrete binding for a product-price header layout that takes no variables. Its constructor
 * collects 13 views with mapBindings and hands them to SearchHeaderBinding. It clears their tags
 * and calls invalidateAll. The executeBindings pass then uses the dirty bits to clear two images
 * and two texts and to hide titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;

import com.melroto.mro.base.widget.PriceTextView;

public class ProductPriceBinding extends SearchHeaderBinding  {

    /**
     * Accepts no variable, so every variableId is rejected and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps view ids that have no binding expression to slots 5 to 12 of the bindings array. Slots
     * 0 to 4 are found through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.product_price_binding_item, 6);
        sViewsWithIds.put(R.id.action_bar_binding, 7);
        sViewsWithIds.put(R.id.recycler_view_2, 8);
        sViewsWithIds.put(R.id.recycler_view2, 9);
        sViewsWithIds.put(R.id.search_bar_view, 10);
        sViewsWithIds.put(R.id.product_price_binding_item_2, 11);
        sViewsWithIds.put(R.id.search_edit_view, 12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces this with just
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProductPriceBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array and must cover the highest slot index used, which
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A layout change that moves a view makes
        // inflation throw a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (PriceTextView) bindings[9]
            , (TextView) bindings[3]
            , (PriceTextView) bindings[10]
            , (PriceTextView) bindings[11]
            , (TextView) bindings[4]
            , (PriceTextView) bindings[12]
            );
        ((ImageView) this.appBar).setTag(null);
        ((ImageView) this.titleBar).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that mapBindings used to locate views are cleared, which leaves getTag free for
        // other code.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites rather than ORs. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so the next
     * pass runs both view branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * No observable fields are tracked, which matches the local field count of 0 passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so an invalidation arriving during this
        // pass lands in a fresh mask and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read only inside the 0x6 branch, where it has already been set to INVISIBLE.
        int jAndroidDatabindingViewDataBinding1Int4 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= 0x10L;
            }
            // INVISIBLE, so titleBar keeps its layout space while hidden.
            jAndroidDatabindingViewDataBinding1Int4 = View.INVISIBLE;
        }
        // Runs when bit 0x1 or 0x4 is set. The image load and the text get null, which empties
        // appBar and titleView.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage((ImageView) this.appBar, null, 0, 0);
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        // Runs when bit 0x2 or 0x4 is set. After invalidateAll the flags are 0x4, so this branch
        // hides titleBar and clears its image and subtitleView, and a later pass with flags 0
        // changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            ((ImageView) this.titleBar).setVisibility(jAndroidDatabindingViewDataBinding1Int4);
            BindingAdapters.loadImage((ImageView) this.titleBar, null, 0, 0);
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }

    public static ProductPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductPriceBinding>inflateInternal(inflater, R.layout.item_tab_main_pop_shop_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
