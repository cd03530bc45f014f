package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Bar with left and right icons, click listeners, a title and a subtitle. The settable values are
 * held in public non-final fields.
 */
public abstract class ActionBinding extends ViewDataBinding {

    public String subtitle;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout container;
    public String title;
    public View.OnClickListener leftClickListener;
    public Drawable leftIcon;
    public Drawable rightIcon;
    public View.OnClickListener rightClickListener;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, ConstraintLayout container
        , TextView titleView
    ) {
        // titleView is accepted but not stored, so it has no field on this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }

    /**
     * Each setter is implemented by the concrete binding. Declaring them here lets callers set
     * values through this type alone.
     */
    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

    public abstract void setTitle(String title);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setLeftIcon(Drawable leftIcon);

    public abstract void setRightIcon(Drawable rightIcon);

    public abstract void setSubtitle(String subtitle);

}
