/*
 * Abstract binding that holds the views of this dialog layout: a container, action text, icon,
 * list, footer layout, bottom padding view and title. contentLayout and footer are second names
 * for container and layoutFooter, so each pair refers to the same view. The two LinearLayout
 * parameters, panelHeader and panelBody, are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogItemFreightBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout container;

    public final TextView action;

    public final View bottomPadding;

    public final ImageView icon;

    public final ConstraintLayout layoutFooter;

    public final RecyclerView list;

    public final TextView title;
    // The names SettlementFreightDialog uses for the panel and the area below it.
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: layoutFooter comes after list and before
     * bottomPadding, so callers must pass views in exactly this sequence.
     */
    public DialogItemFreightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TextView action, ImageView icon, LinearLayout panelHeader,
            LinearLayout panelBody, RecyclerView list, ConstraintLayout layoutFooter, View bottomPadding,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.action = action;
        this.icon = icon;
        this.list = list;
        this.layoutFooter = layoutFooter;
        this.bottomPadding = bottomPadding;
        this.title = title;
        this.contentLayout = container;
        this.footer = layoutFooter;
    }
}
