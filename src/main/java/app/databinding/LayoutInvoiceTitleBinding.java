/*
 * Abstract binding base for an invoice title layout that keeps a root layout, an image, a
 * RecyclerView and a title text. It also holds a public InvoiceSelectAdapter slot that subclasses
 * fill in setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.adapter.InvoiceSelectAdapter;

public abstract class LayoutInvoiceTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
  /**
   * Public and non-final: the subclass writes it in setModel and reads it during binding.
   */
  public InvoiceSelectAdapter mModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout innerLayout, ImageView imageView,
      ImageView iconView, RecyclerView recyclerView, TextView labelView, TextView titleView) {
    // Seven views come in, but only rootLayout, imageView, recyclerView and titleView are stored;
    // innerLayout, iconView and labelView are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable InvoiceSelectAdapter Model);
}
