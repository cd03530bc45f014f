/*
 * Binds a constraint-layout screen with an action bar and footer text, and exposes the same views
 * again under the row and status names a settings screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding
{
    public final ActionBarBinding actionBar;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    // The names GeneralSetActivity uses for the two setting rows and the status label.
    public final ConstraintLayout firstItem, secondItem;
    public final TextView statusText;
    
    public ConstraintBinding(final Object o, final View view, final int n, final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, final ImageView imageView, final ActionBarBinding actionBar, final TextView footerText) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.actionBar = actionBar;
        this.footerText = footerText;
        // firstItem, secondItem and statusText are not extra views: firstItem is rootLayout,
        // secondItem is contentLayout and statusText is footerText, so a change made through
        // either name reaches one view.
        this.firstItem = rootLayout;
        this.secondItem = contentLayout;
        this.statusText = footerText;
    }
}
