package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with one icon view and no bindable variables to set.
 */
public abstract class IconImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView icon;

  public IconImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static IconImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IconImageBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
