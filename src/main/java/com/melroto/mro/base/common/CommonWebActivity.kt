/*
 * Shows a web page in a CommonWebView inside an activity started through Launcher.start with "url"
 * and "title" extras. onCreate reads share codes from the raw URL in handleUrlParams, appends a
 * distinctID parameter, loads the page and puts the view into the thumbnail container. Page
 * uploads arrive through startFileChooser (picker, request code 2) and openFileChooser (camera,
 * request code 3). Each stores the page's ValueCallback, checks or requests a permission and
 * starts an activity, and onActivityResult then gives that callback a Uri array or null. The back
 * key walks the web history before leaving, and a "refreshData" event or onInitData reloads the
 * page.
 */
package com.melroto.mro.base.common

import androidx.lifecycle.viewModelScope
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.ValueCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.BaseViewModel
import app.base.CartViewModel
import app.databinding.ClickableTitleBinding
import app.debug.ApiHosts
import app.detail.SceneViewModel
import app.detail.generateQrcode
import app.home.main.ConfirmTaskCallback
import app.home.main.PermissionDialogFragment
import app.log.DebugLog
import app.permission.PermissionCallback
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.PermissionMediator
import app.replenishment.RefreshCallback
import app.share.ShareDialogFragment
import app.ui.action.MultiActionClickListener
import account2.AccountUtil
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.melroto.mro.R
import com.melroto.mro.data.RedirectData
import com.melroto.mro.data.UserAccountInfo
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.permissionx.guolindev.dialog.allSpecialPermissions
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CommonWebActivity :
    BaseActivity(),
    CommonWebView.WebViewCallback, CartViewModel {

    /**
     * 页面地址
     */
    @JvmField
    var url: String = ""

    /**
     * 页面名称
     */
    private var title: String = ""

    /**
     * 网页视图
     */
    @JvmField
    var webView: CommonWebView? = null

    /**
     * 重定向分享数据
     */
    @JvmField
    var redirectData: RedirectData = RedirectData()

    /**
     * 重定向分享样式
     */
    @JvmField
    var shareConfig = ShareDialogFragment()

    /**
     * 布局类
     */
    private val binding by lazy {
        // The first access inflates the layout and sets it as the content view; in onCreate that
        // happens inside handleUrlParams, through binding.share, before binding.setTitle runs.
        DataBindingUtil.setContentView<ClickableTitleBinding>(this, R.layout.activity_common_webview)
    }

    private val sceneViewModel by lazy {
        // Built directly on first use; only handleUrlParams touches it, and only when the URL
        // carries a code or activityCode.
        SceneViewModel()
    }

    /**
     * 上传文件
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * WebView选择文件或拍照结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  成功 错误 取消 回调码
     * @param data        返回携带的参数
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancel or error answers the pending upload with null. The callback is not cleared,
        // so it stays set until the next chooser call replaces it.
        if (Activity.RESULT_OK != resultCode) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        // Code 2 is the picker started by startFileChooser and 3 the camera started by
        // openFileChooser; any other code leaves the callback without an answer.
        when (requestCode) {
            2 -> {
                // Only the single data Uri is read, so a selection that arrives without one is
                // answered with null.
                val result: Uri? = if (data == null) null else data.data
                if (null == result) {
                    filePathCallback?.onReceiveValue(null)
                    return
                }
                filePathCallback?.onReceiveValue(arrayOf(result))
            }

            3 -> {
                if (data == null) {
                    filePathCallback?.onReceiveValue(null)
                    return
                }
                val bundle = data.extras
                // With no output Uri given, ACTION_IMAGE_CAPTURE returns just a small thumbnail
                // Bitmap under the "data" extra, and that thumbnail is what gets saved.
                val bitmap = bundle?.get("data")
                if (bitmap != null) {
                    // 创建一个文件用于保存拍摄的照片
                    val file = File(getExternalFilesDir(null)!!.absolutePath + "/webview/")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val uri = try {
                        // Creates an empty file named with the prefix, random digits and ".jpg" in
                        // that folder; if this fails the page receives null.
                        File.createTempFile(
                            "JPEG_webview_picture_", ".jpg", file
                        )
                    } catch (e: IOException) {
                        DebugLog.logWarning(e)
                        filePathCallback?.onReceiveValue(null)
                        return
                    }

                    // The cast throws when the extra holds something other than a Bitmap.
                    val imgSource = bitmap as Bitmap
                    try {
                        val uri = File(uri.absolutePath)
                        uri.createNewFile()
                        val fos = FileOutputStream(uri)
                        // Full-quality JPEG. Errors on flush or close are only logged, and the
                        // file is still handed to the page.
                        imgSource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        try {
                            fos.flush()
                            fos.close()
                        } catch (e: IOException) {
                            DebugLog.logWarning(e)
                        }
                    } catch (e: FileNotFoundException) {
                        DebugLog.logWarning(e)
                        filePathCallback?.onReceiveValue(null)
                        return
                    } catch (e: IOException) {
                        DebugLog.logWarning(e)
                        filePathCallback?.onReceiveValue(null)
                        return
                    }

                    val uriData = Uri.fromFile(uri)
                    filePathCallback?.onReceiveValue(arrayOf(uriData))
                } else {
                    filePathCallback?.onReceiveValue(null)
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings; an empty title lets onPageLoaded show the page's
        // own title later.
        this.url = intent?.getStringExtra("url") ?: ""
        this.title = intent?.getStringExtra("title") ?: ""
        // Parsed before distinctID is appended, so the share data and the QR scene JSON see the
        // URL as launched.
        handleUrlParams(this.url)
        // The separator depends on an existing query: ".../p" becomes ".../p?distinctID=U1", and
        // ".../p?a=1" becomes ".../p?a=1&distinctID=U1".
        this.url += if (this.url.contains("?")) "&" else "?"
        // Prefers the current BaseViewModel.userInfo value and falls back to
        // AccountUtil.userAccountInfo; when both are null or userCode is null, the parameter is
        // appended with an empty value.
        this.url += "distinctID=" + (
                BaseViewModel.userInfo.value
                    ?: AccountUtil.userAccountInfo
                )?.userCode.orEmpty()
        binding.setTitle(title)
        // Created in code and shown by clearing every child of the thumbnail container and adding
        // this view.
        webView = CommonWebView(this)
        webView?.webviewCallBack = this
        DebugLog.logDebug("webview url $url")
        webView?.let {
            it.loadUrl(url)
            // After the real load, the same view and URL are also passed to JSHookAop.loadUrl.
            JSHookAop.loadUrl(it, url)
        }
        binding.thumbnail.removeAllViews()
        binding.thumbnail.addView(webView)
        binding.setClickListener(MultiActionClickListener(this, 9))
        BaseViewModel.loginToken.observe(this, app.click2.ObserverDispatcher(this, 25))
        // Only a true event reloads; false is ignored.
        EventBus.getEvent<Boolean>("refreshData").observe(this) { refresh ->
            if (refresh) {
                webView?.reload()
            }
        }
    }
    companion object Launcher {
        /** The launcher as Java callers read it, CommonWebActivity.companion or .launcher. */
        @JvmField
        val companion: Launcher = this
        @JvmField
        val launcher: Launcher = this
        private val host = ApiHosts.h5BaseUrl
        /**
         * A null title travels as a null extra, which onCreate turns into an empty string.
         */
        fun start(context: Context, url: String, title: String?) {
            context.startActivity(
                Intent(context, CommonWebActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulled after destroy so later key events, onInitData or refresh events reach no view
        // through the safe calls.
        webView?.destroy()
        webView = null
    }

    override fun onJsCall(methodName: String?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the page's own history; only when none is left does the default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getScreenName(): String {
        // With no title this is the fixed prefix followed by a space.
        return "webView页面 $title"
    }

    override fun onInitData() {
        webView?.reload()
    }

    override fun onPageLoaded(title: String?) {
        // A title passed at launch wins; the page's title is shown only when none was given. The
        // share title falls back to fixed text when the page reports null.
        if (this.title.isEmpty()) {
            binding.setTitle(title)
        }
        redirectData.title = title ?: "快来集品汇看看"
    }

    override fun startFileChooser(valueCallback: ValueCallback<Array<Uri>>?, intent: Intent?) {
        // 更新上传回调
        this.filePathCallback = valueCallback
        // 相册or文件管理器
        val fileGalleryRunnable = object : PermissionCallback {
            // Runs before the permission request and keeps the dialog in dialog, so onResult can
            // dismiss it.
            override fun onDismiss() {
                dialog = PermissionDialogFragment.newCameraInstance()
                dialog?.show(supportFragmentManager, "")
            }

            // A false result answers the upload with null; a true one leaves the callback waiting
            // for a later result.
            override fun onResult(isOpenCamera: Boolean) {
                dialog?.dismissAllowingStateLoss()
                if (!isOpenCamera) {
                    filePathCallback?.onReceiveValue(null)
                }
            }

            override fun onSuccess() {
                // 自定义选择文件类型
                val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
                chooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // Any MIME type, limited to content that can be opened as a stream.
                chooserIntent.type = "*/*"

                // 自定义选择器
                val galleryIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, chooserIntent)
                    putExtra(Intent.EXTRA_TITLE, "File Chooser")
                }
                // The page's own chooser keeps its accepted types; the generic one stands in when
                // the page gave none.
                startActivityForResult(intent ?: galleryIntent, 2)
            }
        }
        // If the permission is granted, the chooser opens at once. Otherwise the dialog is shown
        // first and the outcome is delivered through a RefreshCallback wrapping this same object.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            fileGalleryRunnable.onSuccess()
        } else {
            fileGalleryRunnable.onDismiss()
            val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            // Insertion-ordered sets, so duplicate permissions collapse and request order follows
            // the list.
            val normalPermissions = LinkedHashSet<String>()
            val specialPermissions = LinkedHashSet<String>()
            val sdkInt = Build.VERSION.SDK_INT
            val targetSdkVersion = applicationInfo.targetSdkVersion
            // 特殊权限与普通权限分开申请
            for (permission in permissions) {
                if (allSpecialPermissions.contains(permission)) {
                    specialPermissions.add(permission)
                    continue
                }
                normalPermissions.add(permission)
            }
            // On API 29, or on API 30 when the app targets below 30, background location is moved
            // from the special set into the normal set.
            if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)
            ) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            PermissionBuilder(
                this,
                null,
                normalPermissions,
                specialPermissions
            ).let {
                // The reason text and its callback are set before request runs.
                it.explainReasonCallback = ConfirmTaskCallback(
                    "集品汇需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务",
                    4
                )
                it.request(RefreshCallback(fileGalleryRunnable))
            }
        }
    }

    override fun openFileChooser(valueCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = valueCallback

        // 拍照
        val takePhotoRunnable = object : PermissionCallback {
            override fun onDismiss() {
                dialog = PermissionDialogFragment.newCameraInstance()
                dialog?.show(supportFragmentManager, "")
            }

            override fun onResult(isOpenCamera: Boolean) {
                dialog?.dismissAllowingStateLoss()
                if (!isOpenCamera) {
                    filePathCallback?.onReceiveValue(null)
                }
            }

            // Request code 3 routes the result to the camera branch of onActivityResult.
            override fun onSuccess() {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 3)
            }
        }

        // Same flow as startFileChooser, but for CAMERA, and built through PermissionMediator
        // instead of splitting the permissions by hand.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            takePhotoRunnable.onSuccess()
        } else {
            takePhotoRunnable.onDismiss()
            PermissionMediator(this)
                .permissions(listOf(Manifest.permission.CAMERA))
                .let {
                    it.explainReasonCallback = ConfirmTaskCallback(
                        "集品汇需申请摄像头拍摄权限以便您能通过扫一扫、上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务",
                        4
                    )
                    it.request(RefreshCallback(takePhotoRunnable))
                }
        }
    }

    fun handleUrlParams(url: String?) {
        val params = HashMap<String, String>()
        if (url != null) {
            // Takes everything after the first '?'. With no '?', indexOf gives -1 and the whole
            // URL is parsed as the query. Values are not decoded, and a trailing #fragment stays
            // on the last value.
            val queryString = url.substring(url.indexOf("?") + 1)
            val keyValuePairs = queryString.split("&")
            for (pair in keyValuePairs) {
                // Example: "code=A1&x&k=a=b" gives code→A1, skips "x" because it has one part, and
                // stores k→a, dropping "=b". A repeated key keeps its last value.
                val keyValue = pair.split("=")
                if (keyValue.size > 1) {
                    params[keyValue[0]] = keyValue[1]
                }
            }
        }

        // 重定向拼接
        val productCode = params["code"]
        val activityCode = params["activityCode"]

        when {
            // `and` evaluates both sides; with neither code the share button is hidden and nothing
            // else is set up.
            productCode.isNullOrEmpty() and activityCode.isNullOrEmpty() -> {
                binding.share.isVisible = false
                return
            }

            else -> binding.share.isVisible = true
        }

        val urlMap = HashMap<String, String?>()
        // The URL as launched, before distinctID, which is serialized below as the QR scene.
        urlMap["url"] = url
        redirectData.code = productCode.orEmpty()
        redirectData.activityCode = activityCode.orEmpty()

        // qrCode takes every value sceneLiveData emits; until one arrives, it keeps whatever it
        // held before.
        sceneViewModel.sceneLiveData.observe(this) {
            redirectData.qrCode = it
        }

        // 重定向分享标题
        if (!productCode.isNullOrEmpty()) {
            // Either code gives the same share type.
            shareConfig.type = "专题分享"
        }
        if (!activityCode.isNullOrEmpty()) {
            shareConfig.type = "专题分享"
        }

        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        val gson = gsonBuilder.create()
        if (AccountUtil.requireLogin(this@CommonWebActivity)) {
            val viewModel = sceneViewModel
            // productCode wins when both are present. Otherwise the early return guarantees that
            // activityCode is non-empty, so the string is never "null".
            val code = if (productCode.isNullOrEmpty()) "$activityCode" else "$productCode"
            val sceneCode = gson.toJson(urlMap)
            // Runs on the IO dispatcher in the model's scope, and only when
            // AccountUtil.requireLogin returns true.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.generateQrcode(sceneCode, code)
            }
        }
        binding.share.setOnClickListener {
            // The current redirectData, with any qrCode received so far, is handed over at click
            // time. The same ShareDialogFragment instance is shown on every click under the tag
            // "code".
            shareConfig.redirectData = redirectData
            shareConfig.show(supportFragmentManager, "code")
        }
    }
}
