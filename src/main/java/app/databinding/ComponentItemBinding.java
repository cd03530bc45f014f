/*
 * Binds one list item that shows a ComponentInfo: an icon, an action icon and a name inside a
 * ConstraintLayout container. setComponent is left to a subclass, and getComponent returns the
 * protected field. The static inflate builds the item from its layout resource with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.ComponentInfo;

public abstract class ComponentItemBinding extends ViewDataBinding {
   public static final int version = 0;
   public final ConstraintLayout container;
   public final ImageView actionIcon;
   public final ImageView iconView;
   public final TextView nameView;
   protected ComponentInfo component;

   /**
    * The componentName argument becomes nameView; the other arguments are stored under their own
    * names.
    */
   public ComponentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView actionIcon, ConstraintLayout container, TextView componentName) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.actionIcon = actionIcon;
      this.container = container;
      this.nameView = componentName;
   }

   public abstract void setComponent(ComponentInfo ComponentInfo);
   public ComponentInfo getComponent() { return component; }

   /**
    * Pass attachToRoot false when the parent, such as a RecyclerView, attaches the view itself;
    * true adds it to root immediately.
    */
   public static ComponentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<ComponentItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_guidance_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
