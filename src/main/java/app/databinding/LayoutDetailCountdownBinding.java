/*
 * Abstract binding with one view reference, titleView, taken from the constructor's TextView
 * argument; bind looks up the binding for layout_detail_countdown and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailCountdownBinding extends ViewDataBinding {
   public static final int version = 0;
   public final TextView titleView;

   /**
    * The mRoot argument is the TextView stored as titleView.
    */
   public LayoutDetailCountdownBinding(Object bindingComponent, View root, int localFieldCount, TextView mRoot) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = mRoot;
   }

   /**
    * Uses the default binding component; if the lookup returns a binding of another type, the cast
    * throws ClassCastException.
    */
   public static LayoutDetailCountdownBinding bind(android.view.View view) {
      return (LayoutDetailCountdownBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_detail_countdown);
   }
}
