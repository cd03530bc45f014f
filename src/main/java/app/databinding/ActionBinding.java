/*
 * Declares the view handles and bindable variables of a row with left and right icons, a title and
 * a subtitle. The constructor keeps the two images and the container as final fields. The six
 * variables are protected fields whose setters are abstract, so a concrete subclass decides how
 * each value reaches the views. Each getter only returns its field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

    /**
     * Each variable field is read back by its getter and written by the subclass's setter, so a
     * getter returns null until that setter has stored a value.
     */
    protected String subtitle;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout container;
    protected String title;
    protected View.OnClickListener leftClickListener;
    protected Drawable leftIcon;
    protected Drawable rightIcon;
    protected View.OnClickListener rightClickListener;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, ConstraintLayout container
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);
    public View.OnClickListener getLeftClickListener() { return leftClickListener; }

    public abstract void setTitle(String title);
    public String getTitle() { return title; }

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);
    public View.OnClickListener getRightClickListener() { return rightClickListener; }

    public abstract void setLeftIcon(Drawable leftIcon);
    public Drawable getLeftIcon() { return leftIcon; }

    public abstract void setRightIcon(Drawable rightIcon);
    public Drawable getRightIcon() { return rightIcon; }

    public abstract void setSubtitle(String subtitle);
    public String getSubtitle() { return subtitle; }

}
