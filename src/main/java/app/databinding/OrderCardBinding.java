/*
 * Abstract binding for a card layout with header and content ConstraintLayouts, three ImageViews
 * and name, price and date TextViews, plus a static inflate entry point. The constructor accepts
 * twelve views but stores only eight of them, so the other argument views can be reached only by
 * walking the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderCardBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView badgeView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView dateText;
    /**
     * Arguments are positional: the first ConstraintLayout, LinearLayout3, is not the header;
     * headerLayout is filled from the second, mainAll. The cover FrameLayout and group1Name
     * TextView are accepted but not stored.
     */
    public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout3
        , androidx.constraintlayout.widget.ConstraintLayout mainAll
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout2
        , android.widget.FrameLayout cover
        , android.widget.ImageView avatarView
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
        , android.widget.TextView group1Name
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = mainAll;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    /**
     * Inflates a fixed layout with the default binding component; attachToRoot decides whether the
     * card is added to root or root only supplies layout parameters.
     */
    public static OrderCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OrderCardBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_pay_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
