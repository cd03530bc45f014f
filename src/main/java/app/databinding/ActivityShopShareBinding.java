/*
 * Declares the shop-share screen's views and three nullable string variables, title, subtitle and
 * shopName. A concrete binding implements their setters, and the getters here read the protected
 * fields. Three views are also exposed under a second name: clImage is the address layout,
 * addressText is the name TextView and phoneText is the phone TextView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopShareBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout address;
    @NonNull
    public final app.databinding.ActionBarBinding bar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.ImageView storeImage;
    // The names ShopShareActivity and its share jobs use: the poster card and its two actions.
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    // variables
    @Nullable
    protected String shopName;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String title;

    /**
     * The three Guideline arguments are kept in no field. The arguments are positional, and
     * addressText receives the name argument, not address, so text written through addressText
     * appears in the name view.
     */
    public ActivityShopShareBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout address
        , @NonNull androidx.constraintlayout.widget.Guideline guideline3
        , @NonNull androidx.constraintlayout.widget.Guideline guideline4
        , @NonNull androidx.constraintlayout.widget.Guideline guideline5
        , @NonNull android.widget.ImageView storeImage
        , @NonNull app.databinding.ActionBarBinding bar
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.TextView phone
    ) {
        // Must run before the fields are set, so the base class holds the component, root and
        // observed-field count first.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.bar = bar;
        this.name = name;
        this.phone = phone;
        this.storeImage = storeImage;
        // Each alias is the same instance as its original. Changing visibility or text through
        // either name affects one view.
        this.clImage = address;
        this.addressText = name;
        this.phoneText = phone;
    }

    /**
     * Each getter returns its protected field, which is null until a subclass assigns it.
     */
    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }
    public abstract void setSubtitle(@Nullable String subtitle);
    public String getSubtitle() { return subtitle; }
    public abstract void setShopName(@Nullable String shopName);
    public String getShopName() { return shopName; }
}
