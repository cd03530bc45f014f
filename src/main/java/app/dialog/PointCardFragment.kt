package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.databinding.ListItemRecyclerBinding

class PointCardFragment : BaseFragment() {

    private var viewModel: PointCardViewModel? = null

    private var pointCardType = DEFAULT_POINT_CARD_TYPE

    private var binding: ListItemRecyclerBinding? = null

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ListItemRecyclerBinding.inflate(inflater, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so an absent type always ends up as 0.
        pointCardType = arguments?.getInt("pointCardType") ?: DEFAULT_POINT_CARD_TYPE
        viewModel = ViewModelProvider(this).get(PointCardViewModel::class.java)
        // The request reads pointCardType, so it has to be set before loadPointCardData runs.
        viewModel?.pointCardType = pointCardType
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = PointCardAdapter()
        adapter.viewModel = viewModel
        binding?.listItem = adapter
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never
        // touch a released binding.
        viewModel?.cardsLiveData?.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // A message only redraws the rows already held by the adapter.
        viewModel?.messageLiveData?.observe(viewLifecycleOwner) {
            binding?.listItem?.notifyDataSetChanged()
        }
        adapter.loadMoreListener = RefreshCallback(adapter, this)
        viewModel?.jumpUrlLiveData?.observe(viewLifecycleOwner) {
            // The link is opened by whichever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
        }
        viewModel?.loadPointCardData()
    }

    override fun getPageName(): String = ""

    companion object {
        const val DEFAULT_POINT_CARD_TYPE = 0
    }

}
