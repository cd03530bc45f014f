package app.upload

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.DensityUtil
import com.melroto.mro.app.search.imgOcr.OcrResultBean
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.upload.UploadResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads one picked image: asks the file system for an upload token, then PUTs the bytes to the
 * upload url the token names. uploadResult gets success 1 with the file url, or success 2.
 */
class UploadViewModel : BaseViewModel() {

    val uploadResult = MutableLiveData<UploadResultBean>()

    /** Text found in an uploaded image by [UploadBlock]. */
    val ocrResult = MutableLiveData<OcrResultBean>()

    /**
     * @param bizType category code the file is filed under
     * @param scene 1 is the image search, which takes a plain token; the other scenes upload
     * documents and take the safe token bound to this device
     */
    fun startUpload(bizType: String, uri: Uri?, scene: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bytes = BaseApplication.getInstance().contentResolver
                    .openInputStream(uri!!)!!.use { it.readBytes() }
                var filename = uri.lastPathSegment?.substringAfterLast('/') ?: ""
                if (!filename.contains('.')) filename += ".jpg"

                val api = NetworkProvider.getToolApi()
                val tokenResponse = if (scene == 1) api.getUploadToken(bizType, filename)
                else api.getSafeUploadToken(bizType, filename, DensityUtil.getDeviceId())
                val body = tokenResponse.body()
                val token = body?.data
                if (!tokenResponse.isSuccessful || body?.code != 0 || token == null) {
                    uploadResult.postValue(UploadResultBean(success = 2))
                    return@launch
                }

                val request = Request.Builder()
                    .url(token.url)
                    .put(bytes.toRequestBody("image/*".toMediaTypeOrNull()))
                    .build()
                val uploaded = NetworkProvider.okHttpClient.newCall(request).execute().use { it.isSuccessful }
                if (uploaded) {
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    uploadResult.postValue(UploadResultBean(token.fullname, token.fullname, 1, bitmap))
                } else {
                    uploadResult.postValue(UploadResultBean(success = 2))
                }
            } catch (e: Exception) {
                uploadResult.postValue(UploadResultBean(success = 2))
            }
        }
    }
}
