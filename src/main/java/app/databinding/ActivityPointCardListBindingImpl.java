/*
 * Concrete binding that locates the point card list views in the inflated root through mapBindings
 * and tags the root with itself. It has no variables and no observable fields. Its only state is
 * dirtyFlags: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings takes and
 * clears the bits under the lock before acting on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;
import com.melroto.mro.base.common.CommonTabLayout;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one expression: the drawable of tabIcon, set on every full rebind.
 */
public class ActivityPointCardListBindingImpl extends ActivityPointCardListBinding  {

    /**
     * Maps view IDs to slots in the eight-entry array that mapBindings returns; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        // Index 1 is not in this table. bindings[1] is tabIcon, the only bound view.
        VIEW_INDICES.put(R.id.cl_search, 2);
        VIEW_INDICES.put(R.id.tab_title, 3);
        VIEW_INDICES.put(R.id.cl_search_box, 4);
        VIEW_INDICES.put(R.id.sys_search_bar, 5);
        VIEW_INDICES.put(R.id.tab_layout, 6);
        VIEW_INDICES.put(R.id.view_page, 7);
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityPointCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_INDICES));
    }
    /**
     * Slots reach the base constructor by position: slot 1 becomes tabIcon, 4 tabContainer, 6
     * tabLayout and 7 viewPager.
     */
    private ActivityPointCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (CommonTabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.tabIcon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the drawable is set on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the only bit this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Copies and clears the bits in one locked step. An invalidateAll that arrives while
        // binding therefore sets a fresh bit for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // The drawable is resolved through tabIcon's context with AppCompatResources, which
            // also handles vector drawables.
            final android.graphics.drawable.Drawable drawableIvXiaomiAndroidDrawableIcUserGroupIvXiaomiGetContextDrawableIdRes = AppCompatResources.getDrawable(tabIcon.getContext(), R.drawable.ic_back);
            this.tabIcon.setImageDrawable(drawableIvXiaomiAndroidDrawableIcUserGroupIvXiaomiGetContextDrawableIdRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
