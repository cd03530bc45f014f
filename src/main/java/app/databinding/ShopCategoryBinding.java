/*
 * Shows one ShopCategoryData's name in a list item. Construction maps the views, tags the root and
 * marks everything dirty. setCategory, or setVariable with id 16, stores the data and sets a flag.
 * The framework later runs executeBindings, which takes and clears dirtyFlags under the lock and
 * writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.ShopCategoryData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a ShopCategoryData's name into nameText. Bit 0x1 marks a new mCategory and 0x2 a full
 * invalidation; either rebinds everything.
 */
public class ShopCategoryBinding extends ShopCategoryListItemBinding {

    /**
     * Maps category_view to slot 2 of the array mapBindings returns, which is why the constructor
     * reads that view from coord[2].
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.category_view, 2);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ShopCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slots 0 and 1 come from the layout's binding tags,
        // and slot 2 comes from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ShopCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] coord) {
        super(bindingComponent, root, 0, (TextView) coord[1], (View) coord[2]);
        ((LinearLayout) coord[0]).setTag(null);
        this.nameText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later lookup from that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // The name is written on the first rebind even before any setCategory; with no category
        // yet, setText receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces pending bits, and 0x2 alone still matches the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(ShopCategoryData Category) {
        this.mCategory = Category;
        synchronized(this) {
            // After invalidateAll and one setCategory before the rebind runs, dirtyFlags is 0x3,
            // and a single executeBindings pass handles both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setCategory((ShopCategoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setCategory arriving mid-binding sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryShopCategoryName = null;
        ShopCategoryData mCategory = this.mCategory;

        // With a null mCategory the name stays null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mCategory != null) {
                    // read mCategory.ShopCategoryName
                    categoryShopCategoryName = mCategory.getShopCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryShopCategoryName);
        }
    }
}
