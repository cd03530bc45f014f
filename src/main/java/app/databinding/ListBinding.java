/*
 * Binds a list screen made of an included top bar, a RecyclerView and one text view. A full rebind
 * sets the bar title from a string resource, and a full rebind or a new productCategory passes the
 * adapter to productList. Both setProductCategory and setVariable id 1 mark bit 0x2, and
 * executeBindings reads and clears the flags and then runs the bar's own bindings.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBinding extends app.databinding.ProductListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits in root slot 0 and its binding goes into slot 2. Slot 1 is productList,
        // which is found by tag rather than by id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {2},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stop, 3);
    }

    public ListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for titleBar. The casts must follow the slot numbers
        // in sIncludes and sViewsWithIds: bar 2, list 1, stop view 3.
        super(bindingComponent, root, 1, (app.databinding.TopBarBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );


        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // This clears the binding tag that let mapBindings place productList in slot 1.
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x8. Bit 0x4 is not in the mapping below, so the numbers are
            // not contiguous.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setProductFilter(@Nullable app.logistics.detail.ListCallback ProductFilter) {
    }
    @Override
    public void setProductCategory(@Nullable app.logistics.detail.LogisticsListAdapter ProductCategory) {
        // The adapter is stored before the bit is set, so any pass that sees 0x2 also sees the new
        // value.
        this.productCategory = ProductCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 maps to setProductCategory. setProductFilter has no id here, so setVariable never
        // reaches it.
        if (1 == variableId) {
            setProductCategory((app.logistics.detail.LogisticsListAdapter) variable);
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
        app.logistics.detail.LogisticsListAdapter productCategory = this.productCategory;

        // The title comes only on a full rebind. A titleBar or adapter change alone leaves it as
        // it is.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_logistics_list, this.titleBar);
        }
        // 0xa = 0x8 | 0x2. For example, if only setProductCategory ran, the flags are 0x2, which
        // passes this test and fails the 0x8 test above, so only the adapter is replaced.
        if ((dirtyFlags & 0xaL) != 0) {

            app.base.BindingAdapters.setupAdapter(this.productList, productCategory);
        }
        // This runs after this layout's own bindings, so the bar title set above is applied in the
        // same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): productCategory
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
