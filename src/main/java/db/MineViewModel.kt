package db

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.exception.ApiException
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderStatistics
import com.melroto.mro.data.PointCardCountInfo
import com.melroto.mro.data.StatusOrderCount
import com.melroto.mro.data.VirtualBalance
import com.melroto.mro.data.WalletBalanceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n3.i_2

class MineViewModel : BaseViewModel() {
    val statusOrderCount = MutableLiveData<StatusOrderCount>()
    val errorMessage = MutableLiveData<String>()
    val walletBalance = MutableLiveData<WalletBalanceInfo>()//余额
    /**
     * Starts at 0 so observers see a count before the request returns; the other fields stay unset
     * until their first post.
     */
    val couponCount = MutableLiveData<Int>(0)//优惠券
    val pendingPaymentCount = MutableLiveData<Int>() // 待付款数量
    val pendingReceiveCount = MutableLiveData<Int>() // 待收货数量
    val pendingReviewCount = MutableLiveData<Int>() // 待评数量

    val virtualBalance = MutableLiveData<VirtualBalance>()
    val pointCardCount = MutableLiveData<PointCardCountInfo>() //点卡
    val orderStatistics = MutableLiveData<OrderStatistics>()

    fun getCouponCount() {
        // Coupon
        viewModelScope.launch(Dispatchers.IO) {
            try {
                NetworkProvider.getToolApi().also { api ->
                    api.getUsableCouponCount().run {
                        // Unlike getData, the success and error branches here are exclusive, so at
                        // most one of them reports.
                        if (a.d == 200) {
                            // 请求成功，返回值放在 body中
                            b?.takeIf {
                                it.code == 0
                            }?.let {
                                // 无数据时按类型新建默认实例
                                couponCount.postValue(it.data ?: Int::class.javaObjectType.newInstance())
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(b?.msg)
                                handleHttpError(b?.code, b?.errCode, b?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = i_2().b(
                                c?.c(),
                                BaseResponse::class.java
                            )
                            // The toast is skipped for an empty a.c, but handleHttpError still
                            // runs with the parsed error body.
                            if (!TextUtils.isEmpty(a.c)) {
                                ToastUtils.show(a.c)
                            }
                            handleHttpError(
                                code = errorResponse.code,
                                errCode = errorResponse.errCode,
                                msg = errorResponse.msg
                            )
                        }
                    }
                }
            } catch (ex:Exception){
                // Only Exception is caught here; an Error thrown inside still ends the coroutine
                // and propagates to the scope.
                ex.printStackTrace()
            }

        }
    }

    fun getData() {
        // The three requests run one after another in this coroutine, so an exception in any step
        // skips every later request.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val temp = NetworkProvider.getToolApi().getOrderCount()
                // Nothing here returns, so if handleHttpError returns normally, the body check
                // below still runs for the same response.
                if (temp.a.d != 200) {
                    // 解析真正的错误信息
                    val errorResponse = i_2().b(
                        temp.c?.c(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.a.c)) {
                        ToastUtils.show(temp.a.c)
                    }
                    handleHttpError(
                        code = errorResponse.code,
                        errCode = errorResponse.errCode,
                        msg = errorResponse.msg
                    )
                }

                // The result is discarded; this only decides whether the error path runs, and
                // never stops the post below.
                temp.b?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.b?.msg)
                    handleHttpError(
                        code = temp.b?.code,
                        errCode = temp.b?.errCode,
                        msg = temp.b?.msg
                    )
                }

                // This is reached whenever the calls above return normally, even after the code
                // check failed, with a default instance when data is null. newInstance needs a
                // no-argument constructor; without one it throws, which skips the wallet and
                // statistics requests. postValue is used because this runs on the IO dispatcher,
                // where setValue is not allowed.
                statusOrderCount.postValue(temp.b?.data ?: StatusOrderCount::class.java.newInstance())
                // Next
                NetworkProvider.getToolApi().also { api ->
                    api.getWalletBalance().run {
                        if (a.d == 200) {
                            // 请求成功，返回值放在 body中
                            b?.takeIf {
                                it.code == 0
                            }?.let {
                                // The default instance means observers receive a value even when
                                // the body holds no data.
                                walletBalance.postValue(it.data ?: WalletBalanceInfo::class.java.newInstance())
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(b?.msg)
                                handleHttpError(b?.code, b?.errCode, b?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = i_2().b(
                                c?.c(),
                                BaseResponse::class.java
                            )
                            if (!TextUtils.isEmpty(a.c)) {
                                ToastUtils.show(a.c)
                            }
                            handleHttpError(
                                code = errorResponse.code,
                                errCode = errorResponse.errCode,
                                msg = errorResponse.msg
                            )
                        }
                    }
                }
                // Next order statistics
                NetworkProvider.getToolApi().also { api ->
                    api.getCustomerOrderStatistics().run {
                        if (a.d == 200) {
                            // 请求成功，返回值放在 body中
                            b?.takeIf {
                                it.code == 0
                            }?.let {
                                orderStatistics.postValue(it.data ?: OrderStatistics::class.java.newInstance())
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(b?.msg)
                                handleHttpError(b?.code, b?.errCode, b?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = i_2().b(
                                c?.c(),
                                BaseResponse::class.java
                            )
                            if (!TextUtils.isEmpty(a.c)) {
                                ToastUtils.show(a.c)
                            }
                            handleHttpError(
                                code = errorResponse.code,
                                errCode = errorResponse.errCode,
                                msg = errorResponse.msg
                            )
                        }
                    }
                }
            } catch (e: ApiException) {
                // 不做处理，直接退出当前协程
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }
    //点卡获取
    fun getPointCardCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val temp = NetworkProvider.getToolApi().getPointCardCount()
                // As in getData, a failing a.d falls through to the body check, so both error
                // paths can report for one response.
                if (temp.a.d != 200) {
                    // 解析真正的错误信息
                    val errorResponse = i_2().b(
                        temp.c?.c(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.a.c)) {
                        ToastUtils.show(temp.a.c)
                    }
                    handleHttpError(
                        code = errorResponse.code,
                        errCode = errorResponse.errCode,
                        msg = errorResponse.msg
                    )
                }

                temp.b?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.b?.msg)
                    handleHttpError(
                        code = temp.b?.code,
                        errCode = temp.b?.errCode,
                        msg = temp.b?.msg
                    )
                }

                pointCardCount.postValue(temp.b?.data ?: PointCardCountInfo::class.java.newInstance())
            } catch (e: Exception) {
                // 不做处理，直接退出当前协程
            }
        }
    }

    fun getVirtualBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The account type and name are fixed, so this model only ever reads that one
                // account.
                val temp = NetworkProvider.getToolApi().getVirtualAccountBalance(AccountType = "gold", AccountName = "PSMBSYB")
                if (temp.a.d != 200) {
                    // 解析真正的错误信息
                    val errorResponse = i_2().b(
                        temp.c?.c(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.a.c)) {
                        ToastUtils.show(temp.a.c)
                    }
                    handleHttpError(
                        code = errorResponse.code,
                        errCode = errorResponse.errCode,
                        msg = errorResponse.msg
                    )
                }

                temp.b?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.b?.msg)
                    handleHttpError(
                        code = temp.b?.code,
                        errCode = temp.b?.errCode,
                        msg = temp.b?.msg
                    )
                }

                // The same fallback as getData applies: the value is posted even after the code
                // check failed.
                virtualBalance.postValue(temp.b?.data ?: VirtualBalance::class.java.newInstance())
            } catch (e: Exception) {
                // 不做处理，直接退出当前协程
            }
        }
    }
}
