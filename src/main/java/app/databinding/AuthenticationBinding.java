/*
 * Abstract data-binding holder for an authentication result screen. It keeps the avatar, badge,
 * divider, two side panels, four text views and a nested ActionBarBinding toolbar as final fields,
 * plus an AuthenticationResultData variable. The concrete subclass implements setAuthResult, and
 * this class only holds references that are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AuthenticationResultData;

public abstract class AuthenticationBinding extends ViewDataBinding {

    /**
     * Public and mutable, and null until something assigns it, so readers must allow for a missing
     * result.
     */
    public AuthenticationResultData mAuthResult;

    public final ImageView avatar;

    public final ImageView badge;

    /**
     * A nested binding rather than a View, so the toolbar's own views are reached through its
     * fields.
     */
    public final ActionBarBinding toolbar;

    public final View divider;

    public final ConstraintLayout panelLeft;

    public final ConstraintLayout panelRight;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView statusText;

    /**
     * The local field count goes to ViewDataBinding unchanged, and each kept view is assigned once
     * here and is final afterward.
     */
    public AuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView avatar, ImageView idPhoto, ImageView badge,
            ActionBarBinding toolbar, View divider, LinearLayout contentLayout,
            LinearLayout footerLayout, ConstraintLayout panelLeft, ConstraintLayout panelRight,
            TextView footerText, TextView nameText, TextView phoneText, TextView emailText,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.toolbar = toolbar;
        this.divider = divider;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so each concrete binding for this layout decides how the new result reaches the
     * views.
     */
    public abstract void setAuthResult(AuthenticationResultData authResult);

}
