/*
 * Base binding for a single-label item whose selected EnumsItem arrives through the abstract
 * setSelectedItem, which a subclass implements; the label TextView is the only view kept as a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.EnumsItem;

public abstract class EnumItemBinding extends ViewDataBinding {
  public EnumsItem mSelectedItem;

  @NonNull
  public final TextView labelText;

  public EnumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setSelectedItem(@Nullable EnumsItem selectedItem);
}
