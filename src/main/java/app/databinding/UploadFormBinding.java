/*
 * Holds the views of an upload form: root and content layouts, a text input, a cover image, a
 * toolbar sub-binding, an image-picker view and six text views. It binds no variables, so callers
 * read the input and set text directly through the fields. A second set of names maps onto the
 * same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.upload.UploadImageSelectView;

public abstract class UploadFormBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final EditText inputEdit;
    public final ImageView coverImageView;
    public final ActionBarBinding toolbarView;
    public final UploadImageSelectView uploadView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final TextView countView;
    public final TextView actionView;
    public final TextView footerView;
    /** The identity screen's names for the same views: apply form, its submit text, status box and text, toggle. */
    public final ConstraintLayout layoutApply, layoutStatus;
    public final TextView tvApply, tvStatus;
    public final ImageView toggleButton;
    /**
     * Parameters are positional. The LinearLayout between toolbarView and uploadView is taken in
     * its slot, so all thirteen views must be passed in this order.
     */
    public UploadFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , EditText inputEdit
        , ImageView coverImageView
        , ActionBarBinding toolbarView
        , LinearLayout uploadLayout
        , UploadImageSelectView uploadView
        , TextView titleView
        , TextView subtitleView
        , TextView hintView
        , TextView countView
        , TextView actionView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.inputEdit = inputEdit;
        this.coverImageView = coverImageView;
        this.toolbarView = toolbarView;
        this.uploadView = uploadView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.countView = countView;
        this.actionView = actionView;
        this.footerView = footerView;
        // Each alias is the same object as its source: toggleButton is coverImageView, tvApply is
        // actionView and layoutApply is contentLayout. Hiding layoutApply therefore hides
        // contentLayout.
        this.layoutApply = contentLayout; this.tvApply = actionView; this.toggleButton = coverImageView;
        // layoutStatus is rootLayout, so changing its visibility affects rootLayout and all its
        // children. tvStatus shares its text with hintView.
        this.layoutStatus = rootLayout; this.tvStatus = hintView;
    }

}
