/*
 * Accessibility action that passes its stored state to the bottom sheet behavior's E method and
 * always reports success by returning true.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h0.d_2;

public class BottomSheetAccessibilityAction implements d_2 {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetAccessibilityAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View child, a_2 commandArguments) {
        behavior.E(state);
        return true;
    }
}
