/*
 * Shows an app-update dialog for an AppUpdaterBean passed through the fragment arguments, and
 * downloads and installs the APK. newInstance stores the bean and shows the fragment, onCreate
 * reads it back, and onCreateView uses renewFlag to choose which buttons are visible. Tapping
 * contentText reuses a cached target.apk when its MD5 matches, and otherwise downloads it.
 * Downloads are shared through FileDownloader's map, keyed by stripUrlQuery of the request, so a
 * repeated request for the same key observes the existing LiveData instead of starting another
 * job. Success installs only after a second MD5 check.
 */
package app.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import com.melroto.mro.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.AppUpdaterDialogBinding
import app.download.downloadJob
import app.download.DownloadResult
import app.download.FileDownloader
import app.download.FileIOInfo
import app.download.ResultObserver
import app.ui.ToastUtils
import app.util.FormatFileSize
import apk.ApkUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.base.appupdater.AppUpdaterBean
import kotlinx.coroutines.launch
import app.util.stripUrlQuery
import java.io.File

/**
 * 版本更新弹窗
 */
class UpdaterVersionDialog : DialogFragment() {
    @JvmField var bean: AppUpdaterBean? = null
    /**
     * Notified only by the titleText tap; it is not stored in the arguments, so it is null after
     * the framework recreates the fragment.
     */
    @JvmField var dialogListener: UpdateDialogListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Left null when the key is absent, and then none of the renewFlag-dependent setup in
            // onCreateView runs.
            bean = arguments.getSerializable("update_bean") as AppUpdaterBean?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Done here, before the view is attached, because a window feature must be requested
        // before content is added.
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (dialog?.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = AppUpdaterDialogBinding.inflate(inflater)
        binding.updaterBean = bean

        binding.version.text = bean?.versionName

        dialog?.setCancelable(false)

        // With renewFlag true only sizeText shows, so the user can only download; with false the
        // user can install or download through contentText, or close through titleText.
        binding.updaterBean?.let { updaterBean ->
            if (updaterBean.renewFlag) {
                binding.sizeText.visibility = View.VISIBLE
                binding.contentText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            } else {
                binding.sizeText.visibility = View.GONE
                binding.contentText.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
            }
        }

        binding.contentText.setOnClickListener {
            checkAndInstall(binding)
        }
        binding.sizeText.setOnClickListener {
            // Starts a download straight away, without checking for a cached file (written to the
            // cached update APK, see buildDownloadPath).
            startDownload("", binding)
        }
        binding.titleText.setOnClickListener { dialogListener?.onButtonClicked(); dismiss() }
        return binding.root
    }

    /**
     * Installs only when the cached file's MD5 equals bean.apkMd5; a null bean never matches, so
     * it downloads instead.
     */
    fun checkAndInstall(binding: AppUpdaterDialogBinding) {
        val filePath = "" + activity?.cacheDir + File.separator + "target.apk"
        val targetFile = File(filePath)
        if (targetFile.exists()) {
            val md5 = ApkUtils.md5(targetFile)
            if (md5 == bean?.apkMd5) {
                activity?.let { ApkUtils.install(it, targetFile) }
            } else {
                startDownload(filePath, binding)
            }
        } else {
            startDownload(filePath, binding)
        }
    }

    /**
     * A null or empty URL shows a toast and returns before the buttons are disabled. After that,
     * both buttons stay disabled until onFailure enables them again.
     */
    private fun startDownload(filePath: String, binding: AppUpdaterDialogBinding) {
        if (TextUtils.isEmpty(bean?.downloadUrl)) {
            ToastUtils.showShort("下载地址路径异常")
            return
        }
        binding.contentText.text = "开始下载。。。"
        binding.sizeText.text = "开始下载。。。"
        binding.contentText.isEnabled = false
        binding.sizeText.isEnabled = false

        val downloadInfo = FileIOInfo(bean?.downloadUrl ?: "", filePath)

        // Set only inside the getOrPut lambda, which runs only when the key is absent.
        var needAddJob = false
        val result: MutableLiveData<DownloadResult<FileIOInfo>>
        // 同一下载地址只创建一个下载任务
        synchronized(FileDownloader) {
            val key = stripUrlQuery(downloadInfo)
            result = FileDownloader.getInstance().downloads.getOrPut(key) {
                needAddJob = true

                MutableLiveData(DownloadResult(downloadInfo))
            }
            if (needAddJob) {
                val deferredJob =
                    FileDownloader.getInstance().launch { downloadJob(downloadInfo, result) }
                FileDownloader.getInstance().deferredJobs.put(key, deferredJob)
            }
        }

        activity?.let {
            // Tied to the dialog's view lifecycle, so updates stop once the dialog is dismissed.
            result.removeObservers(viewLifecycleOwner)
            result.observe(viewLifecycleOwner, object : ResultObserver<FileIOInfo>() {
                override fun onStart(url: String) {
                }

                override fun onDownloading(
                    total: Long,
                    current: Long,
                    percentage: Float,
                    s: String
                ) {
                    // Example: percentage 42.5 shows "42.5%" when renewFlag is true, otherwise the
                    // formatted size plus "/42.5%", and the progress bar is set to 4250.
                    activity?.runOnUiThread(Runnable {
                        if (binding.updaterBean!!.renewFlag) {
                            binding.sizeText.text =
                                "$percentage%"
                        } else {
                            binding.sizeText.text = FormatFileSize.formatUnit(total) + "/$percentage%"
                        }
                        binding.root.findViewById<ProgressBar?>(R.id.progress_horizontal)?.progress = (percentage * 100).toInt()
                    })
                }

                // The MD5 is checked again on the saved file; a mismatch goes through onFailure,
                // so the buttons are re-enabled and the message is shown as a toast.
                override fun onSuccess(s: String, info: FileIOInfo?) {
                    val apkFile = File(downloadInfo.savePath)
                    if (apkFile.exists() && ApkUtils.md5(apkFile) == bean?.apkMd5) {
                        ApkUtils.install(activity!!, apkFile)
                    } else {
                        onFailure("安装包校验失败", info)
                    }
                }

                // Resets both labels and re-enables the buttons so the user can retry.
                override fun onFailure(s: String, info: FileIOInfo?) {
                    binding.contentText.text = "点击下载更新"
                    binding.sizeText.text = "点击下载更新"
                    binding.contentText.isEnabled = true
                    binding.sizeText.isEnabled = true
                    activity?.runOnUiThread { ToastUtils.showShort(s) }
                }
            })
        }
    }

    /**
     * These lifecycle overrides call the superclass first, then report the event to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {

        const val styleDefault = 0
        const val defaultStyle = 0

        /**
         * Shows the dialog with the tag "updaterVersionDialog" before returning it, so the caller
         * sets dialogListener on a dialog that is already showing.
         */
        fun newInstance(
            activity: FragmentActivity,
            bean: AppUpdaterBean
        ): UpdaterVersionDialog {
            val bundle = Bundle()
            bundle.putSerializable("update_bean", bean)
            val dialog = UpdaterVersionDialog()
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "updaterVersionDialog")
            return dialog
        }
    }
}
