/*
 * Search input that shows a rotating word switcher instead of a hint while it is empty and
 * recommended words exist. It reports either the typed text or the current recommended word as the
 * search term. hadData decides between hint and switcher, whether the 3-second timer is posted,
 * and which word the getters return. When the context is a LifecycleOwner, resume restarts the
 * timer, and stop and destroy cancel it.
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
import app.databinding.SearchBarBinding
import app.ui.action.ClickRouter
import app.ui.label.SearchEditTextWatcher
import app.ui.label.SearchEditTimeRunnable
import app.ui.label.SearchEditTouchListener
import com.melroto.mro.R
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.SearchWordInfo

/**
 * 每隔3秒切换一条推荐搜索词
 */
class SearchEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    val tag = "SearchEditView"

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    val timeHandler = Handler()

    @JvmField
    var dataList: List<SearchWordInfo> = arrayListOf()
    /**
     * Nothing in this class sets this to true, so the view shows a plain hint until a caller sets
     * it.
     */
    @JvmField
    var hadData = false
    var timeRunnable: Runnable = SearchEditTimeRunnable(this)
    @JvmField
    var searchType: String = ""

    var vTextChangeListener: TextChangeListener? = null
    var cleanListener: CleanListener? = null
    @JvmField var touchListener: TouchListener? = null

    @JvmField
    val binding: SearchBarBinding = SearchBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_search_edit_view, this, false)
    )

    init {
        addView(binding.root)
        binding.vSearchEditInput.addTextChangedListener(SearchEditTextWatcher(this))
        binding.vSearchEditInput.setOnTouchListener(SearchEditTouchListener(this))
        //注册Lifecycle
        val owner = binding.root.context
        // If the context is not a LifecycleOwner, none of the lifecycle callbacks below run.
        if (owner is LifecycleOwner) {
            owner.lifecycle.addObserver(this)
        }
        binding.clean.setOnClickListener(ClickRouter(this, 17))

        //设置searchWords.visibility
        refreshState()
        //已有搜索状态时让根布局可获取焦点，并延迟250ms处理输入框
        if (SearchActivity.restore_keyword.isNotEmpty() || SearchActivity.searchKeyword.isNotEmpty() || SearchActivity.result_page_open) {
            binding.root.isFocusable = true
            binding.root.isFocusableInTouchMode = true
            binding.vSearchEditInput.postDelayed({ binding.vSearchEditInput.clearFocus() }, 250)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // The switcher only rotates while nothing has been typed.
        if (binding.vSearchEditInput.text.toString().isNullOrEmpty()) {
            resetTimer()
        }
    }

    fun refreshState() {
        if (hadData) {
            binding.vSearchEditInput.hint = ""
            // When text has been typed, the switcher's visibility stays as it is.
            if (binding.vSearchEditInput.text.toString().isNullOrEmpty()) {
                binding.searchWords.visibility = View.VISIBLE
            }
        } else {
            setHintBySearchType(searchType)
            // INVISIBLE rather than GONE keeps the switcher's space in the layout.
            binding.searchWords.visibility = View.INVISIBLE
        }
        resetTimer()
    }

    // 有推荐词时重新开始3秒计时
    fun resetTimer() {
        if (hadData) {
            // Removing the runnable first keeps only one run pending, however often this is
            // called.
            timeHandler.removeCallbacks(timeRunnable)
            timeHandler.postDelayed(timeRunnable, 3000)
        }
    }

    var curPosition: Int
        get() = binding.searchWords.position
        set(value) {
            binding.searchWords.setCurPosition(value)
        }

    //获取编辑框文字文本，若为空，取当前推荐搜索词
    val curSearchWordInfo: SearchWordInfo
        get() {
            return when {
                // Typed text is used untrimmed, so input that is only spaces counts as a typed
                // word. It fills the first two fields, and the flag is set to true.
                binding.vSearchEditInput.text.toString().isNullOrEmpty() -> {
                    if (hadData) {
                        binding.searchWords.curSearchWordInfo
                    } else {
                        // With no typed text and no data, the result is a word with null fields
                        // and the flag false.
                        SearchWordInfo(null,null,null,null,null,null,null, false,
                            0, null)
                    }
                }
                else -> SearchWordInfo(binding.vSearchEditInput.text.toString(), binding.vSearchEditInput.text.toString(), null,null,null,null,null,true,
                    0, null)
            }
        }

    fun getCurSearchWordText(): String {
        return when {
            binding.vSearchEditInput.text.toString().isNullOrEmpty() -> {
                if (hadData) {
                    binding.searchWords.curText
                } else {
                    ""
                }
            }
            else -> binding.vSearchEditInput.text.toString()
        }
    }

    val inputText: String
        get() = binding.vSearchEditInput.text.toString()

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        if (hadData) {
            timeHandler.removeCallbacks(timeRunnable)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unlike onStop, this clears every pending callback whether or not hadData is set.
        timeHandler.removeCallbacksAndMessages(null)
    }

    //按搜索类型设置输入框提示词
    fun setHintBySearchType(searchType: String) {
        val sourcePage = SearchActivity.sourcePage
        // Only these two search types set a hint; any other value leaves the current hint in
        // place.
        when (searchType) {
            "商品" -> {
                binding.vSearchEditInput.hint = context.getString(R.string.search_product_hint)
            }
            "店铺" -> {
                binding.vSearchEditInput.hint = context.getString(R.string.search_shop_hint)
            }
        }
    }

    fun setHint(hint: String) {
        binding.vSearchEditInput.hint = hint
    }

    fun setInputText(text: String) {
        binding.vSearchEditInput.setText(text)
        // Moves the cursor past the new text, for example to 3 for "abc"; setText also fires the
        // text watcher.
        binding.vSearchEditInput.setSelection(text.length)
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

    interface TouchListener {
        fun onTouch(view: View)
    }

    interface CleanListener {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
