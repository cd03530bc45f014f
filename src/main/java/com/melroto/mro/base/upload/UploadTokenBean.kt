/*
 * Upload token and file names for an upload, each empty by default.
 */
package com.melroto.mro.base.upload

import androidx.annotation.Keep

@Keep
data class UploadTokenBean(
    var uploadToken: String = "",
    var newFilename: String = "",
    var filename: String = "",
    var fullname: String = "",
    var url: String = ""
)
