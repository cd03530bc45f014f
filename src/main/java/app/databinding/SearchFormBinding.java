/*
 * Abstract binding for a form with three ClearEditText inputs, an included action bar, three
 * LinearLayouts and a set of TextViews. It also has variables for a ChangePhoneViewModel, a hint
 * and a search keyword. Many fields are second names for the same view, set in the constructor, so
 * code using either name reads and writes one widget. The three setters are implemented by the
 * concrete subclass, and the getters return the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangePhoneViewModel;

import com.melroto.mro.base.common.ClearEditText;

public abstract class SearchFormBinding extends ViewDataBinding {
    public final ClearEditText addressInput;
    public final TextView countView;
    protected ChangePhoneViewModel filterOption;
    public final LinearLayout filterLayout;
    public String hintText;
    public final ActionBarBinding titleBar;
    public final TextView labelView;
    public final TextView remarkInput;
    public final LinearLayout searchLayout;
    public final TextView discountView;
    public final ClearEditText nameInput;
    public final TextView submitView;
    // The names VerifyCodeBinding uses for labelView and remarkInput.
    public final TextView couponView;
    public final TextView remarkView;
    public final LinearLayout sortLayout;
    public final TextView priceView;
    public final ClearEditText phoneInput;
    protected String searchKeyword;
    public final TextView totalView;
    // Names ChangePhoneActivity and its listeners use: the old phone's code, the new phone and
    // its code, and the button that submits them.
    public final ClearEditText edVerifyCode, edVerifyCode2, codeEdit, edPhone, phoneEdit;
    public final TextView confirmButton;

    public abstract void setFilterOption(ChangePhoneViewModel changePhoneViewModel);
    public ChangePhoneViewModel getFilterOption() { return filterOption; }

    public abstract void setHint(String str);

    public abstract void setSearchKeyword(String str);
    public String getSearchKeyword() { return searchKeyword; }

    /**
     * Arguments bind by position within each type. The three ClearEditTexts become nameInput,
     * phoneInput and addressInput, and the LinearLayouts become sortLayout, filterLayout and
     * searchLayout. The TextViews go to the fields in the order assigned below, with the seventh
     * skipped.
     */
    public SearchFormBinding(Object obj, View view, int i, ClearEditText clearEditText, ClearEditText clearEditText2, ClearEditText clearEditText3, ActionBarBinding actionBarBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.nameInput = clearEditText;
        this.phoneInput = clearEditText2;
        this.addressInput = clearEditText3;
        this.titleBar = actionBarBinding;
        this.sortLayout = linearLayout;
        this.filterLayout = linearLayout2;
        this.searchLayout = linearLayout3;
        this.countView = textView;
        this.totalView = textView2;
        this.priceView = textView3;
        this.discountView = textView4;
        this.remarkInput = textView5;
        this.labelView = textView6;
        this.submitView = textView8;
        this.couponView = textView6;
        this.remarkView = textView5;
        // edVerifyCode is nameInput; edVerifyCode2 and codeEdit are phoneInput; edPhone and
        // phoneEdit are addressInput. Text read through any alias is that input's text.
        this.edVerifyCode = clearEditText;
        this.edVerifyCode2 = this.codeEdit = clearEditText2;
        this.edPhone = this.phoneEdit = clearEditText3;
        // confirmButton is priceView (the third TextView), so a click listener set through either
        // name replaces the one set through the other.
        this.confirmButton = textView3;
    }
}
