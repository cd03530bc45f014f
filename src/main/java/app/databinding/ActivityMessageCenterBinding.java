/*
 * Abstract binding for a screen with a header row of two icons and a title, a CommonTabLayout, and
 * a ViewPager2 for the paged content. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and keeps the views in final fields. It declares no variables, so
 * nothing here is ever rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.melroto.mro.base.common.CommonTabLayout tab;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The views are positional. A subclass must pass the left icon, right icon, header, tab, title
     * and pager in that order, which is not the order the fields are declared in.
     */
    public ActivityMessageCenterBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView leftIcon
        , @NonNull android.widget.ImageView rightIcon
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout header
        , @NonNull com.melroto.mro.base.common.CommonTabLayout tab
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tab = tab;
        this.titleText = titleText;
        this.pager = pager;
    }
}
