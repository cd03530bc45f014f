package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding only a title string. Subclasses implement setTitle.
 */
public abstract class TitleBinding2 extends ViewDataBinding {
  public String title;

  public TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);
}
