package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.TrackItemInfo;

/**
 * Abstract row binding with three variables. mSelected and mVisible are boxed Booleans, so null is
 * possible alongside true and false.
 */
public abstract class TrackItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;
    public TrackItemInfo mTrackItemInfo;
    public Boolean mSelected;
    public Boolean mVisible;

    public TrackItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout container, final TextView titleText,
            final TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setTrackItemInfo(TrackItemInfo trackItemInfo);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);

}
