/*
 * Abstract binding for a header layout that keeps its ConstraintLayout, an avatar ImageView and a
 * name TextView. The constructor accepts six views, including two Space views and a LinearLayout
 * that are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameText;
    /**
     * headerLayout comes from the third argument, mainAll, so subclasses must keep this argument
     * order.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Space spaceView
        , android.widget.ImageView avatarView
        , androidx.constraintlayout.widget.ConstraintLayout mainAll
        , android.widget.LinearLayout group1Name
        , android.widget.Space flexGrow
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = mainAll;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
