/*
 * Result of one image upload: URLs, success code and optional bitmap.
 */
package com.melroto.mro.base.upload

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class UploadResultBean(val url: String = "", val thumbUrl: String = "", val success: Int = 0, val bitmap: Bitmap? = null)
