/*
 * Binds an order-list screen whose root holds an included top bar plus a frame, an icon, a search
 * field, a tab strip and a pager, casting each mapped view into the superclass fields by slot
 * index. It accepts no variables, so its only bound value is a title string pushed into the
 * included top bar. State lives in the mDirtyFlags bits: invalidateAll sets bit 0x8, and a change
 * reported by the top bar object sets bit 0x1. executeBindings reads and clears the bits, applies
 * the title, then flushes the top bar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;
import com.melroto.mro.base.widget.SearchTextView;

import app.listener.OrderViewModel;

public class HomeTabBinding extends ActivityOrderListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 is the included top bar declared on the root, and 2
        // to 7 are the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.section_third_2, 3);
        sViewsWithIds.put(R.id.left_icon_4, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.tab_layout_4, 6);
        sViewsWithIds.put(R.id.pager_2, 7);
    }

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by those slot
        // numbers, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (FrameLayout) bindings[2], (ImageView) bindings[4], (TopBarBinding) bindings[1]
        , (CommonTabLayout) bindings[6], (LinearLayout) bindings[3], (SearchTextView) bindings[5]
        , (ViewPager2) bindings[7]);
        // Registers the included top bar as a child of this binding; this must happen before
        // invalidateAll, which also invalidates the top bar.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a data binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeToolbar(ActionBarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole observed object changed, and only that case marks this
        // binding dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderViewModel tabData) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidation bit applies the title; a top bar change alone (bit 0x1) only
        // reaches the flush below.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_search, this.toolbar);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied work in the included top bar counts as pending here too, because
        // executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, then invalidates the child as well so
                // both rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
