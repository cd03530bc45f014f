/*
 * Abstract view binding that holds a single TextView and the CategoryItem it displays. A subclass
 * implements setVm to store the item and schedule the rebind that writes its name, and getVm
 * returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.CategoryItem;

/**
 * One name text bound to a CategoryItem; vm is null until setVm is called.
 */
public abstract class ItemCategoryTypeBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final TextView nameText;
    protected CategoryItem vm;

    static {
        placeholderId = 0;
    }

    public ItemCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
    ) {
        // The super call must come first, so nameText is assigned afterwards and then stays fixed
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setVm(CategoryItem vm);
    public CategoryItem getVm() { return vm; }

}
