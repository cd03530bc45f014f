/*
 * Puts a BrandAdapter on the row's recordList RecyclerView. setListModel stores it, ORs bit 0x2
 * and requests a rebind. When bit 0x2 or the invalidate bit 0x4 is set, executeBindings passes the
 * adapter to BindingAdapters.setAdapterIfNotNull.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.list.BrandAdapter;

//CHECKSTYLE:OFF
public class ItemOnlySearchSelectBindingImpl extends ListWithModelBinding  {

    /**
     * Slot 0 is the root and slot 1 is the RecyclerView. Only slots 2 and 3 are found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 2);
        sViewsWithIds.put(R.id.container_6, 3);
    }

    public long dirtyFlags = -1L;

    public ItemOnlySearchSelectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemOnlySearchSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 reaches the superclass as recordList, the view that executeBindings sets the
        // adapter on.
        super(component, root, 0,
            (ImageView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recordList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setListModel(BrandAdapter listModel) {
        this.listModel = listModel;
        synchronized (this) {
            // Bit 0x2 marks a new list model. It is kept apart from the invalidate bit 0x4.
            dirtyFlags |= 0x02L;
        }
        // 1 is the same id that setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }




    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListModel((BrandAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandAdapter listModel = this.listModel;
        // Mask 0x6 matches a new model or a full invalidate. For example, right after construction
        // the flags are 4, and 4 & 6 = 4, so setAdapterIfNotNull runs once with a null listModel.
        if ((dirtyFlags & 0x06L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recordList, listModel);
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
            // Overwrites the initial -1, leaving only the invalidate bit set.
            dirtyFlags = 0x04L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the BrandAdapter never schedule a rebind from here.
        return false;
    }

}
