/*
 * Binds an icon, a divider, a title and a subtitle for list rows inflated from
 * item_search_record_page_child_item_img2. Two of these views are exposed again under shorter
 * names, so callers using either naming share the same widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ROOT_INDEX = 0;
    public final View dividerView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    // iconView and subtitleView under the names PageContentAdapter uses.
    public final ImageView iv;
    public final TextView tvTitle;

    public ImageTextItemBinding(Object obj, View view, int i, ImageView imageView, View view2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconView = imageView;
        this.dividerView = view2;
        this.titleView = textView;
        this.subtitleView = textView2;
        // iv and iconView are one ImageView. tvTitle is the second TextView argument, the same
        // view as subtitleView and not titleView, so text set through tvTitle appears in the
        // subtitle position.
        this.iv = imageView;
        this.tvTitle = textView2;
    }

    public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageTextItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_page_child_item_img2, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
