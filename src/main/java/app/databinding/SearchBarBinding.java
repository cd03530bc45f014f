/*
 * Binds a search bar made of an icon, an EditText and a SearchTextSwitcher, and exposes each view
 * under more than one name. Each alias field holds the same view object as its primary field. The
 * static bind wraps an already inflated view of the search layout instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.SearchTextSwitcher;

public abstract class SearchBarBinding extends ViewDataBinding {
   public static final int version = 0;
   public final EditText inputField;
   public final ImageView iconView;
   public final SearchTextSwitcher hintSwitcher;
   /** The names SearchEditView reads for the same three views. */
   public final EditText vSearchEditInput;
   public final SearchTextSwitcher searchWords;
   public final ImageView clean;
   /** The name ClickRouter reads for the input. */
   public final EditText searchEdit;

   /**
    * clean is the same ImageView as iconView, so a click listener set through one name replaces a
    * listener set through the other.
    */
   public SearchBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, EditText editText, SearchTextSwitcher textSwitcher) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = imageView;
      this.inputField = editText;
      this.hintSwitcher = textSwitcher;
      this.vSearchEditInput = editText;
      this.searchWords = textSwitcher;
      this.clean = imageView;
      this.searchEdit = editText;
   }

   public static SearchBarBinding bind(android.view.View view) {
      return (SearchBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_search_edit_view);
   }
}
