/*
 * Holds the recycler view and two text views of a recommended-word row, plus a StringListAdapter
 * item that subclasses set. The constructor stores its fourth and fifth TextView arguments as
 * firstText and secondText and keeps no reference to the others.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.StringListAdapter;

public abstract class ItemOnlySearchRecommendWordBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final RecyclerView recyclerView;
  public final TextView secondText;
  public final TextView firstText;
  protected StringListAdapter item;
  public ItemOnlySearchRecommendWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView discount, TextView first, TextView second,
      TextView third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = second;
    this.secondText = third;
  }
  public abstract void setItem(StringListAdapter item);
  /**
   * Returns null until a subclass's setItem assigns the item field.
   */
  public StringListAdapter getItem() { return item; }
}
