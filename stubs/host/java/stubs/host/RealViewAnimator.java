/*
 * Host fix, not app code: Robolectric's built-in ShadowViewAnimator keeps the shown child in a field
 * of its own and never updates ViewAnimator.mWhichChild, which ViewSwitcher.getNextView() reads. So
 * under it TextSwitcher.setText() writes the same child every time while the shadow alternates the
 * shown one: a switcher (the home notice, the search hint words) shows its text only after an odd
 * number of setText calls. This shadow replaces it (robolectric.properties: shadows=) and
 * implements nothing, so the framework's own ViewAnimator code runs, as on a device.
 */
package stubs.host;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
