/*
 * Declares the views of a screen with an action bar, a tab layout and a ViewPager2 for a subclass
 * to bind, plus a title field that the subclass's setTitle is to store.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public abstract class ActivityCollectNattentionBinding extends ViewDataBinding {

    /**
     * Public and not final, so code outside the binding can read or overwrite it directly.
     */
    public String mTitle;
    public final ActionBarBinding toolbarView;
    public final CommonTabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * The local field count is passed through unchanged to ViewDataBinding, and each view is
     * stored once in its own final field.
     */
    public ActivityCollectNattentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding toolbarView
        , CommonTabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setTitle(String title);
}
