/*
 * Shows a list whose adapter is supplied as the headerModel variable and installed on itemList.
 * Setting the variable, directly or through setVariable, marks a dirty bit and asks for a rebind,
 * and executeBindings then hands the adapter over. There are no observable fields and no included
 * bindings, so pending state is only this object's own flags.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts a RecommendGoodsAdapter on itemList. Dirty bits: 0x1 is headerModel and 0x2 is a full
 * rebind.
 */
public class ImageGridBinding extends app.databinding.HeaderListBinding  {

    /**
     * The numbers are slots in the five-entry bindings array. Slot 0 is the root and slot 1 is
     * found by tag, so only slots 2 to 4 need ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headline_keywords, 2);
        sViewsWithIds.put(R.id.item_list, 3);
        sViewsWithIds.put(R.id.store_cover, 4);
    }

    public ImageGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. itemList sits at index 1, which has no id entry above, so mapBindings
        // places it by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]
            );


        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This clears the tag that mapBindings used to find itemList.
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind replaces any partial bits, because 0x2 already covers headerModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public void setHeaderModel(@Nullable recommend.RecommendGoodsAdapter HeaderModel) {
        // The field is written before the bit is set, so a rebind that sees 0x1 also reads the new
        // adapter.
        this.headerModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This fires the same id that setVariable routes to setHeaderModel, so observers of this
        // binding see the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no field change can mark a bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For any other id it returns false and changes nothing.
        if (1 == variableId) {
            setHeaderModel((recommend.RecommendGoodsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the rest of the pass uses one value even if
        // setHeaderModel runs at the same time.
        recommend.RecommendGoodsAdapter headerModel = this.headerModel;

        // 0x3 = 0x1 | 0x2, so this runs after a new headerModel or a full rebind. A null
        // headerModel is still passed through.
        if ((dirtyFlags & 0x3L) != 0) {

            app.base.BindingAdapters.setAdapterIfNotNull(this.itemList, headerModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
