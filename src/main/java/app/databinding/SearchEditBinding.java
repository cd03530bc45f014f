/*
 * Binds a search bar: an input, clear and search icons, a container, a spacer and a cancel text.
 * The input is exposed under three names. The clear mark is found at construction by taking a
 * parent view from the tree, so the layout has to be attached to a parent by then.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEditBinding extends ViewDataBinding {
  public final EditText input;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final FrameLayout container;

  public final Space spacer;

  public final TextView cancelText;
  // The names ShopSearchActivity and its listeners use: the search input, its clear mark (the
  // clear icon with its word, in one parent) and the status-bar spacer.
  public final EditText etInput;
  public final EditText inputField;
  public final View ivClear;
  public final Space spTop;

  /**
   * leftIcon and layout are passed in but get no fields.
   */
  public SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView clearIcon, ImageView searchIcon, ImageView leftIcon,
      ConstraintLayout layout, FrameLayout container, Space space, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.container = container;
    this.spacer = space;
    this.cancelText = cancelText;
    // etInput, inputField and input all refer to the same EditText.
    this.etInput = input;
    this.inputField = input;
    // ivClear is searchIcon's parent, read once here; getParent returns null for a view without a
    // parent, and the cast fails if the parent is not a View.
    this.ivClear = (View) searchIcon.getParent();
    // Reads the spacer field, so it must stay after the assignment of spacer; the parameter itself
    // is named space.
    this.spTop = spacer;
  }
}
