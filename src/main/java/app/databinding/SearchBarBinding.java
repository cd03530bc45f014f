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

   /**
    * The ImageView, EditText and SearchTextSwitcher arguments go to iconView, inputField and
    * hintSwitcher, in that order.
    */
   public SearchBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, EditText editText, SearchTextSwitcher textSwitcher) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = imageView;
      this.inputField = editText;
      this.hintSwitcher = textSwitcher;
   }

   public static SearchBarBinding bind(android.view.View view) {
      return (SearchBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_search_edit_view);
   }
}
