/*
 * Abstract binding base for a category bar item. It holds the root ConstraintLayout and the name
 * TextView, plus the category object that subclasses assign in setCategory and that getCategory
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.CategoryBeanSecondOrThree;

public abstract class SortChildCategoryBarItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  @Bindable
  public CategoryBeanSecondOrThree mCategory;

  public SortChildCategoryBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView likeImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind so that the name
   * text is refreshed.
   */
  public abstract void setCategory(@Nullable CategoryBeanSecondOrThree category);
  public CategoryBeanSecondOrThree getCategory() { return mCategory; }
}
