/*
 * Describes an account screen: a CompoundDrawable, a frame, the toolbar sub-binding, left and
 * right linear layouts, a RecyclerView and five text views. Two variables feed it: FirstInfoData
 * through setFirstInfo and the AccountAdapter through setSecondInfo. Both setters are implemented
 * by a concrete subclass. There is no inflate method, so an instance comes from that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountAdapter;
import app.account.FirstInfoData;

import com.melroto.mro.base.ui.CompoundDrawable;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * These fields hold the two variables and stay null until the subclass stores values in them.
     */
    public FirstInfoData mFirstInfo;
    public AccountAdapter mSecondInfo;
    public final CompoundDrawable drawableView;
    public final FrameLayout frameView;
    public final ActionBarBinding toolbarView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    /**
     * Arguments are positional. The ConstraintLayout between rightLayout and recyclerView must
     * still be passed in its slot, or every later view shifts by one.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompoundDrawable drawableView
        , FrameLayout frameView
        , ActionBarBinding toolbarView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , ConstraintLayout recyclerLayout
        , RecyclerView recyclerView
        , TextView titleView
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawableView = drawableView;
        this.frameView = frameView;
        this.toolbarView = toolbarView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
    public abstract void setSecondInfo(AccountAdapter secondInfo);
    public abstract void setFirstInfo(FirstInfoData firstInfo);
}
