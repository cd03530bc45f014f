/*
 * Abstract data-binding base for a screen with a clearable text input, an included top bar and a
 * divider, kept as final fields; mViewModel holds a ForgotPasswordViewModel. A generated subclass
 * passes its mapped views to the constructor and implements setSearchData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;

import account.ForgotPasswordViewModel;

public abstract class ActivityForgotPwPhoneBinding extends ViewDataBinding {

    public final View divider;

    public final ClearEditText searchInput;

    public final TopBarBinding toolbar;

    public ForgotPasswordViewModel mViewModel;

    public ActivityForgotPwPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText searchInput, ImageView searchIcon, ConstraintLayout simpleToolbar,
            TopBarBinding toolbar, TextView title, View divider) {
        // The count sets how many observable fields ViewDataBinding tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setSearchData(ForgotPasswordViewModel searchData);
}
