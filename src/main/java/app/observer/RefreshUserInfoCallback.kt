/*
 * Success callback for getUserInfo. It compares the new info with BaseViewModel.userInfo, falling
 * back to AccountUtil.userAccountInfo. Only when authenticatedStatus or isCompletedAuthentication
 * differs does it replace the cache, save the info and post refreshData.
 */
package app.observer

import account2.AccountUtil
import app.base.BaseViewModel
import com.melroto.mro.data.UserAccountInfo
import event.EventBus

object RefreshUserInfoCallback : (UserAccountInfo) -> Unit {
    override fun invoke(it: UserAccountInfo) {
        if ((
            BaseViewModel.userInfo.value
                ?: AccountUtil.userAccountInfo
        )?.authenticatedStatus != it.authenticatedStatus
            || (BaseViewModel.userInfo.value
                ?: AccountUtil.userAccountInfo)?.isCompletedAuthentication != it.isCompletedAuthentication
        ) {
            BaseViewModel.userInfo.value = it
            AccountUtil.saveAccountInfoOnly(it)
            EventBus.getEvent<Boolean>("refreshData").post(true)
        }
    }
}
