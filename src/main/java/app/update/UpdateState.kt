/*
 * Shared update state: privacy-dialog flag and a yyyy-MM-dd date formatter.
 */
package app.update

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

object UpdateState {

    @JvmField
    var privacyShown = false

    @SuppressLint("SimpleDateFormat")
    var DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
}
