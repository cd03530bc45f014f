package com.melroto.mro.app.pay.online

import android.content.Context
import app.log.AppLogger
import com.bumptech.glide.Glide

/**
 * Loads the order's first SKU image (skuImage) as the bitmap the WeChat mini-program card is sent
 * with (qrCode). Runs off the main thread; on failure qrCode stays null, so nothing is shared.
 */
fun dealImg(context: Context, activity: WXFriendPayActivity) {
    try {
        activity.qrCode = Glide.with(context.applicationContext).asBitmap().load(activity.skuImage).submit().get()
    } catch (e: Exception) {
        AppLogger.e("WXFriendPayActivity", e)
    }
}
