/*
 * Copies a category bean's third-level name and icon path onto the row's name text and icon image.
 * setCategory and invalidateAll OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and rewrites both views when any bit in mask 3
 * was set. The constructor maps the three views, clears their tags, registers itself on the root
 * view and schedules a first full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.data.CategoryBeanSecondOrThree;

/**
 * Binds a CategoryBeanSecondOrThree to an icon and a name.
 */
public class SortChildCategoryItemBindingImpl extends SortChildCategoryItemBinding {
    public long dirtyFlags;

    public SortChildCategoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No views are found by id only, so the id map is null; the 3 slots are root, icon and
        // name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SortChildCategoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bit is set here, and invalidateAll on the next line narrows it to 2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        // Lets the binding be looked up again from the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction this is true, because invalidateAll left bit 2 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; with bit 1 for the category, mask 3 covers both.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no outside change marks this binding dirty.
        return false;
    }

    @Override
    public void setCategory(CategoryBeanSecondOrThree categoryBeanSecondOrThree) {
        this.category = categoryBeanSecondOrThree;
        synchronized (this) {
            // Bit 1 marks the category as changed.
            this.dirtyFlags |= 1;
        }
        // Uses the same variable id 20 that setVariable matches.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setCategory((CategoryBeanSecondOrThree) variable);
        } else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        CategoryBeanSecondOrThree categoryBeanSecondOrThree;
        String iconPath = null;
        String thirdItemName;
        synchronized (this) {
            // Copying and clearing under the lock means a setCategory during this pass leaves bit
            // 1 set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        categoryBeanSecondOrThree = this.category;
        // dirty bits: 1 = category changed, 2 = full rebind
        if ((flags & 3) != 0 && categoryBeanSecondOrThree != null) {
            thirdItemName = categoryBeanSecondOrThree.getThirdItemName();
            iconPath = categoryBeanSecondOrThree.getIconPath();
        } else {
            // With a null category, name and icon path both stay null, so the views are cleared
            // rather than left stale. For example, setCategory(null) gives flags 1, and 1 & 3 is
            // non-zero, so null text is written.
            thirdItemName = null;
        }
        // Both views are rewritten together on any change.
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.iconView, iconPath, 5, 0);
            TextViewBindingAdapter.setText(this.nameView, thirdItemName);
        }
    }
}
