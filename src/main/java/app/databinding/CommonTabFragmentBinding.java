/*
 * Binds a tab-and-pager screen whose top bar comes from an included layout. The public constructor
 * maps the inflated view tree into a ten-slot array, and the private one casts those slots into
 * the parent's view fields and adopts the included toolbar binding as a child. Bits in mDirtyFlags
 * record pending work: the constructor, invalidateAll and onChangeToolbar set them, and
 * executeBindings consumes them on the next rebind pass. The only value it writes is a fixed
 * subtitle on the toolbar, set when the full-rebind bit is present, and then it runs the toolbar's
 * own bindings.
 */
package app.databinding;

import com.melroto.mro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonTabFragmentBinding extends CommonTabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the top bar layout into slot 1, and slots 2 to 9 come
        // from the id table below, so the array needs 10 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {1}, new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.headerBg, 4);
        sViewsWithIds.put(R.id.prize, 5);
        sViewsWithIds.put(R.id.begin, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.box, 8);
        sViewsWithIds.put(R.id.avatar, 9);
    }
    public CommonTabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an array indexed by the slot numbers set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonTabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (TopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melroto.mro.base.common.CommonTabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registering the included binding as contained makes it part of this binding's rebind
        // scheduling and lifecycle.
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate replaces any partial bits
                // with the single bit that makes executeBindings reapply the subtitle.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ActionBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a toolbar change, but executeBindings tests only 0x2, so
                        // this bit alone reruns the toolbar's bindings without setting the
                        // subtitle again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits that another thread sets during
            // the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setSubtitle("我的奖品");
        }
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
