/*
 * Binds the scroll indicator layout: a RelativeLayout track that holds an overlay view. The static
 * bind wraps an already inflated view rather than inflating one, casting what ViewDataBinding.bind
 * returns for that layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
   public static final int version = 0;
   public final RelativeLayout container;
   public final View overlay;
   /** The names ScrollIndicatorView reads: the slider is overlay, the dot track is container. */
   public final View sliderView;
   public final RelativeLayout dotView;

   /**
    * Each field pair holds the same object, so changing the slider through overlay or sliderView
    * changes one view.
    */
   public OverlayBinding(Object bindingComponent, View root, int localFieldCount, View overlayView, RelativeLayout mRoot) {
      super(bindingComponent, root, localFieldCount);
      this.overlay = overlayView;
      this.container = mRoot;
      this.sliderView = overlayView;
      this.dotView = mRoot;
   }

   public static OverlayBinding bind(android.view.View view) {
      return (OverlayBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.view_scroll_indicator);
   }
}
