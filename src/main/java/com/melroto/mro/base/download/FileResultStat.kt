/*
 * Holds the outcome of processing one file.
 */
package com.melroto.mro.base.download

import androidx.annotation.Keep

//文件处理结果
@Keep
class FileResultStat {

    //文件id
    var id: Long = 0L

    //文件大小
    var size: Long = 0L

    //文件里路径
    var url: String = ""

    /**
     * Marked transient, so serializers that honour the flag skip it.
     */
    @Transient
    var type: Int = 0

    //文件处理时长
    var duration: Float = 0.0f
}
