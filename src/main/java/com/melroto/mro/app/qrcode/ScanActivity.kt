package com.melroto.mro.app.qrcode

import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.click2.ObserverDispatcher
import app.databinding.ScanBinding
import app.dispatch.OwnerObserverDispatcher
import app.qrcode.scan.CameraHelper
import app.qrcode.scan.CameraSizeComparator
import app.qrcode.scan.PreviewFrameCallback
import app.qrcode.scan.ResultDismissListener
import app.qrcode.scan.ScanDismissListener
import app.qrcode.scan.ScanResultClickListener
import app.qrcode.scan.ScanResultObserver
import app.qrcode.scan.ScanViewModel
import app.qrcode.scan.getParamByScene
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.QRCodeInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * 扫一扫. Frames from the back camera are decoded by PreviewFrameCallback, which hands the text to
 * handleResult; the scene read from it is resolved by the server (api/ocs/qrcode/decoding). Where no
 * camera can be opened, ScanCodeSource stands in for it and hands over the code it holds.
 * Started for result 301; a coupon result comes back under "result_data".
 */
class ScanActivity : BaseActivity(), SurfaceHolder.Callback {

    companion object {
        /**
         * The last scanned phone/code, read by the coupon requests of the shop screens.
         */
        @JvmField
        var scanResult: String = ""

        /**
         * The last business QR code, kept so a share can be loaded once the user has logged in.
         */
        @JvmField
        var qrCodeInfo: QRCodeInfo? = null

        @JvmStatic
        fun viewModelLazy(activity: ScanActivity): CameraHelper = activity.cameraHelper
    }

    val binding: ScanBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_scan) }
    @get:JvmName("getViewModelLazy")
    private val viewModel: ScanViewModel by lazy { ViewModelProvider(this).get(ScanViewModel::class.java) }
    val cameraHelper = CameraHelper()

    @JvmField
    val reader = MultiFormatReader()

    @JvmField
    val hints: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private val fetchTask = FetchAndDecodeRunnable(this)
    private var scanning = false
    private var flashOn = false

    override fun getViewModel(): ScanViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.surfaceView.holder.addCallback(this)
        lifecycle.addObserver(binding.scanLineView)
        binding.flashView.setOnClickListener { toggleFlash() }
        viewModel.qrResult.observe(this, ScanResultObserver(this, 0))
        viewModel.qrCode.observe(this, ObserverDispatcher(this, 9))
        viewModel.errorMessage.observe(this, OwnerObserverDispatcher(this, 10))
        // After a login started from here the token arrives, and the held share is loaded.
        BaseViewModel.loginToken.observe(this, ScanResultObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        openCamera()
        resumeScan()
    }

    override fun onPause() {
        super.onPause()
        scanning = false
        handler.removeCallbacks(fetchTask)
        releaseCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A camera opened in onResume, before this surface existed, shows no preview: open it again.
        releaseCamera()
        openCamera()
        resumeScan()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    /**
     * Opens the back camera at its largest preview size, focusing on the middle of the frame.
     * Without a camera the helper stays empty and ScanCodeSource is read instead.
     */
    private fun openCamera() {
        if (cameraHelper.camera != null) return
        val camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        cameraHelper.camera = camera
        val sizes = camera.parameters?.supportedPreviewSizes
        val size = sizes?.sortedWith(CameraSizeComparator.INSTANCE)?.firstOrNull()
        cameraHelper.previewSize = size
        if (size != null) {
            val side = minOf(size.width, size.height) * 2 / 3
            val left = (size.width - side) / 2
            val top = (size.height - side) / 2
            cameraHelper.focusArea = android.graphics.Rect(left, top, left + side, top + side)
            CameraHelper.applyPreviewSettings(camera, size, true)
        }
        try {
            camera.setPreviewDisplay(binding.surfaceView.holder)
            camera.startPreview()
        } catch (e: Exception) {
            sendLog("startPreview: $e")
        }
    }

    private fun releaseCamera() {
        cameraHelper.camera?.let {
            it.setOneShotPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        cameraHelper.camera = null
        flashOn = false
    }

    private fun toggleFlash() {
        val camera = cameraHelper.camera ?: return
        val parameters = camera.parameters ?: return
        flashOn = !flashOn
        parameters.flashMode = if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
    }

    /**
     * Starts (again) fetching frames, once no result dialog is open.
     */
    fun resumeScan() {
        scanning = true
        handler.removeCallbacks(fetchTask)
        handler.post(fetchTask)
    }

    /**
     * One decoded text. Scanning pauses until a dialog closes or the screen comes back. The scene
     * is the link's "scene" parameter, or the whole text.
     */
    fun handleResult(text: String?) {
        scanning = false
        handler.removeCallbacks(fetchTask)
        sendLog("handleResult:$text")
        if (text.isNullOrEmpty()) {
            showErrorDialog("", "无法识别")
            return
        }
        val uri = Uri.parse(text)
        val scene = if (uri.isHierarchical) uri.getQueryParameter("scene") else null
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getParamByScene(if (scene.isNullOrEmpty()) text else scene)
        }
    }

    fun showErrorDialog(title: String, message: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定", null)
            .create()
        dialog.setOnDismissListener(ScanDismissListener(this))
        dialog.show()
    }

    /**
     * Shows the result message; its close reports ClickWindow with the campaign id.
     */
    fun showResultDialog(campaignId: String, message: String) {
        val startTime = Ref.LongRef()
        startTime.element = System.currentTimeMillis()
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("确定", ScanResultClickListener(this, startTime, campaignId))
            .create()
        dialog.setOnDismissListener(ResultDismissListener(this, startTime, campaignId))
        dialog.show()
    }

    fun onResultDialogClosed(startTime: Long, campaignId: String) {
        val properties = JSONObject()
        try {
            properties.put("campaign_id", campaignId)
            properties.put("window_id", "弹窗X")
            properties.put("enter_time", startTime)
            properties.put("leave_time", System.currentTimeMillis())
            SensorsDataAPI.sharedInstance().track("ClickWindow", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        resumeScan()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201: an image picked from the album; its code is read like a frame.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            ScanCodeSource.take()?.let { handleResult(it) }
        }
    }

    private fun sendLog(message: String) {
        try {
            val properties = JSONObject()
            properties.put("logMessage", "scan_qrcode : $message")
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Hands over the stand-in's code when it holds one, else asks the camera for one frame, which
     * PreviewFrameCallback decodes. Without either it looks again after 100 ms.
     */
    class FetchAndDecodeRunnable(@JvmField val activity: ScanActivity) : Runnable {
        override fun run() {
            if (!activity.scanning) return
            val code = ScanCodeSource.take()
            val camera = activity.cameraHelper.camera
            if (code != null) {
                activity.handleResult(code)
            } else if (camera != null) {
                camera.setOneShotPreviewCallback(PreviewFrameCallback(this))
            } else {
                activity.handler.postDelayed(this, 100L)
            }
        }
    }
}
