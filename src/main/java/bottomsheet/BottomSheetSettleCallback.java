/*
 * Only stores a bottom sheet behavior and a boolean flag, both set once in the constructor; it
 * declares no methods of its own.
 */
package bottomsheet;

import c3.l_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSettleCallback implements l_2.a_2 {

    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public BottomSheetSettleCallback(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }

}
