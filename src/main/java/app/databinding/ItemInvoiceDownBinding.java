/*
 * Declares the container and two labels of an invoice row, plus an inflate helper that builds the
 * binding from the item_invoice_down layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: one container and two labels. DEFAULT_VALUE is always 0 and nothing
 * here reads it.
 */
public abstract class ItemInvoiceDownBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout container;

  public final TextView firstLabel;

  public final TextView secondLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are stored by position, and the constructor keeps no other state.
   */
  public ItemInvoiceDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Delegates to inflateInternal, which inflates the layout and returns its binding. When
   * attachToRoot is true, the inflated view is also added to root.
   */
  public static ItemInvoiceDownBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInvoiceDownBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_invoice_down, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
