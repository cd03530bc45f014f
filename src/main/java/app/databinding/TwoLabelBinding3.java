package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: one container and two labels. DEFAULT_VALUE is always 0 and nothing
 * here reads it.
 */
public abstract class TwoLabelBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout container;

  public final TextView firstLabel;

  public final TextView secondLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoLabelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public static TwoLabelBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TwoLabelBinding3>inflateInternal(inflater, com.melroto.mro.R.layout.item_invoice_down, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
