/*
 * Holds typed references to a card layout's root ConstraintLayout, image and two divider lines, so
 * callers use them without view lookups. The static inflate builds the view tree from the layout
 * resource through ViewDataBinding and returns a concrete subclass, which passes these views to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
   public static final int version = 0;
   public final ConstraintLayout rootLayout;
   public final ImageView imageView;
   public final View topDivider;
   public final View bottomDivider;

   public CardLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, View topDivider, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
   }

   /**
    * With attachToRoot false, root only supplies layout params and the caller adds the view later;
    * true adds it to root at once.
    */
   public static CardLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<CardLayoutBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_shop_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
