package app.util

import app.download.FileIOInfo
import com.melroto.mro.base.common.BaseApplication
import java.io.File

/**
 * The file a download is written to. destDir names the whole target file (for example the cached
 * update APK) and is used as it stands; an empty one (the forced update's download) gets the cached
 * update APK that UpdaterVersionDialog.checkAndInstall uses.
 */
fun buildDownloadPath(info: FileIOInfo): String = info.destDir.ifEmpty {
    "" + BaseApplication.getInstance().cacheDir + File.separator + "target.apk"
}

/**
 * The key a download is kept under: its source URL without the query string, so URLs that differ
 * only in their query share one download.
 */
fun stripUrlQuery(info: FileIOInfo): String = info.srcUrl.substringBefore('?')
