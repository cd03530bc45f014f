/*
 * Binds a header with three icons and a divider, and inflates it from the
 * layout_service_dialog_fragment layout. The space and the three text arguments reach the
 * constructor but get no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView leftIcon;

  public final ImageView centerIcon;

  public final ImageView rightIcon;

  public final View divider;

  public MediaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, Space space,
      TextView leftText, TextView centerText, TextView rightText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached. Without a
   * parent, LayoutInflater cannot build layout parameters from the root's layout attributes; the
   * caller sets them when adding the view.
   */
  public static MediaHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<MediaHeaderBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_service_dialog_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
