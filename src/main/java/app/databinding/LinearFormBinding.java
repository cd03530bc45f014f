/*
 * Base class for a form layout with an included title bar and left, right and bottom LinearLayout
 * sections, each exposed as a final field. The mValue string is declared here, but setValue is
 * abstract, so a concrete subclass decides how the value is stored and shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearFormBinding extends ViewDataBinding {

    public String mValue;
    /**
     * A nested binding for an included layout, so the title bar's own views are reached through
     * it.
     */
    public final ActionBarBinding titleBar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout bottomLayout;
  
    public LinearFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding titleBar
        ,LinearLayout leftLayout
        ,LinearLayout rightLayout
        ,LinearLayout bottomLayout
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setValue(String Value);
}
