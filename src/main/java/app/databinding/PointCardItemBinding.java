/*
 * Abstract binding for a point-card list item, keeping two image views and four text views as
 * public final fields plus a PointCardItemInfo variable. A static inflate builds it from layout
 * item_point_card_list with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.PointCardItemInfo;

public abstract class PointCardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final TextView nameView;
    /**
     * Returned by getPointCard; the abstract setPointCard leaves storing it to the concrete
     * binding.
     */
    protected PointCardItemInfo pointCard;
    public final TextView remarkView;
    public final TextView subtitleView;
    public final TextView valueView;

    public PointCardItemBinding(Object obj, View v, int localFieldCount, ImageView iconView, ImageView badgeView, ConstraintLayout layout, Space space, TextView remarkView, TextView nameView, TextView valueView, TextView subtitleView) {
        super(obj, v, localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.remarkView = remarkView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPointCard(PointCardItemInfo pointCard);
    public PointCardItemInfo getPointCard() { return pointCard; }

    public static PointCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PointCardItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_point_card_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
