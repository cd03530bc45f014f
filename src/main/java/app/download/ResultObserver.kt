/*
 * Maps each non-null DownloadResult onto four abstract callbacks, choosing by state and by whether
 * any bytes have arrived.
 */
package app.download

import androidx.lifecycle.Observer

/**
 * Turns a download's states into callbacks: 1 start and progress, 2 finished (success unless an
 * error is set), -1 failure.
 */
abstract class ResultObserver<T : FileIOInfo> : Observer<DownloadResult<T>?> {

    override fun onChanged(value: DownloadResult<T>?) {
        val result = value ?: return
        val info = result.data
        when (result.state) {
            1L -> {
                // In state 1, zero downloaded bytes means a start rather than progress.
                if (info.downloadedSize <= 0L) {
                    onStart(info.srcUrl)
                } else {
                    // A zero total yields 0 instead of dividing by zero; 250 of 1000 bytes gives
                    // 25.0.
                    val percentage = if (info.totalSize > 0) info.downloadedSize * 100f / info.totalSize else 0f
                    onDownloading(info.totalSize, info.downloadedSize, percentage, info.srcUrl)
                }
            }
            // A finished download that carries an error still goes to onFailure, with fixed text
            // when the error has no message.
            2L -> if (result.error == null) onSuccess(info.savePath, info) else onFailure(result.error?.message ?: "下载失败", info)
            -1L -> onFailure(result.error?.message ?: "下载失败", info)
        }
    }

    abstract fun onStart(url: String)

    abstract fun onDownloading(total: Long, current: Long, percentage: Float, s: String)

    abstract fun onSuccess(s: String, info: T?)

    abstract fun onFailure(s: String, info: T?)
}
