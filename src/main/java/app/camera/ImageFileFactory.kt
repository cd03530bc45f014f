/*
 * Builds the File for a new photo under the shared DCIM folder, but only as a path: the photo file
 * itself is not created here. On a Meizu device whose gallery app reports version code 54020000 or
 * higher, the photo goes into DCIM/DemoPic. Otherwise it goes into DCIM/Camera, which is created
 * if absent.
 */
package app.camera

import android.content.Context
import android.os.Build
import android.os.Environment
import com.melroto.mro.base.common.BaseApplication
import java.io.File

/**
 * 用于生成拍摄的照片文件
 */
object ImageFileFactory {
    
    /**
     * 生成拍摄的照片文件
     */
    fun createImageFile(): File {
        // The name is demo_pic, then the current time in milliseconds, then .jpg, so two calls
        // within the same millisecond give the same name.
        var picName = StringBuilder()
            .append("demo_pic")
            .append(System.currentTimeMillis())
            .append(".jpg")
            .toString()
        var supportMeizu = false
        val context: Context = BaseApplication.getInstance()
        // 适配魅族相册，相册版本足够新时把照片保存到单独的目录
        if ("Meizu".equals(Build.BRAND, ignoreCase = true) && supportMeizuGallery(context, 54020000)) supportMeizu = true
        val picDir: File
        if (supportMeizu) {
            picDir = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}/DemoPic/")
        } else {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
            val photoDir = "$path/Camera/"
            picDir = File(photoDir)
            if (!picDir.exists()) picDir.mkdirs()
        }
        val outputFile = File(picDir, picName)
        
        return outputFile
    }
    
    private fun supportMeizuGallery(context: Context, supportVersionCode: Int): Boolean {
        return try {
            // Any exception, such as the gallery package not being installed, makes this return
            // false.
            val info = context.packageManager.getPackageInfo("com.meizu.media.gallery", 0)
            val versionCode = info.versionCode
            versionCode >= supportVersionCode
        } catch (e: Exception) {
            false
        }
    }
}
