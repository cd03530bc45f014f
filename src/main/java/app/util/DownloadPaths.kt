package app.util

import app.download.FileIOInfo

/**
 * The file a download is written to. destDir already names the whole target file (for example the
 * cached update APK), so it is used as it stands.
 */
fun buildDownloadPath(info: FileIOInfo): String = info.destDir

/**
 * The key a download is kept under: its source URL without the query string, so URLs that differ
 * only in their query share one download.
 */
fun stripUrlQuery(info: FileIOInfo): String = info.srcUrl.substringBefore('?')
