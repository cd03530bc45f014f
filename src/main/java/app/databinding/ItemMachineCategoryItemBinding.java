/*
 * Declares the views and the nullable category variable of a machine category row. An
 * implementation supplies setCategory, and the static inflate builds the binding from the
 * item_machine_category_item layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.MachineCategory;

/**
 * Shows one MachineCategory. category may be null and is set through setCategory. nameLabel is
 * filled from the parameter title.
 */
public abstract class ItemMachineCategoryItemBinding extends ViewDataBinding {

    // Variable
    @Nullable
    protected MachineCategory category;

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final TextView nameLabel;
    public final View divider;

    public ItemMachineCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = title;
        this.divider = divider;
    }

    /**
     * getCategory reads the protected field directly, so it reflects a value only after an
     * implementation of this method writes it into category.
     */
    public abstract void setCategory(@Nullable MachineCategory category);
    public MachineCategory getCategory() { return category; }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new row is not
     * added to it.
     */
    public static ItemMachineCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMachineCategoryItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_machine_category_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
