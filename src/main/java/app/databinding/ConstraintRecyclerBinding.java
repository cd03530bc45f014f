/*
 * Binding for a main-tab sub-tab item, made of a constraint layout with an image and a recycler
 * list, plus a SubTabAdapter variable. inflate builds it from its layout, and getContent reads
 * mContent back, which stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.SubTabAdapter;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
  /**
   * Set in the static block instead of at its declaration, so it is not a compile-time constant
   * and each read goes through the field.
   */
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;
  // root under the name MainHomeAdapter uses.
  public final ConstraintLayout container;

  public final ImageView image;

  public final RecyclerView recyclerList;

  public SubTabAdapter mContent;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    // Both fields point at one view object, so a change made through container shows up through
    // root.
    this.container = root;
    this.image = image;
    this.recyclerList = recyclerList;
  }

  public abstract void setContent(SubTabAdapter content);

  public SubTabAdapter getContent() {
    return mContent;
  }

  public static ConstraintRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConstraintRecyclerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_subtab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
