/*
 * Binds a divider, a container and three text views, each kept under the name of its argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View divider;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Arguments are stored in the same order they are declared, with no aliasing.
   */
  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout container, TextView titleText, TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
