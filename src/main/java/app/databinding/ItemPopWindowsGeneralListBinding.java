/*
 * Abstract binding for a general pop-up list item, holding its thumbnail image and name text views
 * and a title variable whose setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPopWindowsGeneralListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final ImageView thumbImage;

  public final TextView nameText;

  /**
   * Protected so that a subclass's setTitle can store the value that getTitle returns.
   */
  protected String title;

  public ItemPopWindowsGeneralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.nameText = nameText;
  }

  public abstract void setTitle(String title);
  public String getTitle() { return title; }
}
