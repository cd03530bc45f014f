/*
 * Declares the binding for a logistics item layout: five views fixed at construction, plus a
 * logistics record and an image grid adapter held as bindable fields. Subclasses supply the three
 * setters, and inflate creates the binding from the item_logistics layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logistics.detail.ImageGridAdapter;
import app.logistics.detail.ListCallback;
import com.melroto.mro.data.LogisticsInfo;

public abstract class LogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView stateText;

  @Bindable
  public LogisticsInfo mLogisticsInfo;

  @Bindable
  public ImageGridAdapter mViewModel;

  public LogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, TextView timeText, TextView addressText,
      TextView stateText) {
    // The superclass receives the component, root and count of observed fields; the five views are
    // then stored as they are.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.stateText = stateText;
  }

  /**
   * Concrete subclasses implement the setters; the callback has no field here, so where it is kept
   * is up to them.
   */
  public abstract void setLogisticsInfo(@Nullable LogisticsInfo logisticsInfo);

  public abstract void setViewModel(@Nullable ImageGridAdapter viewModel);

  public abstract void setCallback(@Nullable ListCallback callback);

  public static LogisticsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<LogisticsInfoBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_logistics, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
