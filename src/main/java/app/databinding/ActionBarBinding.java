/*
 * Holds the views and variables of an action-bar layout: an image, a container and a text view
 * fixed at construction, plus a title, an icon, a subtitle and two click listeners that the
 * abstract setters take in. Other bindings here embed it as their actionBar field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout container;

  public final TextView text;

  public String mTitle;

  public Drawable mIcon;

  public String mSubtitle;

  public View.OnClickListener mClickHandler;

  public View.OnClickListener mSecondClickHandler;

  /**
   * The three views are stored once in final fields, while the component and field count go to
   * ViewDataBinding unchanged.
   */
  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.text = text;
  }

  public abstract void setTitle(String title);

  public abstract void setIcon(Drawable icon);

  public abstract void setSubtitle(String subtitle);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setSecondClickHandler(View.OnClickListener secondClickHandler);
}
