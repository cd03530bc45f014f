/*
 * After storage permission is granted, writes a fixed text into ygpConfigFile.xml at the external
 * storage root unless that file exists, and toasts either outcome; the other two callbacks do
 * nothing.
 */
package app.debug

import android.os.Environment
import app.permission.PermissionCallback
import app.ui.ToastUtils
import java.io.File
import java.io.FileOutputStream

class ConfigFileWriter : PermissionCallback {
    override fun onResult(permitted: Boolean) {
    }

    override fun onSuccess() {
        val file=File(Environment.getExternalStorageDirectory().toString(),"ygpConfigFile.xml")
        if (!file.exists()){
            try {
                val fos= FileOutputStream(file)
                fos.write("testMessage".toByteArray())
                fos.flush()
                fos.close()
            }catch (e:Exception){
                e.printStackTrace()
                // A failed write returns before the success toast, so the user sees no message at
                // all.
                return
            }
            ToastUtils.show("设置成功")
        }else{
            ToastUtils.show("文件已存在")
        }
    }

    override fun onDismiss() {
    }
}
