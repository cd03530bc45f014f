/*
 * Holds the handles of a panel screen: four ConstraintLayout sections, a toolbar binding and four
 * text views. The constructor stores each as a final field, then exposes the four sections a
 * second time under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout tabLayout;
    public final ConstraintLayout listLayout;
    public final ConstraintLayout titleLayout;
    public final TopBarBinding toolbar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    // The names SecretSetActivity uses for the four permission rows, in layout order.
    public final ConstraintLayout headerLayout, bodyLayout, centerLayout, footerLayout;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, ConstraintLayout tabLayout, ConstraintLayout listLayout
        , ConstraintLayout titleLayout, TopBarBinding toolbar, TextView titleText
        , TextView firstText, TextView secondText, TextView secondTitle
        , TextView titleMark, TextView secondMark, TextView thirdMark
        , TextView thirdText, TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tabLayout = tabLayout;
        this.listLayout = listLayout;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // The mapping does not follow the names: headerLayout is listLayout, bodyLayout is
        // tabLayout, centerLayout is root and footerLayout is titleLayout. Each pair is one
        // instance, so a change through either name affects the same view.
        this.headerLayout = listLayout;
        this.bodyLayout = tabLayout;
        this.centerLayout = root;
        this.footerLayout = titleLayout;
    }
}
