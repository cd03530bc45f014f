/*
 * Holds LiveData for invoice screens and fills two of these fields from network calls on the IO
 * dispatcher. getInvoiceTitleList fetches a page of invoice addresses, stamps the requested page
 * onto the result and posts it to titleList. updateInvoiceAddress submits an edit and posts true
 * or false to addressUpdated. Both methods catch any exception and only log it, so on a network
 * failure observers receive no update.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.log.AppLogger
import app.observer.MapUtils
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GenerateInvoiceResult
import com.melroto.mro.data.InvoiceCompanyResult
import com.melroto.mro.data.InvoiceListBean
import com.melroto.mro.data.InvoiceListResult
import com.melroto.mro.data.MakeOutInvoiceHistoryResult
import com.melroto.mro.data.NewMakeOutInvoiceBean
import com.melroto.mro.data.RealInvoiceCompanyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

class InvoiceViewModel: BaseListViewModel() {

    val titleList = MutableLiveData<InvoiceListResult>()
    val addressUpdated = MutableLiveData<Boolean>()
    val generateInvoiceResult = MutableLiveData<GenerateInvoiceResult>()
    val saveSuccess = MutableLiveData<Boolean>()
    val invoiceHistory = MutableLiveData<MakeOutInvoiceHistoryResult>()
    val newInvoiceBean = MutableLiveData<NewMakeOutInvoiceBean>()
    val invoiceListBean = MutableLiveData<InvoiceListBean>()

    val invoiceCompany = MutableLiveData<InvoiceCompanyResult>()
    val realInvoiceCompany = MutableLiveData<RealInvoiceCompanyBean>()

    /**
     * The page and size arguments are sent as "page" and "limit". The requested page is later
     * written onto the result so observers know which page the data belongs to.
     */
    fun getInvoiceTitleList(page:Int, size:Int) {
        this.viewModelScope.launch(Dispatchers.IO){
            try {
                val map = HashMap<String, Any>()
                map["limit"] = size
                map["page"] = page
                // These filters are fixed: business type 1, with ordering by defaultAddress and
                // then createTime sent as one comma-separated field.
                map["invoiceBusinessType"] = 1
                map["orderField"] = "defaultAddress,createTime"
                val response = NetworkProvider.getToolApi().pageInvoiceAddresses(map)

                if (response.raw().code == 200) {
                    val bean = response.body()
                    // A non-zero business code is reported through a toast and handleHttpError,
                    // but execution continues, so titleList still receives the data or a default.
                    if (response.body()?.code != 0) {
                        ToastUtils.show(bean?.msg)
                        handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                    }
                    // When the body or data is null, a reflected default instance is used, and it
                    // still gets pageIndex, so even an empty result carries its page number.
                    val data = response.body()?.data ?: InvoiceListResult::class.java.newInstance()
                    data.pageIndex = page
                    titleList.postValue(data)
                } else {
                    // The cast changes only the static type, because Gson has already parsed the
                    // error body into a raw BaseResponse whose fields are read below.
                    val bean  = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java) as BaseResponse<InvoiceListResult?>
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    handleHttpError(bean.code, bean.errCode, bean.msg)
                }
            } catch (e: Exception) {
                //网络失败
                AppLogger.logger.error("InvoiceTitleActivity", e)
            }
        }
    }

    /**
     * Unlike the list call, this method does not call handleHttpError. Each failed response posts
     * false and returns, and success posts true.
     */
    fun updateInvoiceAddress(map: HashMap<String, Any?>) {
        this.viewModelScope.launch(Dispatchers.IO){
            try {
                val response = NetworkProvider.getToolApi().modifyInvoiceAddress(map)
                if (response.raw().code == 200) {
                    val bean = response.body()
                    if (response.body()?.code != 0) {
                        // The empty-string fallback keeps a null message from being passed to the
                        // toast.
                        ToastUtils.show(bean?.msg ?: "")
                        addressUpdated.postValue(false)
                        return@launch
                    }
                    addressUpdated.postValue(true)
                } else {
                    // Here the HTTP reason phrase is shown without the emptiness check used in
                    // getInvoiceTitleList.
                    ToastUtils.show(response.raw().message)
                    addressUpdated.postValue(false)
                    return@launch
                }
            } catch (e: Exception) {
                //网络失败
                AppLogger.logger.error("InvoiceTitleActivity", e)
            }
        }
    }

}
