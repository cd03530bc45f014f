/*
 * Binds a category bean to a one-line list item by writing the result of getCategoryFrontendName
 * into the item's text view. Setting the category, or calling invalidateAll, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, and it updates the text only if either bit was set. The public constructor maps
 * the views; the private one hands them to the superclass, clears their tags and schedules a full
 * first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.CategoryBeanOne;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryBinding extends SortTopCategoryItemBinding {

    /**
     * Maps the category_view id to binding slot 2, so mapBindings puts that view at index 2 of the
     * array it returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new category and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_view, 2);
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root layout, slot 1 the text view and slot 2 the view found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped before the superclass constructor runs
    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // categoryText is the superclass field set from slot 1 by the super call above.
        this.categoryText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCategory(CategoryBeanOne CountryItem) {
        this.category = CountryItem;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setCategory((CategoryBeanOne) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryBeanOne category = this.category;
        java.lang.String countryItemGetName = null;
        // Mask 0x3 covers both bits. For example, setCategory right after construction leaves 0x3.
        // A null category still passes null into setText, so the old text does not stay on screen.
        if ((dirtyFlags & 0x3) != 0) {
            if (category != null) {
                countryItemGetName = category.getCategoryFrontendName();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, countryItemGetName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public static CategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, R.layout.sort_top_category_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
