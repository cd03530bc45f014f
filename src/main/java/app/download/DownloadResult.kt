/*
 * Wraps a download bean with its state (1 running, 2 cancelled or done, -1 failed), error and
 * stats.
 */
package app.download

import com.melroto.mro.base.download.FileResultStat
import com.melroto.mro.base.resp.AbsHttpResponse

class DownloadResult <DownloadBean>(@JvmField val data: DownloadBean): AbsHttpResponse() {
    @JvmField var state: Long = 0
    @JvmField var error: Throwable? = null
    var lastReportedSize: Long = 0
    val stat = FileResultStat()
}
