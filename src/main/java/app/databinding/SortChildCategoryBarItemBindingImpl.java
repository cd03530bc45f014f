/*
 * Binding for a category bar row. The constructor maps three view slots, clears tags and calls
 * invalidateAll. setCategory stores the category, sets bit 0, notifies observers and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under the lock. It then writes the
 * category's front-end item name into nameText whenever bit 0 or bit 1 is set. hasPendingBindings
 * reports whether any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.data.CategoryBeanSecondOrThree;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for a mCategory row. It shows the mCategory's front-end item name and rebinds
 * only when setCategory replaces the mCategory.
 */
public class SortChildCategoryBarItemBindingImpl extends SortChildCategoryBarItemBinding
{
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray VIEW_INDICES;
    /**
     * Bit 0 marks a new mCategory and bit 1 marks a full invalidate. All bits stay set until
     * invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEW_INDICES = new SparseIntArray()).put(R.id.like_image, 2);
    }
    
    public SortChildCategoryBarItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Three slots are mapped: 0 holds the root, 1 holds the tagged name view, and 2 holds
        // like_image through VIEW_INDICES.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, SortChildCategoryBarItemBindingImpl.VIEW_INDICES));
    }
    
    private SortChildCategoryBarItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The super constructor takes (root, likeImage, nameText). Slot 2 therefore goes to
        // likeImage and slot 1 goes to nameText.
        super(bindingComponent, view, 0, (ConstraintLayout)array[0], (TextView)array[2], (TextView)array[1]);
        super.root.setTag((Object)null);
        super.nameText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the id routed to setCategory. Any other id returns false, so the caller knows the
        // variable was not handled.
        if (20 == variableId) {
            setCategory((CategoryBeanSecondOrThree) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setCategory that runs during the pass
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategoryBeanSecondOrThree mCategory = super.mCategory;
        String categoryFrontendItemName;
        // A null mCategory writes null text rather than skipping the view.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (mCategory != null) {
                categoryFrontendItemName = mCategory.getCategoryFrontendItemName();
            }
            else {
                categoryFrontendItemName = null;
            }
        }
        else {
            categoryFrontendItemName = null;
        }
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the text is written. A second
        // pass with no new setCategory sees 0 and leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(super.nameText, categoryFrontendItemName);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setCategory(final CategoryBeanSecondOrThree mCategory) {
        super.mCategory = mCategory;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property 20 are notified first. requestRebind then schedules
        // executeBindings to apply the dirty bit.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
}
