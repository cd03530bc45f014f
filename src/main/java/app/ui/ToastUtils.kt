package app.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import app.api.ApiException
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication

/** Short toasts shown on the main thread with the application context; empty messages are skipped. */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(resId: Int) = show(BaseApplication.getInstance().getString(resId))

    /**
     * The generic request-failed toast, for any failure but the ApiException that handleHttpError
     * throws after the server's message was shown.
     */
    fun showRequestError(e: Throwable) {
        if (e !is ApiException) show(R.string.hint_http_request_error)
    }

    /** [e]'s own message, for any failure but the ApiException that handleHttpError throws. */
    fun showFailure(e: Throwable) {
        if (e !is ApiException) show(e.message)
    }

    @JvmStatic fun showToast(msg: CharSequence?) = show(msg)
    @JvmStatic fun showToast(resId: Int) = show(resId)
    @JvmStatic fun showMessage(msg: CharSequence?) = show(msg)
    @JvmStatic fun showMessage(resId: Int) = show(resId)
    @JvmStatic fun showMsg(msg: CharSequence?) = show(msg)
    @JvmStatic fun showShort(msg: CharSequence?) = show(msg)
    @JvmStatic fun showText(msg: CharSequence?) = show(msg)
    @JvmStatic fun toast(msg: CharSequence?) = show(msg)
    @JvmStatic fun showToastRes(resId: Int) = show(resId)
    @JvmStatic fun showResource(resId: Int) = show(resId)
    @JvmStatic fun showResId(resId: Int) = show(resId)
    @JvmStatic fun showRes(resId: Int) = show(resId)
    @JvmStatic fun showTextRes(resId: Int) = show(resId)
}
