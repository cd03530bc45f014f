/*
 * Abstract binding base for a child category item. It exposes the root ConstraintLayout, an icon
 * ImageView and a name TextView, and it keeps the category that subclasses assign through
 * setCategory and that getCategory returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.CategoryBeanSecondOrThree;

public abstract class SortChildCategoryItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView iconView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    /**
     * Protected so that implementations can assign it in setCategory. getCategory returns it, or
     * null before any set.
     */
    protected CategoryBeanSecondOrThree category;

    /**
     * The textView argument is stored as nameView. The other views keep their own names.
     */
    public SortChildCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = textView;
    }

    public abstract void setCategory(CategoryBeanSecondOrThree category);
    public CategoryBeanSecondOrThree getCategory() { return category; }
}
