/*
 * Abstract data binding holding three text views and a divider view as public final fields for
 * callers to set directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final View dividerView;

  /**
   * Each view argument is assigned once to its matching field; the first three arguments go to
   * ViewDataBinding.
   */
  public StatsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView countText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.dividerView = dividerView;
  }
}
