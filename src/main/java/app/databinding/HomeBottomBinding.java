/*
 * Abstract data-binding holder for the five-tab bottom bar of the home shell, with one bound
 * variable, a TabClickListener. The constructor keeps only the five tab layouts, each under two
 * field names, so click or selection code can use either set of names and reach the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.home.HomeBottomLinearLayout;

import app.home.shell.TabClickListener;

public abstract class HomeBottomBinding extends ViewDataBinding {

    // Variables
    protected TabClickListener item;

    // Tag and Data Binding Includes
    public final LinearLayout homeTab;
    public final LinearLayout categoryTab;
    public final LinearLayout cartTab;
    public final LinearLayout accountTab;
    public final LinearLayout moreTab;
    // The names MainActivity and the observers read for the five tabs.
    public final LinearLayout llTabMain;
    public final LinearLayout llTabSort;
    public final LinearLayout llTabReplenishment;
    public final LinearLayout llTabShoppingCart;
    public final LinearLayout llTabMy;

    public HomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HomeBottomLinearLayout bottom, ImageView imageHome, ImageView imageCategory,
            ImageView imageCart,
            ImageView imageAccount, ImageView imageMore, LinearLayout homeTab,
            LinearLayout categoryTab, LinearLayout cartTab,
            LinearLayout accountTab, LinearLayout moreTab, FrameLayout container,
            TextView labelHome, TextView label1, TextView label2, TextView label3,
            TextView labelMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.categoryTab = categoryTab;
        this.cartTab = cartTab;
        this.accountTab = accountTab;
        this.moreTab = moreTab;
        // The aliases map main to homeTab, sort to categoryTab, replenishment to moreTab, shopping
        // cart to cartTab and my to accountTab. Changing one mapping changes which view the older
        // names control.
        this.llTabMain = homeTab;
        this.llTabSort = categoryTab;
        this.llTabReplenishment = moreTab;
        this.llTabShoppingCart = cartTab;
        this.llTabMy = accountTab;
    }

    /**
     * Implemented by the concrete binding; getItem returns the protected field, which is null
     * until set.
     */
    public abstract void setItem(@Nullable TabClickListener item);
    public TabClickListener getItem() { return item; }

}
