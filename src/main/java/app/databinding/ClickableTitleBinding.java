/*
 * Abstract data-binding holder for a clickable title row. It keeps final references to a thumbnail
 * frame, start and end icons and a subtitle label, plus two bound variables: a title string and a
 * click listener. Concrete subclasses implement both setters, and the getters only read the
 * protected fields back, so they return null until a subclass stores a value. The end icon can be
 * reached under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTitleBinding extends ViewDataBinding {

    // Variables
    protected String title;
    protected View.OnClickListener clickListener;

    // Tag and Data Binding Includes
    public final FrameLayout thumbnail;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView subtitle;
    /** The name CommonWebActivity reads for the end icon, its share button. */
    public final ImageView share;

    public ClickableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout thumbnail, ImageView imageStart, ImageView imageEnd,
            ConstraintLayout root,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.subtitle = subtitle;
        // share and imageEnd hold one view, so a listener or visibility set through either name
        // shows on the other.
        this.share = imageEnd;
    }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public View.OnClickListener getClickListener() { return clickListener; }
}
