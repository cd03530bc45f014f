/*
 * Binds four text views in order; the leftIcon argument gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView textA, TextView textB, TextView textC, TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }
}
