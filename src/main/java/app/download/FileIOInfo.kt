/*
 * Describes one download by its source url and destination directory, with mutable byte counts and
 * a type. Equality and hashing rest only on the url and directory.
 */
package app.download

import app.util.buildDownloadPath

class FileIOInfo(val srcUrl: String, val destDir: String) {

    @JvmField var totalSize: Long = 0
    @JvmField var downloadedSize: Long = 0
    @JvmField
    val savePath: String = buildDownloadPath(this)
    var type: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileIOInfo) return false

        if (srcUrl != other.srcUrl) return false
        if (destDir != other.destDir) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srcUrl.hashCode()
        result = 31 * result + destDir.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileIOInfo(srcUrl=$srcUrl, destDir=$destDir)"
    }
}
