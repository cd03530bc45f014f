/*
 * Sets the authentication screen's title and name labels to fixed string resources whenever the
 * observed property changes. Neither sender nor propertyId is checked, so any change resets both
 * texts.
 */
package app.observer

import androidx.databinding.Observable
import com.melroto.mro.R
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity

class AuthenticationTextCallback(private val activity: SubjectAuthenticationActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.binding.titleText.setText(R.string.QualificationNewAuthenticationV28018)
        activity.binding.nameText.setText(R.string.QualificationCertificateNameV28027)
    }
}
