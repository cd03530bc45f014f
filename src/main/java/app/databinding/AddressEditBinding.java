/*
 * Declares the abstract data-binding holder for the address edit screen. The constructor receives
 * the inflated views and keeps some of them as named fields. Several are stored a second time
 * under other names, so two field names lead to one view object. The two bound variables, the
 * address string and the AddressModifyViewModel, sit in protected fields that a concrete subclass
 * fills through the abstract setters. The getters only read those fields back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddressModifyViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.melroto.mro.app.home.mine.address.SelectAddressView address;
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final app.databinding.ActionBarBinding bar;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final com.melroto.mro.base.common.ClearEditText name;
    public final com.melroto.mro.base.common.ClearEditText number;
    @NonNull
    public final android.widget.TextView save;
    public final com.melroto.mro.base.common.ClearEditText textView26;
    // The names ActivityAddressModifyBindingImpl uses for name, number and textView26.
    public final com.melroto.mro.base.common.ClearEditText nameInput;
    public final com.melroto.mro.base.common.ClearEditText phoneInput;
    public final com.melroto.mro.base.common.ClearEditText detailInput;
    // The names AddressModifyActivity uses for hintName and hintNumber.
    public final android.widget.TextView secondTextView, fourthTextView;
    // variables
    @Nullable
    protected String address_String;
    @Nullable
    protected AddressModifyViewModel addressModel;

    public AddressEditBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull com.melroto.mro.app.home.mine.address.SelectAddressView address
        , com.melroto.mro.base.common.ClearEditText name
        , @NonNull android.widget.TextView area
        , com.melroto.mro.base.common.ClearEditText number
        , com.melroto.mro.base.common.ClearEditText textView26
        , @NonNull android.widget.ImageView imageView20
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layout
        , @NonNull app.databinding.ActionBarBinding bar
        , @NonNull android.view.View divider1
        , @NonNull android.widget.TextView hint
        , @NonNull android.widget.TextView hintName
        , @NonNull android.widget.TextView hintArea
        , @NonNull android.widget.TextView hintNumber
        , @NonNull android.widget.TextView save
    ) {
        // super stores the root and localFieldCount. Each alias below is set from the same
        // parameter as its primary field, so text written through nameInput shows in name too.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.name = name;
        this.area = area;
        this.number = number;
        this.textView26 = textView26;
        this.layout = layout;
        this.bar = bar;
        this.divider1 = divider1;
        this.save = save;
        this.nameInput = name;
        this.phoneInput = number;
        this.detailInput = textView26;
        this.secondTextView = hintName;
        this.fourthTextView = hintNumber;
    }

    // AddressModifyActivity reads and writes the top-bar title as title.
    public String getTitle() { return address_String; }
    /**
     * setTitle goes through the abstract setAddress_String, so the value reaches address_String
     * only if the subclass stores it there. getTitle returns that same field: setTitle("Edit")
     * followed by getTitle() yields "Edit" when it does.
     */
    public void setTitle(String title) { setAddress_String(title); }

    /**
     * Implemented by the concrete binding; this class itself never writes address_String.
     */
    public abstract void setAddress_String(@Nullable String address_String);
    public String getAddress_String() { return address_String; }
    public abstract void setAddressModel(@Nullable app.viewmodel.AddressModifyViewModel addressModel);
    public AddressModifyViewModel getAddressModel() { return addressModel; }
}
