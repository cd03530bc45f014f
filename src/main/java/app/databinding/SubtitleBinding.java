/*
 * Abstract binding base with one String variable. The subclass implements setSubtitle to store it,
 * and getSubtitle returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {
  protected String subtitle;

  public SubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitle(String subtitle);
  public String getSubtitle() { return subtitle; }
}
