/*
 * Runs the search screen: it binds the layout to an activity-scoped SearchViewModel, chooses a
 * start state from intent extras (brand, keyword, restored keyword or empty), and sends every
 * search through submitSearch. submitSearch moves the word to the front of the recent-word list,
 * persists that list as JSON on an IO coroutine and asks FragmentSwitcher to show results. The
 * companion holds static search state that outlives the instance, and onDestroy resets most of it.
 * Listeners and LiveData observers are wired only inside fragmentManager blocks, so
 * fragmentManager must be created before that wiring in onCreate.
 */
package com.melroto.mro.app.search

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import app.viewmodel.addLateDataCoroutine
import app.viewmodel.RecommendSpuListCoroutine
import app.viewmodel.SearchViewModel
import app.viewmodel.SearchWordNewJob
import app.viewmodel.SuggestWordCoroutine

import app.scope.AppScope

import app.search.ui.ClearSearchListener
import app.search.ui.FragmentSwitcher
import app.search.ui.SearchActivityListener
import app.search.ui.SearchEditCallback
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchObserver
import app.search.ui.SearchTextWatcher
import app.search.ui.SuggestionClickListener
import app.search.ui.TopDividerDecoration

import app.brand.list.HighlightTextAdapter

import app.ui.DensityUtil
import app.ui.ToastUtils

import app.observer.ResultObserver
import app.dispatch.OwnerObserverDispatcher
import app.databinding.ActivitySearchBinding as ActivitySearchBinding
import app.detail.CaseObserver
import app.detail.ViewDataObserver
import app.click2.ClickDispatcher
import app.click2.ObserverDispatcher
import app.listener.ViewClickListener
import account.ClickDispatcher as ClickHandler
import app.account.ResultObserver as LatelyObserver
import app.ads.TouchInterceptBinder
import app.home.main.AnalyticsTracker

import com.melroto.mro.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import event.EventBus
import storage.SpUtils
import voice.VoiceManager

import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.data.SearchWordInfo

class SearchActivity : BaseActivity() {
    /**
     * The first access calls setContentView, so this must not be touched before onCreate; in
     * onCreate the first access is setViewModel.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search) }
    val adapter: HighlightTextAdapter by lazy { HighlightTextAdapter() }
    val viewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    private var fragmentManager: FragmentSwitcher? = null
    var pollingTask: VoiceManager? = null
    @JvmField
    var brandInfo: LetterBrandBean? = null
    /**
     * onCreate creates it with an empty keyword, and it does nothing until keyWord holds non-blank
     * text.
     */
    var keyWordSearchJob: KeywordSearchTask? = null
    var isPermissionGranted = false
    var curPosition = 0

    companion object {
        @JvmField
        var sourcePage: String = ""
        // Brand code of a brand search; it replaces the keyword in the product search request.
        var selectedBrandCode: String? = null
        var searchKeyword: String = ""
        var restore_keyword: String = ""
        val restoredKeyword get() = restore_keyword
        var result_page_open: Boolean = false
        /** Set by RedirectRouter when the search is opened from a scheme link. */
        var fromScheme: Boolean = false

        /**
         * Puts the bean under "brand_info", the key onCreate reads back with getParcelableExtra to
         * enter the brand path.
         */
        fun launchWithBrand(context: Context, brandInfo: LetterBrandBean) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra("brand_info", brandInfo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Runnable that fetches suggestions for keyWord in viewModelScope on IO, so the request is
     * cancelled when the view model is cleared.
     */
    class KeywordSearchTask(
        var viewModel: SearchViewModel,
        var keyWord: String
    ) : Runnable {
        override fun run() {
            // Whitespace-only words such as "  " trim to empty and skip the request.
            if (keyWord.isNotEmpty() && keyWord.trim().isNotEmpty()) {
                viewModel.viewModelScope.launch(Dispatchers.IO) { SuggestWordCoroutine(viewModel, keyWord)() }
            }
        }
    }

    /**
     * The activity is constructed on the main thread, so this handler posts to the main looper.
     */
    var handler = Handler()

    /**
     * 提交搜索
     * @param searchWordInfo 搜索词信息
     */
    fun submitSearch(searchWordInfo: SearchWordInfo) {
        // Starts as the typed text; with empty input no history update or word swap happens and an
        // empty title is posted.
        var keyword = binding.searchView.inputText
        if (keyword.isNotEmpty()) {
            // The history entry uses the typed text for both fields, not the fields of the
            // argument.
            val mSearchWordInfo = SearchWordInfo(keyword, keyword)
            if (searchWordInfo.needAddLately) {
                viewModel.apply {
                    val currentList = if (searchType == "商品") {
                        hotSearchWords.value
                    } else {
                        silenceSearchWords.value
                    };
                    currentList?.let { list ->
                        val index = list.indexOfFirst { it.word == mSearchWordInfo.word };
                        // Matching is by word only: an existing word at index 5 is removed and
                        // reinserted at 0, so the size does not change. At 100 entries a new word
                        // first drops index 99, so the list stays at 100.
                        if (index == -1) {
                            if (list.size > 99) {
                                list.removeAt(list.size - 1) // 删除最后一项
                                list.add(0, mSearchWordInfo) // 插入新内容到第一个位置
                            } else {
                                list.add(0, mSearchWordInfo) // 插入新内容到第一个位置
                            }
                        } else {
                            list.removeAt(index)
                            list.add(0, mSearchWordInfo)
                        }
                        // Serialized after the reorder, so the persisted JSON matches the posted
                        // list.
                        val json = com.google.gson.Gson().toJson(list)
                        this.viewModelScope.launch(Dispatchers.IO) { addLateDataCoroutine(json) };
                        if (viewModel.searchType == "商品") {
                            // The same mutated list instance is posted back, so observers receive
                            // it again even though its identity is unchanged.
                            hotSearchWords.postValue(list);
                        } else {
                            silenceSearchWords.postValue(list);
                        }
                    }
                }
            } else {
                keyword = searchWordInfo.word
            }
        }
        // Results show only once FragmentSwitcher exists; the bottom layout is hidden at the same
        // time.
        fragmentManager?.let {
            it.showSearchResult(binding.tvSearch)
            viewModel.titleText.postValue(keyword)
            binding.bottomLayout.setVisibility(View.GONE)
        }
    }

    /**
     * 通过关键词搜索
     * @param searchWord 搜索词
     */
    fun searchByKeyword(searchWord: String) {
        // The empty SearchWordInfo with needAddLately set works because submitSearch reads the
        // word from the input set just before, so that word is recorded in history.
        viewModel.resetSearchState()
        fromSuggestion = true
        binding.list.setVisibility(View.GONE)
        binding.searchView.setInputText(searchWord)
        fragmentManager?.let {
            val searchWordInfo = SearchWordInfo("", "", needAddLately = true)
            submitSearch(searchWordInfo)
        }
    }

    @JvmField
    var fromSuggestion = false

    /**
     * 搜索点击监听
     * @param searchWordInfo 搜索词信息
     */
    fun onSearchWordClick(searchWordInfo: SearchWordInfo) {
        // submitSearch runs before the list is hidden; the flag on the argument decides whether
        // the typed text is recorded or its word is used as the title.
        fragmentManager?.let {
            viewModel.resetSearchState()
            submitSearch(searchWordInfo)
            binding.list.setVisibility(View.GONE)
            fromSuggestion = true
        }
    }

    fun setBottomMargin(margin: Int) {
        // The cast assumes bottomLayout sits in a ConstraintLayout and throws otherwise; margin is
        // in pixels.
        val layoutParams = binding.bottomLayout.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, margin)
        binding.bottomLayout.setLayoutParams(layoutParams)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // Request 100 returns recognized text under "keySearchValue"; the source is set before
            // searchByKeyword runs.
            100 -> {
                data?.let {
                    it.getStringExtra("keySearchValue")?.let { result ->
                        viewModel.searchSource = "文字识别"
                        searchByKeyword(result)
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourcePage = pageId
        // Recommendations load on every start path.
        viewModel.viewModelScope.launch { RecommendSpuListCoroutine(viewModel).run() }
        // Created here so that every later fragmentManager block in onCreate runs.
        fragmentManager = FragmentSwitcher(supportFragmentManager, R.id.item_2)
        viewModel.pageTitle = "搜索结果页"
        binding.setViewModel(viewModel)
        keyWordSearchJob = KeywordSearchTask(viewModel, "")
        curPosition = intent.getIntExtra("hint_position", 0)
        binding.list.apply {
            addItemDecoration(TopDividerDecoration(DensityUtil.dp2px(1)))
            adapter = this@SearchActivity.adapter
        }

        // The preference is read inside AppScope, and visibility is applied in a MainScope
        // coroutine because views must be changed on the main thread; granted hides titleText.
        AppScope.scope.launch {
            isPermissionGranted = SpUtils.readValue(15, false)
            MainScope().launch {
                if (isPermissionGranted) {
                    binding.titleText.setVisibility(View.GONE)
                } else {
                    binding.titleText.setVisibility(View.VISIBLE)
                }
            }
        }

        // 有缓存的搜索词时直接使用，否则发起请求
        val cachedWords = viewModel.searchWordCache["1"]
        // An empty cached list counts as a miss the same as null.
        val hasCache = if (cachedWords.isNullOrEmpty()) {
            false
        } else {
            viewModel.searchWordList.postValue(cachedWords)
            true
        }
        if (!hasCache) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { SearchWordNewJob("1", viewModel).execute() }
        }
        binding.searchView.requestFocus()

        // Start paths are checked in order: brand, then key_word, then restore_keyword.
        brandInfo = intent.getParcelableExtra("brand_info")
        // Assigned on every create, so a launch without a brand sets it to null.
        selectedBrandCode = brandInfo?.brandCode
        val keyWord = intent.getStringExtra("key_word")
        if (brandInfo != null) {
            fromSuggestion = true
            // The brand path shows results without calling submitSearch, so no history entry is
            // recorded; the search request sends the brand code in place of the keyword.
            fragmentManager?.let {
                it.showSearchResult(binding.tvSearch)
            }
            binding.searchView.setInputText(brandInfo?.brandNameCn ?: "")
            viewModel.titleText.postValue(brandInfo?.brandNameCn ?: "")
        } else if (!keyWord.isNullOrEmpty()) {
            // Falls back to key_word when display_word is absent or empty, e.g. key_word "abc"
            // alone shows "abc"; submitSearch then records the input or swaps in keyWord as the
            // title, depending on needAddLately.
            val displayWord = intent.getStringExtra("display_word").orEmpty().ifEmpty { keyWord }
            val searchWordInfo = SearchWordInfo(keyWord, displayWord)
            binding.searchView.setInputText(displayWord)
            submitSearch(searchWordInfo)
        } else if (restore_keyword.isEmpty()) {
            fragmentManager?.let {
                it.onClearClick(binding.tvSearch)
            }
        } else {
            binding.searchView.setInputText(restore_keyword)
            fragmentManager?.let {
                it.showSearchResult(binding.tvSearch)
            }
            binding.bottomLayout.setVisibility(View.GONE)
        }

        fragmentManager?.let {
            // The interceptor on the footer and the click listeners all receive this activity, so
            // their handlers work through its fields and methods.
            TouchInterceptBinder(binding.footerLayout).apply {
                bind(SearchActivityListener(this@SearchActivity, this))
            }
            binding.imageThree.setOnClickListener(ClickDispatcher(this@SearchActivity, 11))
            binding.imageTwo.setOnClickListener(ViewClickListener(this@SearchActivity, 24))

            binding.searchView.setOnEditorActionListener(
                SearchEditorActionListener(this@SearchActivity)
            )
            binding.searchView.setTextChangeListener(
                SearchTextWatcher(this@SearchActivity,it)
            )
            binding.searchView.cleanListener = SearchEditCallback(this@SearchActivity)
            binding.searchView.touchListener = ClearSearchListener(it, this@SearchActivity)
            binding.tvSearch.setOnClickListener(ClickHandler(this@SearchActivity, 25))
            // 设置适配器点击监听
            adapter.itemClickListener = SuggestionClickListener(this@SearchActivity)
            binding.searchView.curPosition = curPosition
            // 观察ViewModel的LiveData
            viewModel.apply {
                // Each observer dispatches on an integer code and is tied to this activity's
                // lifecycle, so updates stop after destruction.
                searchWordsLiveData.observe(this@SearchActivity, ResultObserver(binding, this@SearchActivity,7))

                selectedSearchWord.observe(this@SearchActivity, CaseObserver(this@SearchActivity,binding,6))

                searchWordList.observe(this@SearchActivity, ViewDataObserver(this@SearchActivity,binding,4))

                refreshTrigger.observe(this@SearchActivity, OwnerObserverDispatcher(binding, 12))

                historyWords.observe(this@SearchActivity,LatelyObserver(binding,this@SearchActivity,it,1) )

                keywordText.observe(this@SearchActivity, SearchObserver(this@SearchActivity,0))

                titleText.observe(this@SearchActivity, OwnerObserverDispatcher(this@SearchActivity, 13))
            }

            //热搜词点击观察
            EventBus.getEvent<Any>("rankClickSearch")
                .observe(this, ObserverDispatcher(this, 13)
            )
        }
        // Uses sourcePage as set from pageId at the top of onCreate.
        AnalyticsTracker.trackClientView("搜索页", "", sourcePage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // fromScheme is not reset here, and restoredKeyword reads restore_keyword, so it reads
        // empty after this.
        pollingTask?.release()
        // 清空静态变量
        sourcePage = ""
        searchKeyword = ""
        restore_keyword = ""
        result_page_open = false
        selectedBrandCode = null
    }

    override fun onStart() {
        super.onStart()
        // 更新顶部视图高度
        updateTopViewStatusBarHeight(binding.spacer)
    }

    /**
     * 检查输入框是否为空
     * @return 是否为空
     */
    fun checkInputEmpty(): Boolean {
        // Reads getCurSearchWordText rather than inputText; true means empty and a toast was
        // shown, so callers go on only on false.
        val keyword = binding.searchView.getCurSearchWordText()
        if (keyword.isNullOrEmpty()) {
            ToastUtils.showToast(R.string.toast_input_keyword)
            return true
        } else {
            return false
        }
    }

    /**
     * Same page name as the one passed to trackClientView in onCreate.
     */
    override fun getScreenName(): String  = "搜索页"
}
