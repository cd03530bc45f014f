/*
 * Drives the microphone permission flow for voice search in SearchActivity. onDismiss shows a
 * PermissionDialogFragment with a title and body passed as arguments, and onResult closes it.
 * onSuccess creates the voice manager if needed, observes its results through SearchObserver and
 * opens a WaveLoadingDialog bound to that manager.
 */
package app.search.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.home.main.PermissionDialogFragment
import app.permission.PermissionCallback
import voice.VoiceManager
import com.melroto.mro.app.search.SearchActivity

class VoicePermissionCallback(
    private val activity: SearchActivity
) : PermissionCallback {

    override fun onDismiss() {
        activity.dialog = PermissionDialogFragment().apply {
            arguments = Bundle().apply {
                putString("permissionTitle", "麦克风权限使用说明：")
                putString("permissionBody", "示例应用需申请麦克风权限以便您正常使用语音搜索功能。拒绝或取消授权不影响使用其他服务")
            }
        }
        activity.dialog?.show(activity.supportFragmentManager, "")
    }

    override fun onResult(isGranted: Boolean) {
        // dismissAllowingStateLoss avoids an exception if the result arrives after the activity
        // has saved its state.
        activity.dialog?.dismissAllowingStateLoss()
    }

    override fun onSuccess() {
        if (activity.voiceManager == null) {
            activity.voiceManager = VoiceManager(activity)
        }
        // Old observers are removed and a new, empty LiveData is installed. A repeated success
        // therefore neither stacks observers nor replays an earlier result to the new one.
        activity.voiceManager?.resultData?.removeObservers(activity)
        activity.voiceManager?.resultData = MutableLiveData()
        activity.voiceManager?.resultData?.observe(activity, Observer {
            SearchObserver(activity, 1).onChanged(it)
        })
        WaveLoadingDialog().also {
            it.viewModel = activity.voiceManager
            it.show(activity.supportFragmentManager, "voice")
        }
    }
}

/** SearchActivity keeps its VoiceManager as pollingTask. */
private var SearchActivity.voiceManager: VoiceManager?
    get() = pollingTask
    set(value) { pollingTask = value }
