package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with two variables, title and clickListener. Each has an abstract setter that accepts
 * null.
 */
public abstract class ClickableTitleBinding extends ViewDataBinding {

    // Variables
    public String title;
    public View.OnClickListener clickListener;

    // Tag and Data Binding Includes
    public final FrameLayout thumbnail;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView subtitle;

    /**
     * Only thumbnail, imageStart, imageEnd and subtitle are kept as fields, under the names of
     * their parameters.
     */
    public ClickableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout thumbnail, ImageView imageStart, ImageView imageEnd,
            ConstraintLayout root,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.subtitle = subtitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
