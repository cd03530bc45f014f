/*
 * Loads wallet data on the IO dispatcher and publishes it through LiveData: the balance and
 * cashback summary, a paged list of settlement records, a balance description shown in a dialog,
 * and a minimum withdrawal balance. Every request goes through parseResponse, which unwraps the
 * server envelope and passes failures to handleHttpError, so each caller wraps it in try/catch.
 * The settlement list grows page by page, with page holding the next page to request and
 * loadMoreEnd or loadMoreComplete reporting whether more remain.
 */
package app.wallet

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.PriceFormatter
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BalanceDescData
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.WalletBalanceInfo
import com.melroto.mro.data.WalletCountInfo
import com.melroto.mro.data.WalletSettlementItemInfo
import com.melroto.mro.data.WithdrawalConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class WalletViewModel : BaseListViewModel() {
    /**
     * Next page to request, starting at 1; a refresh resets it, and it advances only when more
     * records remain.
     */
    private var page = 1

    var balanceLiveData = MutableLiveData<WalletBalanceInfo>()
    var countLiveData = MutableLiveData<WalletCountInfo>()
    var settlementListLiveData = MutableLiveData<ArrayList<WalletSettlementItemInfo>>()

    // Returns the response data (or a fresh instance when it is missing); on an HTTP or
    // server error it shows the message and raises the error.
    private inline fun <reified T> parseResponse(response: Response<BaseResponse<T>>): T {
        // On a non-200 status, the error body is parsed into the envelope so its code, errCode and
        // msg reach handleHttpError, and the HTTP status message is toasted first if present.
        if (response.raw().code != 200) {
            val errorResponse =
                Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
        }
        val body = response.body()
        // A 200 reply still fails when the body is absent or its code is anything other than 0.
        if (!(body != null && body.code == 0)) {
            ToastUtils.show(response.body()?.msg)
            handleHttpError(
                response.body()?.code,
                response.body()?.errCode,
                response.body()?.msg
            )
        }
        // The reflective fallback needs T to have a no-argument constructor.
        return response.body()?.data ?: T::class.java.newInstance()
    }

    fun loadBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The summary is requested only after the balance parses, so a failed balance call
                // skips it.
                val balance = parseResponse(NetworkProvider.getToolApi().getWalletBalance())
                balanceLiveData.postValue(balance)
                val count =
                    parseResponse(NetworkProvider.getToolApi().getWalletSummary("CASHBACK"))
                countLiveData.postValue(count)
            } catch (e: Exception) {
            }
        }
    }

    fun loadSettlements(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            // Clearing at once lets observers drop stale rows before the first page arrives.
            settlementListLiveData.postValue(arrayListOf())
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pageInfo: BasePageData<WalletSettlementItemInfo> = parseResponse(
                    NetworkProvider.getToolApi().pageSettlementRecords(15, page, "id")
                )
                // Pages hold 15 records. With total 40, page 3 gives 45 >= 40 and paging ends; with
                // total 30, page 2 gives 30 >= 30 and paging ends.
                if (page * 15 >= pageInfo.total) {
                    loadMoreEnd()
                } else {
                    page++
                    loadMoreComplete()
                }
                // On refresh the page replaces the list; otherwise a copy of the current list gets
                // the page appended, so the posted object is not changed in place.
                val list = if (isRefresh) null else settlementListLiveData.value
                if (list != null) {
                    settlementListLiveData.postValue(ArrayList(list).apply { addAll(pageInfo.list) })
                } else {
                    settlementListLiveData.postValue(pageInfo.list)
                }
            } catch (e: Exception) {
                loadMoreError("")
            }
        }
    }

    var accountBalanceDesc = ""
    /**
     * Stays 0 until fetchConfig succeeds.
     */
    var minBalance = 0F

    fun showConfig(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The view's context must be a FragmentActivity for the dialog.
                val info = parseResponse(NetworkProvider.getToolApi().getBalanceDescription())!!
                accountBalanceDesc = info.accountBalanceDesc
                TipDialog.show(
                    view.context as FragmentActivity, info.accountBalanceDesc,
                    "红包使用说明"
                )
            } catch (e: Exception) {
            }
        }
    }

    fun fetchConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val config = parseResponse(NetworkProvider.getToolApi().getWithdrawalConfig())!!
                minBalance = PriceFormatter.parseAmount(config.minBalance)
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        const val INITIAL_ZERO = 0
    }
}
