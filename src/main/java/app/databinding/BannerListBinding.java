/*
 * Gives typed access to an icon, a RecyclerView, two ConstraintLayouts and a divider from the
 * detail_discount_dialog_layout layout. inflate builds the view tree and returns the matching
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerListBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ImageView bannerIcon;
    public final RecyclerView bannerList;
    public final ConstraintLayout headerLayout;
    public final View dividerView;
    public final ConstraintLayout listLayout;


    /**
     * Same-typed arguments are matched by position, not by field order: the first ConstraintLayout
     * becomes listLayout and the second headerLayout, so a caller must pass them in that order.
     */
    public BannerListBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView, View view2) {
        super(obj, view, i);
        this.bannerIcon = imageView;
        this.listLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.bannerList = recyclerView;
        this.dividerView = view2;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default DataBindingComponent, so any
     * component set through DataBindingUtil.setDefaultComponent is used by this layout's binding
     * adapters.
     */
    public static BannerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BannerListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.detail_discount_dialog_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
