/*
 * Shows one filtered list of messages. newInstance stores the MessageFragmentType and a title in
 * the arguments, and onCreateView inflates the layout. onViewCreated connects a MessageListAdapter
 * to the RecyclerView and to a MessageListViewModel, and sets the view model's type before it
 * calls getMessageTip and getData, so the first page request carries the right filter. LiveData
 * from the view model and the clearAllUnreadMessage event reach the adapter through observers tied
 * to the view lifecycle. A row click sends analytics, marks unread items read and follows the
 * item's redirect value.
 */
package app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroto.mro.R
import app.ads.RedirectRouter
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.RowListBinding
import event.EventBus
import app.gold.GoldChangeObserver
import app.home.main.AnalyticsTracker
import app.observer.ChangeObserver
import com.melroto.mro.app.home.mine.message.MessageCenterActivity
import kotlin.jvm.internal.Ref

class MessageListFragment : BaseFragment() {
    enum class MessageFragmentType {
        TYPE_ALL, TYPE_LOGISTICS, TYPE_ACCOUNT, TYPE_SERVICE
    }

    /**
     * Holds the adapter, to read the clicked item, and the fragment, to reach its view model,
     * which exists only after onViewCreated.
     */
    class MessageItemClickListener(private val adapter: MessageListAdapter, private val fragment: MessageListFragment): BaseListAdapter.ItemClickListener {
        override fun onItemClick(v: View, position: Int) {
            val item = adapter.items[position]

            // Sends a one-based position, so the first row is reported as 1. The item's batchId
            // goes as skuCode, along with the activity's page stamp.
            AnalyticsTracker.trackClientModuleClick("消息中心消息列表",item.title,
                position = position+1,pageId = MessageCenterActivity.pageStamp,skuCode = item.batchId)

            // Only unread items call signLook. The result comes back through signedBatchId, which
            // is observed in onViewCreated.
            if (item.readStatus == 0) {
                fragment.viewModel?.signLook(item.batchId)
            }
            RedirectRouter.processSchemeUrl(v.context, item.appRedirectValue)
        }
    }

    /**
     * Both stay null until onCreateView and onViewCreated run, which is why every use goes through
     * safe calls.
     */
    var binding: RowListBinding? = null
    var viewModel: MessageListViewModel? = null

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun newInstance(type: MessageFragmentType?, title: String) =
                MessageListFragment().apply {
                    // The keys "type" and "title" must match the reads in onViewCreated.
                    arguments = Bundle().apply {
                        putSerializable("type", type)
                        putString("title", title)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MessageListViewModel::class.java]
        // This must happen before getData, which maps the type to the request's messageType
        // parameter.
        viewModel?.messageType = arguments?.getSerializable("type") as MessageFragmentType
        val title = arguments?.getString("title")
        binding?.rowList?.layoutManager = LinearLayoutManager(requireContext())

        val adapter = MessageListAdapter()
        // RefreshTask and both AdapterObserver instances share this one holder, so they all reach
        // the same adapter.
        val adapterRef = Ref.ObjectRef<MessageListAdapter>().apply { element = adapter }
        adapter.loadMoreListener = RefreshTask(adapterRef,this,0)
        adapter.itemClickListener = MessageItemClickListener(adapter,this)
        binding?.rowList?.let { BindingAdapters.setupAdapter(it, adapter) }

        viewModel?.getMessageTip()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // only when the fragment is.
        viewModel?.messageList?.observe(viewLifecycleOwner, AdapterObserver(adapterRef, 0))
        viewModel?.loadState?.observe(viewLifecycleOwner, ChangeObserver(this,22))
        viewModel?.signedBatchId?.observe(viewLifecycleOwner,GoldChangeObserver(adapter,2))
        EventBus.getEvent<Any>("clearAllUnreadMessage").observe(viewLifecycleOwner,AdapterObserver(adapterRef, 1))
        // The first page is requested only after every observer is registered.
        viewModel?.getData()
    }
}
