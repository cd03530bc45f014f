/*
 * Binds a labelled clearable input row with an action view and an embedded title bar. Two values,
 * a hint string and a LogisticsCompanyViewModel suggestion, are set through abstract setters a
 * subclass implements and read back through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;
import app.refund.LogisticsCompanyViewModel;

public abstract class ClearInputBinding extends ViewDataBinding {
  public final ConstraintLayout root;
  // The company row WriteLogisticsActivity opens the picker from.
  public final ConstraintLayout companyLayout;

  public final TextView label;

  public final ClearEditText input;

  public final TextView action;

  public final ActionBarBinding titleBar;

  protected String hint;

  protected LogisticsCompanyViewModel suggestion;

  public ClearInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ConstraintLayout root, TextView label, ClearEditText input,
      ActionBarBinding titleBar, TextView action, TextView hintText,
      TextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.label = label;
    this.input = input;
    this.titleBar = titleBar;
    this.action = action;
    // companyLayout takes the first layout argument, not root; the two arrive as separate
    // parameters and can be different views.
    this.companyLayout = layout;
  }

  public abstract void setHint(String hint);
  /**
   * Both getters return the protected fields as stored; each is null until a subclass setter or
   * package code writes it.
   */
  public String getHint() { return hint; }

  public abstract void setSuggestion(LogisticsCompanyViewModel suggestion);
  public LogisticsCompanyViewModel getSuggestion() { return suggestion; }
}
