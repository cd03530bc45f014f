/*
 * Wraps the one CheckBox of an item layout plus a bound text string; setText is left to a
 * subclass, while getText returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
   public static final int version = 0;
   public final CheckBox checkBox;
   protected String text;

   public CheckBoxItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
   }

   public abstract void setText(String string);
   public String getText() { return text; }

   /**
    * Inflates through ViewDataBinding with the default binding component, so no custom component
    * is used.
    */
   public static CheckBoxItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<CheckBoxItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_result_action_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
