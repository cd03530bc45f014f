/*
 * Open base for view models that need the Application; it adds nothing to AndroidViewModel.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application)
