package app.home.main

import storage.SpUtils

suspend fun TabMainFragment2.recordSuspendBanner() {
    suspendBannerDates.add(getTodayString())
    // Saves the list's toString() form under key 30, replacing the earlier value.
    SpUtils.saveValue(30, suspendBannerDates.toString())
}
