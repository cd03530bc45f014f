/*
 * Holds the views of a screen with an action bar, four LinearLayout sections and a SwipeSwitch.
 * Five of them get second names for the devices screen. It declares no bound variables and no
 * inflate method, so a concrete subclass handles creation and binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.SwipeSwitch;

public abstract class SwitchRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.databinding.ActionBarBinding bar;
    @NonNull
    public final android.widget.LinearLayout bottomText;
    @NonNull
    public final android.widget.LinearLayout headText;
    @NonNull
    public final SwipeSwitch switchView;
    @NonNull
    public final android.widget.LinearLayout topText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    // second names the devices screen reads: its own and the sub-accounts' section and device list,
    // and the protection switch
    public final android.widget.LinearLayout myselfSectionLayout;
    public final android.widget.LinearLayout myselfDevicesLayout;
    public final android.widget.LinearLayout subAccountSectionLayout;
    public final android.widget.LinearLayout subAccountDevicesLayout;
    /**
     * toggleSwitch and switchView are one SwipeSwitch, so state changed through either name shows
     * through the other.
     */
    public final SwipeSwitch toggleSwitch;

    public SwitchRowBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull app.databinding.ActionBarBinding bar
        , @NonNull android.widget.LinearLayout bottomText
        , @NonNull android.widget.LinearLayout headText
        , @NonNull SwipeSwitch switchView
        , @NonNull android.widget.LinearLayout topText
        , @NonNull android.widget.LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.bottomText = bottomText;
        this.headText = headText;
        this.switchView = switchView;
        this.topText = topText;
        this.footerLayout = footerLayout;
        // The aliases do not follow constructor order: myselfSectionLayout is headText,
        // myselfDevicesLayout is topText, subAccountSectionLayout is bottomText and
        // subAccountDevicesLayout is footerLayout. Each is the same object, so hiding one hides
        // its source too.
        this.myselfSectionLayout = headText;
        this.myselfDevicesLayout = topText;
        this.subAccountSectionLayout = bottomText;
        this.subAccountDevicesLayout = footerLayout;
        this.toggleSwitch = switchView;
    }
}
