/*
 * Holds one TextView and the string it shows, and inflates ocr_search_result_item with the default
 * binding component. Subclasses supply setText, the entry point for binding a string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextStringBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView textView;
  /**
   * A plain public field, so assigning it directly does not schedule a rebind.
   */
  public String mText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Declared to accept null; what a null string shows is left to the implementing class.
   */
  public abstract void setText(@Nullable String Text);

    public static TextStringBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextStringBinding>inflateInternal(inflater, com.melroto.mro.R.layout.ocr_search_result_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
