/*
 * Holds typed references to the two views of the main-tab announcement layout, a linear container
 * and a switcher widget. Both are set once by the constructor, and the static inflate builds a
 * binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.AnnouncementSwitcherView;

public abstract class AnnouncementBinding extends ViewDataBinding
{
    public static final int NONE;
    public final LinearLayout container;
    public final AnnouncementSwitcherView switcher;
    
    static {
        NONE = 0;
    }
    
    public AnnouncementBinding(final Object o, final View view, final int n, final LinearLayout container, final AnnouncementSwitcherView switcher) {
        super(o, view, n);
        this.container = container;
        this.switcher = switcher;
    }

    /**
     * Inflates item_tab_main_announcement with the default binding component; when attachToRoot is
     * false, root only supplies layout parameters and the caller adds the view.
     */
    public static AnnouncementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AnnouncementBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_announcement, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
