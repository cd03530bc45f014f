/*
 * Binds a list screen's RecyclerView, count text, empty text and loading view, and carries two
 * bound values: a FilterAdapter under the name category, and a search keyword. The setters are
 * left to a subclass, while the getters return the protected fields as they stand. The static
 * inflate builds the layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.FilterAdapter;

public abstract class CategoryListBinding extends ViewDataBinding {
   public static final int version = 0;
   public final RecyclerView listView;
   public final TextView countView;
   public final TextView emptyView;
   public final View loadingView;
   protected FilterAdapter category;
   protected String keyword;

   /**
    * Fields take arguments by position, not by name: textView becomes countView and loadToEndView
    * becomes loadingView, so callers must keep this order.
    */
   public CategoryListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout mRoot, RecyclerView listView, TextView textView, TextView emptyView, View loadToEndView) {
      super(bindingComponent, root, localFieldCount);
      this.listView = listView;
      this.emptyView = emptyView;
      this.countView = textView;
      this.loadingView = loadToEndView;
   }

   public abstract void setCategory(FilterAdapter FilterAdapter);
   public FilterAdapter getCategory() { return category; }

   public abstract void setKeyword(String string);
   public String getKeyword() { return keyword; }

   /**
    * Root is always null and attachToRoot false, so the returned root has no parent layout params
    * and the caller must attach it.
    */
   public static CategoryListBinding inflate(android.view.LayoutInflater inflater) {
      return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_search_screen_attribute, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
