/*
 * Holds an icon view and its text view for a layout, and inflates that layout into a binding of
 * this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with one icon view, its word, and no bindable variables to set.
 */
public abstract class IconImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView word;

  public IconImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass and stay fixed for the binding's life.
    this.icon = icon;
    this.word = word;
  }

  /**
   * Inflates item_search_record_more with the default binding component and, when attachToRoot is
   * true, adds it to root.
   */
  public static IconImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IconImageBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
