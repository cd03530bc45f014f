/*
 * Binds a tab list layout to a SearchProductAdapter page model that feeds a RecyclerView. The
 * constructor maps six slots, four by id through sViewsWithIds and slot 1 as the RecyclerView. It
 * then calls invalidateAll(), which sets 0x02 and requests a rebind. setPageModel() sets 0x01 and
 * requests another rebind. executeBindings() clears the flags under the lock and hands the current
 * model to BindingAdapters.setupAdapter whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.SearchProductAdapter;

import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.ReplenishmentTabView;

//CHECKSTYLE:OFF
public class TabListBinding extends FragmentTabReplenishmentBinding  {

    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_layout_2, 2);
        sViewsWithIds.put(R.id.title_text_16, 3);
        sViewsWithIds.put(R.id.tab_view, 4);
        sViewsWithIds.put(R.id.refresh_layout_2, 5);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll() overwrites it with 0x02.
     */
    public long dirtyFlags = -1L;

    public TabListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private TabListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
            (FrameLayout) bindings[2], (CommonRefreshLayout) bindings[5], (RecyclerView) bindings[1],
            (ReplenishmentTabView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.goodsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void setPageModel(SearchProductAdapter pageModel) {
        // The field is written before bit 0x01 is ORed in, so the pass that requestRebind()
        // triggers reads the new model. 1 is the same id that setVariable() accepts.
        this.pageModel = pageModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }




    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a value of another type throws ClassCastException in the
        // cast. Every other id returns false.
        if (1 == variableId) {
            setPageModel((SearchProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a later setPageModel() set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchProductAdapter pageModel = this.pageModel;
        // 0x01 means a new page model and 0x02 means a full rebind from invalidateAll(). Either one reattaches
        // the adapter, even with a null model.
        if ((dirtyFlags & 0x03L) != 0) {
            BindingAdapters.setupAdapter(this.goodsList, pageModel);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
