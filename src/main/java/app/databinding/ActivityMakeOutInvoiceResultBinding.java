/*
 * Abstract binding for a result screen with an included action bar and a left and right TextView.
 * The views are fixed at construction. The text variable is written only by a subclass's setText,
 * and getText returns it, which is null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMakeOutInvoiceResultBinding extends ViewDataBinding {
  public final ActionBarBinding titleBar;

  public final TextView leftText;

  public final TextView rightText;

  protected String text;

  public ActivityMakeOutInvoiceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding titleBar, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setText(String text);
  public String getText() { return text; }
}
