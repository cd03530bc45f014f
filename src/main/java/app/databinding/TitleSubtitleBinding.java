/*
 * Base binding that holds a title TextView and a subtitle TextView, created from its layout by the
 * static inflate method with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static TitleSubtitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, so with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<TitleSubtitleBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_invoice_company, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
