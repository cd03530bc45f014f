/*
 * Abstract base binding that holds a category entry's container, name text and icon drawable
 * views, assigned once in the constructor, plus a categoryItem field that subclasses set through
 * setCategoryItem and callers read through getCategoryItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.CategoryItem;

/**
 * Base binding for a category entry with name text and an icon drawable in a container.
 * categoryItem is the bindable variable.
 */
public abstract class ItemCategoryDetailItemBinding extends ViewDataBinding
{
    public static final int NONE;
    /**
     * Protected so an implementing setCategoryItem can store the item here for getCategoryItem to
     * return.
     */
    protected CategoryItem categoryItem;
    public final LinearLayout container;
    public final CompoundDrawable iconDrawable;
    public final TextView nameText;
    
    static {
        NONE = 0;
    }
    
    /**
     * The view arguments come in the order container, nameText, iconDrawable, which is not the
     * order the fields are declared in.
     */
    public ItemCategoryDetailItemBinding(final Object o, final View view, final int n, final LinearLayout container, final TextView nameText, final CompoundDrawable iconDrawable) {
        super(o, view, n);
        this.container = container;
        this.nameText = nameText;
        this.iconDrawable = iconDrawable;
    }
    
    public abstract void setCategoryItem(final CategoryItem p0);
    public CategoryItem getCategoryItem() { return categoryItem; }
}
