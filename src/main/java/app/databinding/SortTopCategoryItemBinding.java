/*
 * Abstract binding base for a top-level category item that shows a text view and a separate view.
 * Each of the two views is exposed under two field names that point to the same object. inflate
 * builds the binding from the sort_top_category_item layout with the default binding component.
 * Subclasses store the category through setCategory, and getCategory reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.CategoryBeanOne;

public abstract class SortTopCategoryItemBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  /**
   * Assigned by the subclass's setCategory. It is null until then.
   */
  protected CategoryBeanOne category;

  public final TextView categoryText;

  public final View categoryView;

  // categoryText and categoryView under the names FirstLevelCategoryAdapter uses.
  public final TextView categoryName;

  public final View categoryDivider;

  static {
    INITIAL_VALUE = 0;
  }

  public SortTopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, View categoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.categoryView = categoryView;
    // Both aliases are assigned the same references, so changes made through either name affect
    // one view.
    this.categoryName = categoryText;
    this.categoryDivider = categoryView;
  }

  public abstract void setCategory(CategoryBeanOne category);
  public CategoryBeanOne getCategory() { return category; }

  public static SortTopCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates sort_top_category_item under root and attaches it only when attachToRoot is true.
    // The default component from DataBindingUtil is passed on.
    return ViewDataBinding.<SortTopCategoryItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.sort_top_category_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
