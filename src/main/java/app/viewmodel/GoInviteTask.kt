/*
 * Asks the tool API for the default invite activity and posts its id through the view model's
 * errorMessage, using "0" when the data or its id is null. Error responses are toasted and passed
 * to handleHttpError. GoInviteTask wraps this extension as a suspend function of a CoroutineScope,
 * so it can be launched directly as a coroutine block.
 */
package app.viewmodel

import db.MineViewModel

import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.MineInviteModel
import com.google.gson.Gson
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MineViewModel.goInviteTask(){
    // Any exception here, including one from parsing the error body, is logged and shown as a toast
    // (handleHttpError's ApiException was toasted already), and errorMessage keeps its previous value.
    try {
        val response =  NetworkProvider.getToolApi().getDefaultInviteActivity()
        if (response.raw().code == 200) {
            @Suppress("UNCHECKED_CAST")
            val baseResponse = response.body() as BaseResponse<MineInviteModel>?
            if (baseResponse != null && baseResponse.code == 0) {
                val inviteModel = baseResponse.data ?: MineInviteModel()
                // On success errorMessage carries the id, not an error text, so its observers must
                // treat a value posted here as the invite id; postValue allows the call from a
                // background dispatcher.
                errorMessage.postValue(inviteModel.id ?: "0")
            } else {
                val baseResponse = response.body() as BaseResponse<*>?
                ToastUtils.showToast(baseResponse?.msg)
                handleHttpError(baseResponse?.code,baseResponse?.errCode,baseResponse?.msg)
            }
        } else {
            val baseResponse =  Gson().fromJson<BaseResponse<*>>(response.errorBody()?.string(), BaseResponse::class.java)
            if (response.raw().message.isNotEmpty()) {
                ToastUtils.showToast(response.raw().message)
            }
            handleHttpError(baseResponse.code,baseResponse.errCode,baseResponse.msg)
        }
    }catch (e: Exception){
        Log.e("GoInviteTask", "Failed to fetch default invite activity", e)
        // A cancelled coroutine is logged but shows no toast, and the function then returns
        // normally.
        if (e !is CancellationException) ToastUtils.showFailure(e)
    }
}

/** Runs [goInviteTask] as the coroutine block ViewClickRouter launches on Dispatchers.IO. */
class GoInviteTask(private val viewModel: MineViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each call of invoke makes one fresh request; nothing is kept between calls.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.goInviteTask()
}
