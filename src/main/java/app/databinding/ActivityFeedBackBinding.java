/*
 * Abstract data-binding base for the feedback screen, holding the input, the included action bar,
 * several texts, an image upload view and two dividers as final fields. The constructor also
 * stores some of those views under second names, so two or more fields can name one view. A
 * generated subclass passes its mapped views in and implements the two setters, while the getters
 * return mItem and mCategoryId as they stand.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.upload.UploadImageSelectView;
import feedback.FeedbackListener;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

public final EditText input;
public final ActionBarBinding titleBar;

public final TextView labelText;
public final TextView hintText;
public final TextView requiredText;
public final TextView counterText;
public final TextView errorText;
public final TextView tipText;
// The names FeedbackActivityBinding uses for hintText, counterText, labelText, requiredText and
// tipText.
public final TextView deleteView;
public final TextView sendView;
public final TextView emojiView;
public final TextView attachView;
public final TextView itemView;

public final UploadImageSelectView uploadView;
public final View firstDivider;
public final View secondDivider;
// The names FeedBackActivity reads: the description input, the submit text and the length counter.
public final EditText etDetail;
public final TextView submitButton;
public final TextView countView;
    public FeedbackListener mItem;

    public Integer mCategoryId;

public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
, EditText input
, ActionBarBinding titleBar

, TextView labelText
, TextView hintText
, TextView extraText
, TextView requiredText
, TextView counterText
, TextView errorText
, TextView tipText

, UploadImageSelectView uploadView
, View firstDivider
, View secondDivider
) {
super(_bindingComponent, _root, _localFieldCount);
this.input = input;
this.titleBar = titleBar;

this.labelText = labelText;
this.hintText = hintText;
this.requiredText = requiredText;
this.counterText = counterText;
this.errorText = errorText;
this.tipText = tipText;

this.uploadView = uploadView;
this.firstDivider = firstDivider;
this.secondDivider = secondDivider;
// An alias holds the same view object as its source, so a change through either name affects one
// view.
this.deleteView = hintText;
this.sendView = counterText;
this.emojiView = labelText;
this.attachView = requiredText;
this.itemView = tipText;
this.etDetail = input;
// tipText now backs itemView and submitButton as well, so all three name one view.
this.submitButton = tipText;
// extraText is kept only as countView.
this.countView = extraText;
}

    public FeedbackListener getItem() { return mItem; }
    public Integer getCategoryId() { return mCategoryId; }

    public abstract void setItem(FeedbackListener Item);
    public abstract void setCategoryId(Integer CategoryId);
}
