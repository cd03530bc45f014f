/*
 * Detects when the app returns from the background by counting started and stopped activities in a
 * shared ActivityCounter. Only the start and stop callbacks act; the others are empty. On the
 * first start after every activity has stopped, a user who is authenticated with status "2" gets
 * the status checked again through the starting activity's AuthenticationViewModel.
 */
package app.ads

import account2.AccountUtil
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.observer.AuthenticationViewModel

class ActivityStateTracker(val counter: ActivityCounter) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // When the count goes from 0 to 1 after a stop that set the flag, the app is back in the
        // foreground.
        counter.startedCount++
        if (counter.startedCount == 1 && counter.fromBackground) {
            // 从后台到前台
            if (AccountUtil.checkAuthenticated()) {
                val userAccountInfo = AccountUtil.userAccountInfo
                // 认证状态为 "2" 时重新加载认证状态
                if (userAccountInfo?.authenticatedStatus == "2") {
                    // Only an activity with a ViewModelStore can host the view model; any other
                    // activity skips the check.
                    if (activity is ViewModelStoreOwner) {
                        val authenticationViewModel =
                            ViewModelProvider(activity).get(AuthenticationViewModel::class.java)
                        authenticationViewModel.checkAuthenticationStatus()
                    }
                }
            }

            // The flag is cleared even when no check ran, so the next check needs another full
            // trip to the background.
            counter.fromBackground = false
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // The flag is set only once, when the count reaches zero or below.
        counter.startedCount--
        if (counter.startedCount <= 0 && !counter.fromBackground) {
            // 从前台到后台
            counter.fromBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
