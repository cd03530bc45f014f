/*
 * Android data binding for a banner layout that takes no variables. The constructor maps the root
 * and the banner view into a two-slot array, clears the root's tag, stores itself on the root view
 * and calls invalidateAll. The dirty value then stays nonzero, so hasPendingBindings reports true,
 * until executeBindings clears it. No view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

public class SortChildCategoryBannerBindingImpl extends SortChildCategoryBannerBinding {

    /**
     * Puts banner_home in slot 1 of the bindings array. Slot 0 holds the root ConstraintLayout, as
     * the private constructor's casts show.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.banner_home, 1);
    }

    public SortChildCategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 slots, one for the root and one for banner_home.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private SortChildCategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables and no bound views, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
