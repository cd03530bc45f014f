/*
 * Abstract data-binding holder for a layout with two RecyclerViews and a footer LinearLayout, kept
 * as final fields that are set once in the constructor. It has no binding variables, so nothing
 * here fills the lists.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public final LinearLayout footer;

    /**
     * Only topList, bottomList and footer are stored; the icon and container arguments are not
     * held.
     */
    public DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, RecyclerView topList, RecyclerView bottomList, FrameLayout container,
            LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topList = topList;
        this.bottomList = bottomList;
        this.footer = footer;
    }

}
