/*
 * Abstract ViewDataBinding base for a row layout. It exposes the row's root ConstraintLayout and
 * its label TextView as final fields that are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rowRoot;

  @NonNull
  public final TextView rowLabel;

  public RowLabelBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView bookDetail,
      @NonNull final ImageView bookImg, @NonNull final LinearLayout descLayout,
      @NonNull final ConstraintLayout rowRoot, @NonNull final TextView rowLabel,
      @NonNull final TextView rowValue) {
    // super() runs first with the component, the root and the local field count. Of the view
    // arguments, only rowRoot and rowLabel are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowRoot = rowRoot;
    this.rowLabel = rowLabel;
  }
}
