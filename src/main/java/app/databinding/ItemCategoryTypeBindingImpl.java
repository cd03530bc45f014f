/*
 * Shows a category's name in a single TextView. setVm stores the item and marks bit 1,
 * invalidateAll marks bit 2, and both request a rebind. executeBindings copies and clears the
 * flags under the lock, then writes getCategoryName() to the text view when either bit is set. The
 * lock guards only the flags; the vm field is written outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.CategoryItem;

@SuppressWarnings("unchecked")
public class ItemCategoryTypeBindingImpl extends ItemCategoryTypeBinding {
    /**
     * Every bit is set until invalidateAll narrows it to 2. Bit 1 marks a new vm and bit 2 a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    public ItemCategoryTypeBindingImpl(@NonNull DataBindingComponent parebt, @NonNull View root) {
        // Two slots: the ConstraintLayout root at 0 and the name TextView at 1.
        this(parebt, root, ViewDataBinding.mapBindings(parebt, root, 2, null, null));
    }

    // Views are mapped once and handed on, since the super call has to come first.
    private ItemCategoryTypeBindingImpl(DataBindingComponent parebt, View root, Object[] bindings) {
        super(parebt, root, 0,(TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing drops a pending bit 1; nothing is lost, because the 3
            // mask in executeBindings also passes bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable CategoryItem Category) {
        this.vm = Category;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit; e.g. flags of 2 become 3, and
            // executeBindings handles both at once.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 maps to the vm; other ids return false, and a value that is not a
        // CategoryItem makes the cast throw.
        if (44 == variableId) {
            setVm((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setVm that races with binding leaves bit 1
        // set for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryItem vm = this.vm;
        java.lang.String categoryGetCategoryName = null;

        if ((dirtyFlags & 3) != 0) {

            // A null vm leaves the name null, and null is still passed to setText.
            if (vm != null) {

                categoryGetCategoryName = vm.getCategoryName();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryGetCategoryName);
        }
    }
}
