/*
 * Abstract data binding pairing one text view with a String variable, with a static inflate
 * factory for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final TextView valueText;

  protected String value;

  public StringTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public abstract void setValue(String value);
  /**
   * Returns the protected value field, null until something assigns it.
   */
  public String getValue() { return value; }

  /**
   * Inflates item_layout_coupon_label with the default binding component and casts the result to
   * this type.
   */
  public static StringTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StringTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_layout_coupon_label, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
