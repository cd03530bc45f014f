package state

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.UserAccountInfo

/**
 * In-memory copies of the stored login token (key 3) and account (key 2): the same LiveData that
 * BaseViewModel shares app-wide, so a login or a cleared session is seen here too.
 */
object AccountLiveData {
    val mToken: MutableLiveData<String> get() = BaseViewModel.loginToken
    val mUserInfo: MutableLiveData<UserAccountInfo> get() = BaseViewModel.userInfo
}
