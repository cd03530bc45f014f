/*
 * Abstract binding for a nickname edit screen: a ClearEditText input below an included action bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.ClearEditText;
import app.modifynickname.ModifyNicknameViewModel;

public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
    /**
     * Public and mutable, with no getter; the abstract setItem is left to a subclass.
     */
    public ModifyNicknameViewModel mItem;
    public final ClearEditText input;
    public final ActionBarBinding titleBar;
  
    public ActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText input
        , ActionBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.titleBar = titleBar;
    }

    public abstract void setItem(ModifyNicknameViewModel Item);
}
