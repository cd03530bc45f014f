/*
 * Forwards each animation frame's value to the r method of the behavior's i field, skipping the
 * frame while that field is null.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h3.g_2;

public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces floats; any other value type throws
        // ClassCastException.
        float value = (float) valueAnimator.getAnimatedValue();
        g_2 sheetBackground = behavior.i;
        if (sheetBackground != null) {
            sheetBackground.r(value);
        }
    }
}
