package app.observer

import account2.saveAccountInfoOnlyCoroutine
import app.base.BaseViewModel
import app.userinfo.UserInfoStore
import com.melroto.mro.data.UserAccountInfo
import event.EventBus
import kotlinx.coroutines.runBlocking

/**
 * Replaces the cached user info only when authenticatedStatus or isCompletedAuthentication
 * differs. The in-memory value is compared first, and the stored one is used only when it is null.
 */
object RefreshUserInfoCallback : (UserAccountInfo) -> Unit {
    override fun invoke(it: UserAccountInfo) {
        if ((
            BaseViewModel.userInfo.value
                ?: UserInfoStore.getUserAccountInfo()
        )?.authenticatedStatus != it.authenticatedStatus
            || (BaseViewModel.userInfo.value
                ?: UserInfoStore.getUserAccountInfo())?.isCompletedAuthentication != it.isCompletedAuthentication
        ) {
            BaseViewModel.userInfo.value = it
            runBlocking {
                saveAccountInfoOnlyCoroutine(it)
            }
            EventBus.getEvent<Boolean>("refreshData").post(true)
        }
    }
}
