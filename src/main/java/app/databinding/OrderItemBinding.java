/*
 * Abstract binding for the item_search_pop_window_adapter layout. It holds five views of the row
 * and a CategoryNode item, and leaves setItem() to a subclass. inflate() builds the concrete
 * binding through the default DataBindingComponent.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.category.CategoryNode;

public abstract class OrderItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;

  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final android.widget.TextView itemSubtitle;

  @NonNull
  public final android.view.View itemDivider;

  /**
   * getItem() returns this field as it is, and it stays null until something assigns it.
   */
  public CategoryNode mItem;

  public OrderItemBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemRoot,
      android.widget.ImageView itemImage, android.widget.TextView itemTitle,
      android.widget.TextView itemSubtitle, android.view.View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemDivider = itemDivider;
  }

  public abstract void setItem(@Nullable CategoryNode item);
  public CategoryNode getItem() { return mItem; }

  public static OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when
    // attachToRoot is false.
    return androidx.databinding.ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_pop_window_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
