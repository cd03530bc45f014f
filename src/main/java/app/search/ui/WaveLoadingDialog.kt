/*
 * A bottom-sheet dialog that drives press-and-hold voice input for search through a VoiceManager.
 * Pressing the right button starts recording, and releasing it stops or cancels the recording; any
 * result then closes the sheet. The state string moves between INIT, ING and FINISH, and
 * updateState turns each state into which of the three blocks is visible. The view model must be
 * assigned before onCreateView, because the result and volume observers are attached only there.
 * Recording calls run in AppScope coroutines, while view changes happen in the touch and LiveData
 * callbacks.
 */
package app.search.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.BaseBottomSheetDialog
import app.databinding.WaveItemBinding
import app.scope.AppScope
import voice.VoiceManager
import search.SearchEvent
import com.melroto.mro.R
import kotlinx.coroutines.launch

class WaveLoadingDialog : BaseBottomSheetDialog() {

    companion object {

        /**
         * State names passed to updateState; any other string leaves the views as they are.
         */
        private const val INIT = "INIT"
        private const val ING = "ING"
        private const val FINISH = "FINISH"
        private const val FAILED = "FAILED"

        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var binding: WaveItemBinding? = null

    /**
     * Supplies the recording calls plus the result and volume LiveData. When it is null, the sheet
     * only toggles its own views.
     */
    var viewModel: VoiceManager? = null

    /**
     * The press time in milliseconds, compared on release to tell a tap from a hold.
     */
    var lastTouchTime: Long = 0L

    /**
     * Starts at INIT and is written by the touch, icon and result handlers before each updateState
     * call.
     */
    var state: String = INIT

    /**
     * Shown in the left label on creation and on each return to INIT.
     */
    val loadingHint = "..."

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ): View? {
        binding = WaveItemBinding.inflate(inflater)
        binding?.leftText?.text = loadingHint

        binding?.rightText?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        binding?.waveView?.visibility = View.VISIBLE
                        binding?.waveView?.c()
                        binding?.rightText?.setBackgroundResource(R.drawable.voice_start_long_press)
                        // The press switches to ING first, hiding the right block. It then cancels
                        // any request for the current session's sequence before a new recording
                        // starts.
                        state = ING
                        updateState(state)
                        viewModel?.let {
                            it.session?.let { session ->
                                it.config?.cancelRequest(session.sequence)
                            }
                            // startRecord runs in an AppScope coroutine, so the touch handler
                            // returns without waiting for it.
                            AppScope.launch {
                                it.startRecord()
                            }
                        }
                    }
                    // A cancelled gesture is handled the same way as a release, so the recording
                    // still ends.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // stop the wave animation and draw one idle frame
                        binding?.waveView?.let { waveView ->
                            waveView.a = false
                            val renderThread = waveView.b
                            if (renderThread != null && renderThread.b) {
                                renderThread.b = false
                                renderThread.interrupt()
                            }
                            var canvas: Canvas? = null
                            try {
                                // The canvas is posted in finally only when it was obtained; a
                                // drawing error just skips the frame.
                                canvas = waveView.holder.lockCanvas(null)
                                canvas.drawColor(waveView.j)
                                waveView.g()
                                for (i in 0 until waveView.o.size) {
                                    canvas.drawPath(waveView.o[i], waveView.n)
                                }
                            } catch (e: Exception) {
                                // the idle frame is best-effort
                            } finally {
                                if (canvas != null) {
                                    waveView.holder.unlockCanvasAndPost(canvas)
                                }
                            }
                        }
                        binding?.rightText?.setBackgroundResource(R.drawable.voice_start_idle)
                        // A release within 200 ms of the press counts as a tap and cancels the
                        // recording, and the sheet waits for a press again. A longer hold stops it
                        // for the current session sequence, and with no session nothing is stopped.
                        if (System.currentTimeMillis() - lastTouchTime < 200) {
                            // For example, with a press at t, a release at t+150 ms cancels, while
                            // a release at t+250 ms stops.
                            viewModel?.cancelRecord()
                            state = INIT
                            updateState(state)
                        } else {
                            // A session with a null sequence also stops nothing. After a hold the
                            // state stays ING, so the icon still cancels until a result arrives.
                            viewModel?.let { vm ->
                                vm.session?.sequence?.let { sequence ->
                                    AppScope.launch {
                                        vm.stopRecord(sequence)
                                    }
                                }
                            }
                        }
                    }
                }
                // Every event is consumed, so the view's own click handling never sees these
                // touches.
                return true
            }
        })
        binding?.icon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When not recording, the icon closes the sheet; while recording, it cancels and
                // returns to INIT without closing.
                if (state != ING) {
                    dismissAllowingStateLoss()
                } else {
                    viewModel?.cancelRecord()
                    state = INIT
                    updateState(state)
                }
            }
        })
        // The dialog itself is the lifecycle owner of both observers.
        viewModel?.resultData?.observe(this, object : Observer<SearchEvent> {

            override fun onChanged(pair: SearchEvent) {
                // Any result, whatever the event holds, moves to FINISH and closes the sheet.
                state = FINISH
                updateState(state)
            }
        })
        viewModel?.volumeData?.observe(this, object : Observer<Int> {

            override fun onChanged(volume: Int) {
                // Volume changes re-show the wave view only while the state is ING.
                if (state == ING) {
                    binding?.waveView?.visibility = View.VISIBLE
                }
            }
        })

        // Applies the current state so the layout matches it when the view is created, for example
        // INIT on first open.
        updateState(state)
        return binding?.root
    }

    /**
     * Shows one block per state. centerBlock only switches between VISIBLE and INVISIBLE, so it
     * keeps its space, while the other two blocks use GONE. A null flag, an unknown flag or a null
     * binding changes nothing.
     */
    fun updateState(statusFlag: String?) {
        binding?.run {
            when (statusFlag) {
                INIT -> {
                    rightBlock.visibility = View.VISIBLE
                    centerBlock.visibility = View.INVISIBLE
                    leftBlock.visibility = View.GONE
                    leftText.text = loadingHint
                }
                ING -> {
                    rightBlock.visibility = View.GONE
                    centerBlock.visibility = View.VISIBLE
                    leftBlock.visibility = View.GONE
                }
                FAILED -> {
                    rightBlock.visibility = View.GONE
                    centerBlock.visibility = View.INVISIBLE
                    leftBlock.visibility = View.VISIBLE
                }
                FINISH -> {
                    rightBlock.visibility = View.VISIBLE
                    centerBlock.visibility = View.INVISIBLE
                    leftBlock.visibility = View.GONE
                    // Closing with state loss allowed means this does not throw if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }
}
