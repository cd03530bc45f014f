/*
 * Reads a stored flag, then on an app-wide coroutine either opens the image picker or, when the
 * flag was still unset, shows the license example and saves the flag so later calls go straight to
 * the picker.
 */
package app.observer

import android.view.View
import androidx.fragment.app.FragmentActivity
import account2.AccountUtil
import app.scope.AppScope
import app.upload.ImagePickerDialog
import kotlinx.coroutines.launch
import storage.SpUtils

internal suspend fun AddPicCoroutine(view: View, viewModel: AuthenticationViewModel) {
    // Read before saving, so this first call still takes the license-example branch.
    val agreementValue: Boolean = SpUtils.readValue(25, false)
    if (!agreementValue) {
        // 不需要提示用户了
        SpUtils.saveValue(25, true)
    }

    AppScope.get().launch {
        if (agreementValue) {
            // 直接上传图片
            val act = view.context as FragmentActivity
            // Scene 2 when the account is not authenticated, 3 when it is.
            val scanScene = if (!AccountUtil.checkAuthenticated()) {
                2
            } else {
                3
            }

            ImagePickerDialog.show(
                act,
                "android-identAuth",
                scanScene
            )
        } else {
            viewModel.openLicenseExample(view)
        }
    }
}
