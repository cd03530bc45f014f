/*
 * Runs one download to completion for a LiveData-tracked result. It skips the work when a
 * non-empty file already sits at the download path; otherwise it runs FileDownloader on the IO
 * dispatcher, then records either a failure or timing stats.
 */
package app.download

import androidx.lifecycle.MutableLiveData
import app.util.buildDownloadPath
import app.util.stripUrlQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun downloadJob(info: FileIOInfo, resultData: MutableLiveData<DownloadResult<FileIOInfo>>) {
    val destFile = File(buildDownloadPath(info))
    // An existing non-empty file counts as done: cancel sets state 2 and drops the map entries,
    // with no network request.
    if (destFile.isFile && destFile.exists()) {
        if (destFile.length() > 0) {
            FileDownloader.getInstance().cancel(resultData)
            return
        }
    }

    val downloader = FileDownloader.getInstance()

    withContext(Dispatchers.IO) {

        val time = System.currentTimeMillis()

        val respJob = async {
            downloader.updateProgress(resultData)
            withContext(Dispatchers.IO) {
                downloader.downloadFile(resultData)
            }
        }

        val err = respJob.await()
        if (err != null) {
            // A failure ends in state -1 with the error attached, and only the downloads entry is
            // removed here.
            resultData.value?.apply {
                this.state = -1
                this.error = err
                resultData.postValue(this)
                downloader.downloads.remove(stripUrlQuery(this.data))
            }
            return@withContext
        } else {
            val info = resultData.value?.data

            val finishedTime = System.currentTimeMillis()

            resultData.value?.stat?.apply {
                // Elapsed milliseconds become seconds, e.g. 2500 ms gives 2.5.
                this.duration = (finishedTime - time) / 1000f
                this.size = info?.totalSize ?: 0
                this.url = info?.srcUrl ?: ""
                this.type = info?.type ?: 0
                this.id = 0
            }

            // Success also goes through cancel, so a finished download ends in state 2 with its
            // entries removed.
            downloader.cancel(resultData)
            return@withContext
        }
    }
}
