/*
 * Search field with the same rotating-word behaviour as SearchEditView. It takes its words through
 * setData, shows a fixed hint when there are none, and trims input before judging it empty or
 * using it as a search term. setData sets hadData, passes the list to the switcher and calls
 * refreshHint, which restarts the 3-second timer. When the context is a LifecycleOwner, lifecycle
 * events resume and cancel that timer.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.databinding.SearchSwitcherBinding
import app.refund.ViewTouchListener
import app.ui.action.ClickRouter
import app.ui.label.SearchTextTimeRunnable
import app.ui.label.SearchTextWatcher
import com.melroto.mro.R
import com.melroto.mro.data.SearchWordInfo

class SearchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    val tag = "SearchTextView"

    val timeHandler = Handler()

    /**
     * Holds the last list given to setData, including an empty one.
     */
    var dataList: List<SearchWordInfo> = arrayListOf()
    var hadData = false
    var timeRunnable: Runnable = SearchTextTimeRunnable(this)

    var vTextChangeListener: TextChangeListener? = null

    val binding: SearchSwitcherBinding = SearchSwitcherBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_search_text_view, this, false)
    )

    init {
        addView(binding.root)
        binding.vSearchEditInput.addTextChangedListener(SearchTextWatcher(this))
        binding.vSearchEditInput.setOnTouchListener(ViewTouchListener(this, 2))
        //注册Lifecycle
        val owner = binding.root.context
        if (owner is LifecycleOwner) {
            owner.lifecycle.addObserver(this)
        }
        binding.clean.setOnClickListener(ClickRouter(this, 18))
        // hadData is still false here, so this only sets the default hint and does not start the
        // timer.
        refreshHint()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (binding.vSearchEditInput.text.toString().isNullOrEmpty()) {
            restartTimer()
        }
    }

    fun refreshHint() {
        if (hadData) {
            binding.vSearchEditInput.hint = ""
            // Input that is only whitespace counts as empty and still reveals the switcher.
            if (binding.vSearchEditInput.text.toString().trim().isNullOrEmpty()) {
                binding.searchWords.visibility = View.VISIBLE
            }
        } else {
            // Without data, this branch leaves the switcher's visibility unchanged.
            binding.vSearchEditInput.hint = context.getString(R.string.search_collection_hint)
        }
        restartTimer()
    }

    // 有推荐词时重新开始3秒计时
    fun restartTimer() {
        if (hadData) {
            timeHandler.removeCallbacks(timeRunnable)
            timeHandler.postDelayed(timeRunnable, 3 * 1000)
        }
    }

    /**
     * Read-only here; the position is changed only through the switcher.
     */
    val curPosition: Int
        get() = binding.searchWords.position

    //获取当前文字文本
    val curSearchWordInfo: SearchWordInfo
        get() {
            return when {
                // Input is trimmed first, so "  drill " becomes "drill". Input that is only spaces
                // falls back to the current recommended word when hadData is set.
                binding.vSearchEditInput.text.toString().trim().isNullOrEmpty() -> {
                    if (hadData) {
                        binding.searchWords.curSearchWordInfo
                    } else {
                        SearchWordInfo(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null
                        )
                    }
                }
                else -> {
                    SearchWordInfo(
                        binding.vSearchEditInput.text.toString().trim(),
                        binding.vSearchEditInput.text.toString().trim(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        null
                    )
                }
            }
        }

    /**
     * Makes the same choice as curSearchWordInfo but returns only the text.
     */
    val curSearchWordText: String
        get() {
            return when {
                binding.vSearchEditInput.text.toString().trim().isNullOrEmpty() -> {
                    if (hadData) {
                        binding.searchWords.curText
                    } else {
                        ""
                    }
                }
                else -> binding.vSearchEditInput.text.toString().trim()
            }
        }

    val inputText: String
        get() = binding.vSearchEditInput.text.toString().trim()


    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        // Removes the pending run only when hadData is set; onDestroy clears all callbacks
        // regardless.
        if (hadData) {
            timeHandler.removeCallbacks(timeRunnable)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timeHandler.removeCallbacksAndMessages(null)
    }

    fun setInputText(text: String) {
        // Unlike SearchEditView, this does not move the cursor after setting the text.
        binding.vSearchEditInput.setText(text)
    }

    fun setData(data: List<SearchWordInfo>) {
        dataList = data
        // The switcher ignores an empty list and keeps its old words, but hadData false keeps the
        // getters and the timer from using them.
        hadData = data.isNotEmpty()
        binding.searchWords.list = data
        // The switcher receives the list before refreshHint, so its first word is already set when
        // the timer starts.
        refreshHint()
    }

    fun setHint(hint: String) {
        binding.vSearchEditInput.hint = hint
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        binding.vSearchEditInput.setOnEditorActionListener(actionListener)
    }

    fun setTextChangeListener(listener: TextChangeListener) {
        vTextChangeListener = listener
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    interface TextChangeListener {
        fun onTextChanged(editable: Editable)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
