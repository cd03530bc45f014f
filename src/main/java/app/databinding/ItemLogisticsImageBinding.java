/*
 * Base for a logistics image row that holds one title string, with an inflate helper that builds
 * the binding from the item_logistics_image layout through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding only a title string. Subclasses implement setTitle.
 */
public abstract class ItemLogisticsImageBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it. getTitle returns whatever was last stored, which
   * is null before any set.
   */
  protected String title;

  public ItemLogisticsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);
  public String getTitle() { return title; }

  public static ItemLogisticsImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLogisticsImageBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_logistics_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
