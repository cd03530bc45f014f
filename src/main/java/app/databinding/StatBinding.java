/*
 * Binding for a dialog with a divider, a title, a label and three value texts, and no data
 * variables. Dialogs share the layout through aliasing: the message, positive-button, coupon-link
 * and note names point at the same four text views. bind wraps an existing view of the shipping
 * dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View divider;

  public final TextView titleView;

  public final TextView labelView;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView valueThird;
  // The names MessageDialog uses for the message and the positive button.
  public final TextView messageView;
  public final TextView positiveButton;
  // The names CartItemClickListener uses on the freight-rule dialog: the coupon link and the note.
  public final TextView positiveText;
  public final TextView priceInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  public StatBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView titleView, TextView labelView, TextView valueFirst, TextView valueSecond,
      TextView valueThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    // labelView backs messageView, valueFirst backs positiveButton, valueSecond backs positiveText
    // and valueThird backs priceInfo. No alias has a view of its own.
    this.messageView = labelView;
    this.positiveButton = valueFirst;
    this.positiveText = valueSecond;
    this.priceInfo = valueThird;
  }

  public static StatBinding bind(android.view.View view) {
    return (StatBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.dialog_shipping_layout);
  }
}
