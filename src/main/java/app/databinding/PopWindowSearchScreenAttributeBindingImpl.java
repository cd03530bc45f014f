/*
 * Binds a filter popup with two variables: keyword, shown as text, and category, a FilterAdapter
 * handed to the list. Each setter stores its value, sets its own bit (0x1 for keyword, 0x2 for
 * category) and schedules a rebind, and invalidateAll sets 0x4. executeBindings then updates only
 * the views whose mask meets the taken flags. As a result, a new keyword leaves the list adapter
 * alone and a new category leaves the text alone.
 */
package app.databinding;

import com.melroto.mro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.brand.list.FilterAdapter;

public class PopWindowSearchScreenAttributeBindingImpl extends CategoryListBinding  {

    /**
     * Three ids map to slots 3 to 5. The root, the list and the text view bound to keyword (slots
     * 0 to 2) are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.keywordInput, 5);
    }
    public PopWindowSearchScreenAttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots in all, from the root at 0 to slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopWindowSearchScreenAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order (4, 1, 5, 2, 3).
        // Reordering these casts would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag through which mapBindings found the list.
        this.listView.setTag(null);
        this.emptyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, so every mask tested in executeBindings() matches once after
                // this.
                mDirtyFlags = 0x4L;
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
    public void setKeyword(String Keyword) {
        // Written before bit 0x1 is set, so the pass that takes the bit reads this keyword.
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 35 is the id that setVariable routes to setKeyword.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCategory(FilterAdapter Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the one that setVariable routes to setCategory.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setKeyword((String) variable);
        } else if (1 == variableId) {
            setCategory((FilterAdapter) variable);
        } else {
            // Any id other than 35 or 1 changes nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during executeBindings()
            // sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.keyword;
        app.brand.list.FilterAdapter category = this.category;

        // 0x6 is category or reset, and 0x5 is keyword or reset. For example, flags 0x1 give 0x0
        // and 0x1, so only the text is set, while 0x4 from invalidateAll gives 0x4 for both, so
        // both views are set.
        long dirtyFlagsForT = dirtyFlags & 0x6L;
        long dirtyFlagsForS = dirtyFlags & 0x5L;
        if (dirtyFlagsForT != 0) {
            // A null category is passed on to setupAdapter unchanged.
            app.base.BindingAdapters.setupAdapter(this.listView, category);
        }
        if (dirtyFlagsForS != 0) {
            // the hit count shows on the confirm button (countView), the one that applies the filters
            TextViewBindingAdapter.setText(this.countView, keyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
