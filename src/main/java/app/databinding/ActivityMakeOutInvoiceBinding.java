/*
 * Abstract data-binding base for a screen made of an included top bar, a TabLayout and a
 * ViewPager2. A subclass supplies the views to the constructor and implements setText, and getText
 * returns whatever that subclass stored in text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMakeOutInvoiceBinding extends ViewDataBinding {
   public final TabLayout tabLayout;
   public final TopBarBinding toolbar;
   public final ViewPager2 viewPager;
   protected String text;

   public ActivityMakeOutInvoiceBinding(Object bindingComponent, View root, int localFieldCount, TopBarBinding toolbar, TabLayout tabLayout, ViewPager2 container) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = toolbar;
      this.tabLayout = tabLayout;
      this.viewPager = container;
   }

   public abstract void setText(String string);
   public String getText() { return text; }
}
