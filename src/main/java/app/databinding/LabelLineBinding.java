/*
 * Base binding for a line with a label: of the four views its constructor receives it keeps only
 * the line view and the label text, and the static inflate method creates it from its layout with
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelLineBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LabelLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, View lineView, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.labelText = labelText;
  }

  public static LabelLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight to the inflater, so the caller decides whether the
    // view is added to root.
    return ViewDataBinding.<LabelLineBinding>inflateInternal(inflater, com.melroto.mro.R.layout.dialog_buy_again, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
