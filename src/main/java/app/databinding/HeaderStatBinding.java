/*
 * Binding for a row of three stat values between a top and a bottom divider, held as final views
 * with no data variables. inflate builds it with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderStatBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is a plain static field rather than an inlined constant.
   */
  public static final int DEFAULT_VALUE;

  public final View topDivider;

  public final View bottomDivider;

  public final ConstraintLayout statRow;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView valueThird;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ConstraintLayout statRow, TextView valueFirst,
      TextView valueSecond, TextView valueThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.statRow = statRow;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true. Otherwise root only lends
   * layout parameters.
   */
  public static HeaderStatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderStatBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_check_agree, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
