/*
 * Holds the views of the app-update dialog layout and one bound AppUpdaterBean variable, which a
 * concrete subclass stores through the abstract setUpdaterBean. The constructor keeps content,
 * size and title twice, also as contentText, sizeText and titleText, so both names reach the same
 * TextView. The static inflate builds the binding from layout_updater_dialog with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.appupdater.AppUpdaterBean;

public abstract class AppUpdaterDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView size;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView version;
    // second names the updater dialog and its observers read
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    protected AppUpdaterBean updaterBean;

    public AppUpdaterDialogBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.ImageView close
        , @NonNull android.widget.TextView confirm
        , @NonNull android.widget.TextView content
        , @NonNull android.widget.TextView size
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView version
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.size = size;
        this.title = title;
        this.version = version;
        // Each alias is copied from the same parameter as its primary field, so text set on
        // titleText is visible through title.
        this.contentText = content;
        this.sizeText = size;
        this.titleText = title;
    }

    public abstract void setUpdaterBean(@Nullable com.melroto.mro.base.appupdater.AppUpdaterBean updaterBean);
    public AppUpdaterBean getUpdaterBean() { return updaterBean; }

    /**
     * Passes a null parent and attachToRoot false, so the dialog's root comes back detached and
     * the caller has to attach it, for example as a dialog's content view.
     */
    public static AppUpdaterDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<AppUpdaterDialogBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_updater_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
