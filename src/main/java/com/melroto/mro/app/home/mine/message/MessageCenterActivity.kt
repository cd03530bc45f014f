/*
 * Builds the message centre: a ViewPager2 with one MessageListFragment per message type, tabs that
 * use the same titles, and the unread count shown in the title. onCreate stamps the visit,
 * inflates the layout and gets the view model, then wires the pager, tabs and clicks. onResume
 * asks for the unread count again each time the page comes back.
 */
package com.melroto.mro.app.home.mine.message

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import account.ClickDispatcher
import app.base.BaseViewModel
import app.click.ViewClickRouter
import app.databinding.ActivityMessageCenterBinding
import app.message.MessageListFragment
import app.message.MessageViewModel
import app.observer.CallbackObserver
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

/**
 * 消息中心
 */
class MessageCenterActivity : BaseActivity() {

    companion object {
        /**
         * Stamp of the current visit, sent with the click events of the message list.
         */
        @JvmField
        var pageStamp: String = ""
    }

    /**
     * Null until onCreate assigns it; onCreate wires views through its local non-null copy.
     */
    @JvmField
    var binding: ActivityMessageCenterBinding? = null

    @JvmField
    var viewModel: MessageViewModel? = null

    // 消息类型：全部，物流，账户，服务
    private val types = listOf(
        MessageListFragment.MessageFragmentType.TYPE_ALL,
        MessageListFragment.MessageFragmentType.TYPE_LOGISTICS,
        MessageListFragment.MessageFragmentType.TYPE_ACCOUNT,
        MessageListFragment.MessageFragmentType.TYPE_SERVICE
    )
    /**
     * Paired with types by index, and its size is the pager's page count, so the two lists must
     * keep the same length and order.
     */
    private val titles = arrayListOf("全部", "物流", "账户", "服务")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every onCreate, so a recreated activity starts a new stamp.
        pageStamp = System.currentTimeMillis().toString()
        val binding = DataBindingUtil.setContentView<ActivityMessageCenterBinding>(this, R.layout.activity_message_center)
        this.binding = binding
        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]

        binding.pager.adapter = MessagePagerAdapter(supportFragmentManager, lifecycle, types, titles)
        // Tabs take the same titles list, so tab i labels page i.
        binding.tab.setupWithPager(titles, binding.pager)

        // Back closes the page; the right icon marks every message as read.
        binding.leftIcon.setOnClickListener(ClickDispatcher(this, 2))
        binding.rightIcon.setOnClickListener(ViewClickRouter(this, 18))
        // The title shows the unread count, capped at 99+.
        viewModel?.unreadCount?.observe(this, CallbackObserver(this, 23))
    }

    override fun onResume() {
        super.onResume()
        // Refetched on each resume, so reads done in other screens show in the title when the user
        // returns.
        viewModel?.fetchUnreadMessageCount()
    }

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getScreenName(): String = "消息中心"

    class MessagePagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val types: List<MessageListFragment.MessageFragmentType>,
        private val titles: List<String>,
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * position runs from 0 to titles.size - 1, so types needs at least as many entries as
         * titles.
         */
        override fun createFragment(position: Int): Fragment =
            MessageListFragment.newInstance(types[position], titles[position])

        override fun getItemCount(): Int = titles.size
    }
}
