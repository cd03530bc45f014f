package com.melroto.mro.app.upload

import app.api.NetworkProvider
import app.upload.UploadViewModel
import com.melroto.mro.app.search.imgOcr.OcrResultBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the text of an uploaded image (api/sys/generalAccurateOCR) into [UploadViewModel.ocrResult].
 * Any failure publishes an empty result, so the waiting screen always hears back.
 */
class UploadBlock(
    private val viewModel: UploadViewModel,
    private val imgUrl: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = NetworkProvider.getToolApi().generalAccurateOCRSearch(imgUrl, "app")
            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 0 && body.data != null) {
                viewModel.ocrResult.postValue(body.data)
            } else {
                viewModel.ocrResult.postValue(OcrResultBean())
            }
        } catch (e: Exception) {
            viewModel.ocrResult.postValue(OcrResultBean())
        }
    }
}
