/*
 * Base binding for a row with an arrow image, an icon image and a name text, inflated through the
 * static inflate method with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconArrowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ImageView iconView, Space spaceView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  public static IconArrowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag straight through, so with attachToRoot false the
    // row is inflated against the parent's layout params without being added to it.
    return ViewDataBinding.<IconArrowBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_launch_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
