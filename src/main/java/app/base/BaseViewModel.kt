package app.base

import account2.saveUserAccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import com.melroto.mro.data.UserAccountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The companion values are shared by every view model, so a session cleared here is seen app-wide.
 */
open class BaseViewModel : ViewModel() {

  companion object {
    val userInfo = MutableLiveData<UserAccountInfo>()
    val toastMessage = MutableLiveData<String>()
    /**
     * Shared across all instances and not reset in this class, so only the first 403 clears the
     * session and fires forbiddenEvent.
     */
    private var tokenExpired = false
  }

  val loading = MutableLiveData<Boolean>(false)
  val forbiddenEvent = MutableLiveData<Boolean>()

  /**
   * Always ends by throwing ApiException with code1, even after handling a 403, so callers inside
   * request() reach exceptionMethod.
   */
  fun handleHttpError(code1: Int?, code2: Int?, msg: String?) {
    val is403 = (code1 != null && code1 == 403) || (code2 != null && code2 == 403)
    if (is403 && !tokenExpired) {
      clearSession()
      tokenExpired = true
      forbiddenEvent.value = true
    }
    throw ApiException(code1, msg)
  }

  /**
   * LiveData's value setter must run on the main thread. runBlocking holds the caller until the
   * account info is saved.
   */
  fun clearSession() {
    userInfo.value = null
    toastMessage.value = ""
    runBlocking { saveUserAccountInfo(null) }
  }

  fun request(
    request: suspend () -> Unit,
    exceptionMethod: (exception: Exception) -> Unit = {  }
  ) {
    // Runs on the IO dispatcher. Only Exception subclasses are caught, and the default handler
    // discards them.
    viewModelScope.launch(Dispatchers.IO) {
      try {
        request()
      } catch (exception: Exception) {
        exceptionMethod(exception)
      }
    }
  }
}
