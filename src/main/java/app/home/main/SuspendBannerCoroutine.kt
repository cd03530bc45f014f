package app.home.main

import com.melroto.mro.app.home.main.HomePage

import storage.SpUtils

suspend fun HomePage.recordSuspendBanner() {
    suspendBannerDates.add(getTodayString())
    // Saves the list's toString() form under key 30, replacing the earlier value.
    SpUtils.saveValue(30, suspendBannerDates.toString())
}
