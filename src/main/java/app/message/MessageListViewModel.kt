/*
 * Loads pages of messages for one type and adds each page to a shared list. It also fetches a tip
 * string and marks single messages as read, each inside the base request block. Results reach the
 * fragment through LiveData: messageList grows page by page, and signedBatchId carries the id last
 * confirmed as read. loadMoreComplete and loadMoreEnd report the paging state, keyed by the type's
 * name. page starts at 1 and advances only after a successful response that leaves more items on
 * the server.
 */
package app.message

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.MessageItemInfo

class MessageListViewModel : BaseListViewModel() {
    /**
     * Default filter. The fragment overwrites it from its arguments before loading data.
     */
    var messageType = MessageListFragment.MessageFragmentType.TYPE_ALL
    val messageList = MutableLiveData<ArrayList<MessageItemInfo>>(arrayListOf())
    /**
     * One-based page number sent as the page parameter. Only getData changes it.
     */
    var page = 1
    var messageTip = ""
    /**
     * Set to the id passed to signLook once the server confirms the read.
     */
    val signedBatchId = MutableLiveData<String>("")

    fun getMessageTip() {
        request {
            val response = NetworkProvider.getToolApi().getMessageTips()
            // Success needs both HTTP 200 and a body code of 0. A 200 with any other code shows
            // the body's msg and passes its codes to handleHttpError.
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    messageTip = body.data ?: String::class.java.newInstance()
                    return@request
                }
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
            // Non-200 response: parse the error body and report it
            val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
        }
    }

    fun getData() {
        request {
            val params = HashMap<String, Any>()
            // Maps each filter to the server's numeric type in enum order: all 0, logistics 1,
            // account 2, service 3.
            val type = when (messageType) {
                MessageListFragment.MessageFragmentType.TYPE_ALL -> 0
                MessageListFragment.MessageFragmentType.TYPE_LOGISTICS -> 1
                MessageListFragment.MessageFragmentType.TYPE_ACCOUNT -> 2
                MessageListFragment.MessageFragmentType.TYPE_SERVICE -> 3
            }
            params["messageType"] = type
            params["page"] = page
            // The page size is fixed at 15, and the total check below uses the same 15.
            params["limit"] = 15
            val response = NetworkProvider.getToolApi().pageDistributionMessages(params)
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // When data is null, a fresh BasePageData built by reflection stands in, and
                    // its total and list then decide the paging.
                    val data = body.data ?: BasePageData::class.java.newInstance() as BasePageData<MessageItemInfo>
                    // More pages remain while total is greater than the items covered so far. With
                    // total 40, page 1 covers 15 and page 2 covers 30, so both advance. Page 3
                    // covers 45, which is at least 40, so paging ends.
                    if (data.total > page * 15) {
                        page++
                        loadMoreComplete(messageType.toString())
                    } else {
                        loadMoreEnd(messageType.toString())
                    }
                    if (!data.list.isNullOrEmpty()) {
                        // Items are appended to the existing list, so pages add up instead of
                        // replacing each other.
                        messageList.value?.addAll(data.list!!)
                    }
                    // Re-emit the same list so observers refresh
                    messageList.value = messageList.value
                    return@request
                }
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
            // Non-200 response: parse the error body and report it
            val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
        }
    }

    /**
     * Called from the fragment's click listener, for unread items only.
     */
    fun signLook(id: String) {
        request {
            val response = NetworkProvider.getToolApi().signMessageRead(id)
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // Posted only on success, so the observer sees the id only after the server
                    // has recorded the read.
                    signedBatchId.value = id
                    return@request
                }
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
            // Non-200 response: parse the error body and report it
            val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            // The HTTP status message is shown only when it is non-empty. The parsed error body's
            // codes are reported either way.
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
        }
    }
}
