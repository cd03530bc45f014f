/*
 * Holds a process-wide downloader that fetches a file over HTTP into a .tmp file and reports
 * progress into a MutableLiveData holding a DownloadResult. downloadFile drives the transfer and
 * calls updateProgress as bytes arrive. cancel marks state 2, which the read loop checks on every
 * chunk so that it can stop early. Both maps are keyed by the url with its query stripped. The
 * coroutine context is borrowed from AppScope, so launches on this object share that scope's
 * lifetime.
 */
package app.download

import android.util.AndroidRuntimeException
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.scope.AppScope
import app.util.buildDownloadPath
import app.util.stripUrlQuery
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext

class FileDownloader : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope

    private constructor() {
        this.scope = AppScope.scope
    }

    // <url, FileInfo>
    val downloads = HashMap<String, MutableLiveData<DownloadResult<FileIOInfo>>>()

    // <url, Job?>
    val deferredJobs = HashMap<String, Job?>()

    companion object {
        // lazy uses synchronized initialization by default, so concurrent first calls still build
        // only one instance.
        private val instance: Lazy<FileDownloader> = lazy { FileDownloader() }

        fun getInstance(): FileDownloader {
            return instance.value
        }
    }

    /**
     * Sets state 2, cancels the download's job and removes the entries keyed by the url without its
     * query string. So urls that differ only in their query share one key.
     */
    fun cancel(liveData: MutableLiveData<DownloadResult<FileIOInfo>>) {
        // With no value in the LiveData, nothing is changed or removed.
        if (liveData.value?.also { data ->
                data.state = 2
                liveData.postValue(data)
                val absUrl = stripUrlQuery(data.data)
                deferredJobs.remove(absUrl)?.cancel()
                downloads.remove(absUrl)
            } == null) return
    }

    fun updateProgress(
        intermediary: MutableLiveData<DownloadResult<FileIOInfo>>,
        totalSize: Long = -1,
        downloadedSize: Long = -1
    ) {
        val intermediateResult = intermediary.value
        // A cancelled download (state 2) stays cancelled.
        if (intermediateResult != null && intermediateResult.state != 2L) {
            val stat = intermediateResult.state
            intermediateResult.state = 1
            if (totalSize != -1L) intermediateResult.data.totalSize = totalSize
            if (downloadedSize != -1L) intermediateResult.data.downloadedSize = downloadedSize
            // Passing -1 for downloadedSize makes delta negative, so such calls post only when the
            // state changes. For example, with lastReportedSize 100000, a downloadedSize of 160000
            // gives 60000 and no post, while 170000 gives 70000 and a post.
            val delta = downloadedSize - intermediateResult.lastReportedSize

            // post the value while state was changed(Started) or if now - this last post >= 64kB
            if (stat != 1L || delta >= 65536L) {
                intermediateResult.lastReportedSize = downloadedSize
                intermediary.postValue(intermediateResult)
            }
        }
    }

    // Returns null when the download succeeded, otherwise the error
    @Suppress("BlockingMethodInNonBlockingContext")
    internal fun downloadFile(fileInfo: MutableLiveData<DownloadResult<FileIOInfo>>): Throwable? {
        val data = fileInfo.value
        if (data != null) {
            val versionInfo = data.data
            // download file and get:
            // 1. file_path, 2. progress, 3.,4. done_or_error etc.

            var input: BufferedInputStream? = null
            var fos: FileOutputStream? = null
            var response: Response? = null
            var bytesRead: Int

            // Bytes go to a .tmp sibling first and reach savePath only through the rename after a
            // complete read.
            val destFile = File(buildDownloadPath(versionInfo) + ".tmp")

            try {
                if (!destFile.parentFile.exists()) {
                    destFile.parentFile.mkdirs()
                }

                // Starts every attempt from an empty temp file.
                if (destFile.exists()) {
                    destFile.delete()
                }

                destFile.createNewFile()

                val requestBuilder = Request.Builder()
                requestBuilder.url(versionInfo.srcUrl)
                val downloadRequest = requestBuilder.build()
                // execute blocks the calling thread, which is why downloadJob runs this on
                // Dispatchers.IO.
                response =
                    NetworkProvider.defaultClientFactory.value.newCall(downloadRequest).execute()
                // Errors are returned, not thrown, so the caller decides how to report them.
                if (!response.isSuccessful)
                    return AndroidRuntimeException("HTTP ${response.code} ${versionInfo.srcUrl}")
                val responseBody = response.body
                    ?: return AndroidRuntimeException("response.body() is null. ${versionInfo.srcUrl}")

                // contentLength is -1 when the size is unknown, and updateProgress then leaves
                // totalSize unchanged.
                val total = responseBody.contentLength()

                this.updateProgress(fileInfo, totalSize = total)
                input = BufferedInputStream(responseBody.source().inputStream())

                fos = FileOutputStream(destFile)
                val data = ByteArray(8192)
                var lastDownloadedSize = 0L

                // Each chunk is at most 8192 bytes, and progress is updated after every write.
                while (input.read(data, 0, 8192).also { bytesRead = it } != -1) {

                    // A cancel stops the transfer; the partial .tmp is never renamed.
                    if (fileInfo.value?.state == 2L) return AndroidRuntimeException("cancelled ${versionInfo.srcUrl}")
                    lastDownloadedSize += bytesRead

                    fos.write(data, 0, bytesRead)
                    updateProgress(fileInfo, downloadedSize = lastDownloadedSize)
                }

                // Streams are closed before the rename; the finally block closes them again, which
                // closeQuietly tolerates.
                fos.flush()
                fos.close()
                input.close()

                destFile.renameTo(File(versionInfo.savePath))

            } catch (er: Throwable) {
                return er
            } finally {
                closeQuietly(fos)
                closeQuietly(input)
                closeQuietly(response)
            }
        } else
            return AndroidRuntimeException("liveData.value is null")

        return null
    }

    /**
     * Swallows close failures so that cleanup in finally cannot replace the result already chosen.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Throwable) {
        }
    }
}
