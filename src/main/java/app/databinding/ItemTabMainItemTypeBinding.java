/*
 * Declares the binding type for the item_tab_main_item_type layout: one TabLayout view and a
 * tabItem variable. inflate builds it with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import app.viewmodel.HomeViewModel;

public abstract class ItemTabMainItemTypeBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final TabLayout tabLayout;

  /**
   * Only the TabLayout is stored. The component, root and observed-field count go to
   * ViewDataBinding unchanged.
   */
  public ItemTabMainItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * The variable named tabItem has type HomeViewModel; this class keeps no field for it.
   */
  public abstract void setTabItem(HomeViewModel tabItem);

  /**
   * The result is typed to this abstract class, so callers set tabItem through setTabItem.
   */
  public static ItemTabMainItemTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTabMainItemTypeBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_item_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
