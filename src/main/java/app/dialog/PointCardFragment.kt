/*
 * Hosts the list for one card type. It reads the type from its arguments, creates a
 * fragment-scoped PointCardViewModel, wires that view model into a PointCardAdapter and starts
 * loading the first page. Page results, load state and jump links come back through LiveData
 * observed on the view lifecycle, so the observers stop when the view is destroyed.
 */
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
import app.observer.CallbackObserver
import app.observer.SwitchObserver

class PointCardFragment : BaseFragment() {

    @JvmField
    var viewModel: PointCardViewModel? = null

    private var pointCardType = DEFAULT_POINT_CARD_TYPE

    @JvmField
    var binding: ListItemRecyclerBinding? = null

    /**
     * Returns null until onViewCreated creates the view model.
     */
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

        // If there is no arguments bundle, the type falls back to DEFAULT_POINT_CARD_TYPE. The
        // type has to reach the view model before the first load is requested.
        pointCardType = arguments?.getInt("pointCardType") ?: DEFAULT_POINT_CARD_TYPE
        // The view model is scoped to this fragment, so each fragment instance keeps its own page
        // counter and accumulated list.
        viewModel = ViewModelProvider(this).get(PointCardViewModel::class.java)
        viewModel?.pointCardType = pointCardType
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = PointCardAdapter()
        adapter.viewModel = viewModel
        binding?.setListItem(adapter)
        viewModel?.cardsLiveData?.observe(viewLifecycleOwner) {
            // The view model posts the whole accumulated list each time, so a full refresh
            // replaces every row.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // Each page load updates the load-more footer of this card type's list.
        viewModel?.loadState?.observe(viewLifecycleOwner, CallbackObserver(this, 28))
        adapter.loadMoreListener = RefreshCallback(adapter, this)
        // The link opens through the app's own router.
        viewModel?.jumpUrlLiveData?.observe(viewLifecycleOwner, SwitchObserver(this, 28))
        viewModel?.loadPointCardData()
    }

    override fun getPageName(): String = ""

    companion object {
        const val DEFAULT_POINT_CARD_TYPE = 0
    }

}
