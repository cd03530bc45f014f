/*
 * Abstract data binding exposing a text view and a divider view, with a static inflate factory for
 * its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelViewBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final TextView labelText;

  public final View labelDivider;

  /**
   * Stores both views passed in; the first three arguments go straight to ViewDataBinding.
   */
  public LabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View labelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.labelDivider = labelDivider;
  }

  /**
   * Inflates item_browse_record_parent with the default binding component; attachToRoot controls
   * whether the view joins root.
   */
  public static LabelViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LabelViewBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_browse_record_parent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
