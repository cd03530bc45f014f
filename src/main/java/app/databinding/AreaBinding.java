/*
 * Abstract binding for an area list item whose one variable is an AreaInfo, built by inflate from
 * the item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AreaInfo;

public abstract class AreaBinding extends ViewDataBinding {
  public AreaInfo mArea;

  public AreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArea(AreaInfo area);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  public static AreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AreaBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_area, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
