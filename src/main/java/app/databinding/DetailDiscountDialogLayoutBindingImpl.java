/*
 * Binds a layout whose views are all found by id to BannerListBinding's fields, and has no
 * variables or observables to watch. The public constructor has mapBindings fill a six-slot array
 * from the id table. The private constructor casts each slot into the superclass fields, clears
 * headerLayout's tag and registers the binding on the root. After construction the dirty flag
 * holds only bit 0x1 until the first executeBindings() call clears it, and that call writes no
 * value to any view.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailDiscountDialogLayoutBindingImpl extends app.databinding.BannerListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_list, 1);
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.search_more, 3);
        sViewsWithIds.put(R.id.search_keywords, 4);
        sViewsWithIds.put(R.id.stop, 5);
    }

    public DetailDiscountDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The root at index 0 is headerLayout, the only view whose tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DetailDiscountDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order: slot 3 as the
        // ImageView, 1 and 0 as the two ConstraintLayouts, 5 as the RecyclerView, 2 as the
        // TextView and 4 as the plain View. A local field count of 0 means no observables are
        // tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2], (android.view.View) bindings[4]
            );


        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered and no variables exist, so every field change is reported as not
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This only consumes the pending flags, so a full rebind leaves every view as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
