/*
 * Abstract data-binding base that keeps a LinearLayout container, a RecyclerView and a
 * BrandAdapter model. Subclasses implement setListModel to store the adapter, and getListModel
 * reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.BrandAdapter;

public abstract class ListWithModelBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final LinearLayout listContainer;

  public final RecyclerView recordList;

  /**
   * Protected so the concrete setter can assign it. The getter returns the last stored adapter.
   */
  protected BrandAdapter listModel;

  static {
    INITIAL_VALUE = 0;
  }

  public ListWithModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout listContainer, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recordList = recordList;
  }

  public abstract void setListModel(BrandAdapter listModel);
  public BrandAdapter getListModel() { return listModel; }
}
