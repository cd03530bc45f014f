package dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of options; ViewClickRouter's default branch closes it with dismiss().
 */
class OptionSheet : BottomSheetDialogFragment()
