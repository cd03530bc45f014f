package app.base

import account2.AccountUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import com.melroto.mro.data.UserAccountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The companion values are shared by every view model, so a session cleared here is seen app-wide.
 */
open class BaseViewModel : ViewModel() {

  companion object {
    @JvmField
    val userInfo = MutableLiveData<UserAccountInfo>()
    /** The login token (key 3) as the app holds it in memory; cleared with the session. */
    @JvmField
    val loginToken = MutableLiveData<String>()
    /**
     * Shared across all instances and not reset in this class, so only the first 403 clears the
     * session and fires forbiddenEvent.
     */
    @JvmField
    var tokenExpired = false
  }

  @JvmField
  val loading = MutableLiveData<Boolean>(false)
  val forbiddenEvent = MutableLiveData<Boolean>()

  /**
   * Always ends by throwing ApiException with code, even after handling a 403, so callers inside
   * request() reach exceptionMethod.
   */
  fun handleHttpError(code: Int?, errorCode: Int?, message: String?) {
    val is403 = (code != null && code == 403) || (errorCode != null && errorCode == 403)
    if (is403 && !tokenExpired) {
      clearSession()
      tokenExpired = true
      forbiddenEvent.postValue(true)
    }
    throw ApiException(code, message)
  }

  /** [handleHttpError] under the name some view models call. */
  fun onHttpError(code: Int?, errorCode: Int?, message: String?) = handleHttpError(code, errorCode, message)

  /**
   * Posts, so it works from request()'s IO thread too. The account info is saved on the IO
   * dispatcher without holding the caller.
   */
  fun clearSession() {
    userInfo.postValue(null)
    loginToken.postValue("")
    viewModelScope.launch(Dispatchers.IO) { AccountUtil.saveUserAccountInfo(null, "") }
  }

  fun request(
    exceptionMethod: (exception: Exception) -> Unit = {  },
    request: suspend () -> Unit
  ) {
    // Runs on the main thread, where the callers set LiveData values; the suspend Retrofit calls
    // leave it themselves. Only Exception subclasses are caught, and the default handler discards
    // them.
    viewModelScope.launch {
      try {
        request()
      } catch (exception: Exception) {
        exceptionMethod(exception)
      }
    }
  }
}
