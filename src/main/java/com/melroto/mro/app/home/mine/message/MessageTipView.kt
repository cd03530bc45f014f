package com.melroto.mro.app.home.mine.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import account2.AccountUtil
import app.api.NetworkProvider
import app.databinding.ViewMessageTipBinding
import app.detail.ClickDispatcher
import com.melroto.mro.R
import kotlinx.coroutines.launch

/**
 * 消息小铃铛: the bell on the home and mine pages with the unread message count. A tap opens the
 * message centre, or login when nobody is signed in.
 */
class MessageTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class TipPageType {
        HOME, USER_CENTER
    }

    private val binding: ViewMessageTipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_message_tip, this, true)

    /**
     * Sets the page the bell sits on and the page id sent with its click event.
     */
    fun setup(pageType: TipPageType, referer: String?) {
        setOnClickListener(ClickDispatcher(pageType, referer ?: "", this, 3))
    }

    fun applyPageStyle(pageType: TipPageType, referer: String?) = setup(pageType, referer)

    fun applyPageStyle(owner: Fragment) = refresh(owner)

    /**
     * Reloads the unread count while owner is alive; signed out, the count is hidden.
     */
    fun refresh(owner: Fragment) {
        if (AccountUtil.token.isEmpty()) {
            showCount(0)
            return
        }
        owner.lifecycleScope.launch {
            try {
                val response = NetworkProvider.getToolApi().countUnreadMsg()
                if (response.code() == 200 && response.body()?.code == 0) {
                    showCount(response.body()?.data ?: 0)
                }
            } catch (e: Exception) {
                // The bell keeps its last count when the request fails.
            }
        }
    }

    // Counts above 99 show as 99+; no unread messages hide the count.
    private fun showCount(count: Int) {
        binding.title.visibility = if (count > 0) VISIBLE else GONE
        binding.title.text = if (count > 99) "99+" else count.toString()
    }
}
