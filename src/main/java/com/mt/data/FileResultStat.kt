/*
 * Holds a file's url, id, size and duration; type is marked transient.
 */
package com.mt.data

import androidx.annotation.Keep

@Keep
class FileResultStat {
    var url: String = ""
    var id: Long = 0
    var size: Long = 0
    var duration: Float = 0F

    @Transient
    var type: Int = 0
}
