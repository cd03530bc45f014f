/*
 * Binds a panel with a top bar, an icon, a RecyclerView and three text views, with no inflate or
 * bind method and no bound variables. Several fields are second names for the same views, so both
 * names refer to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final RecyclerView listView;
   // listView under the name ImgOcrActivity uses.
   public final RecyclerView rvSearchResult;
   public final TextView countView;
   // The OCR screen's search button (the last text view of the panel).
   public final TextView tvSearch;
   public final TextView subtitleView;
   public final TextView titleView;
   public final TopBarBinding toolbar;

   /**
    * The TextView named listContainer becomes titleView, textView becomes subtitleView, and
    * textView2 backs both countView and tvSearch.
    */
   public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TopBarBinding topBarBinding, RecyclerView listView, TextView listContainer, TextView textView, TextView textView2) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = imageView;
      this.toolbar = topBarBinding;
      this.listView = listView;
      this.rvSearchResult = this.listView;
      this.titleView = listContainer;
      this.subtitleView = textView;
      this.countView = textView2;
      this.tvSearch = textView2;
   }
}
