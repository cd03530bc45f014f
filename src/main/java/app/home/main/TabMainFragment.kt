/*
 * Hosts a scrollable TabLayout over a ViewPager2 with one PopShopListFragment per store group. The
 * ViewModel's storeGroups feed ChangeObserver, and TabLayoutMediator configures the tabs through
 * HomeUiListener. Tab selections go to TabSelectListener, which reads and clears firstSelection.
 */
package app.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseFragment
import app.databinding.FragmentStoreListBinding
import app.detail.ViewClickHandler
import app.observer.ChangeObserver
import com.melroto.mro.data.StoreListGroup

class TabMainFragment : BaseFragment() {


    /**
     * Scoped to this fragment, so the same instance survives view recreation.
     */
    val viewModel: PopShopListViewModel by lazy {
        ViewModelProvider(this).get(PopShopListViewModel::class.java)
    }

    val pagerAdapter: StoreGroupPagerAdapter by lazy {
        StoreGroupPagerAdapter(this)
    }


    var firstSelection = true

    class StoreGroupPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        var storeGroups: List<StoreListGroup> = emptyList()

        /**
         * Each page gets only the group's shopGroupCode under "keyCode"; a group must exist at
         * that position in storeGroups.
         */
        override fun createFragment(position: Int): Fragment {
            val item = storeGroups[position]
            return PopShopListFragment().apply {
                arguments = Bundle().apply {
                    putString("keyCode", item.shopGroupCode)
                }
            }
        }

        override fun getItemCount(): Int {
            return storeGroups.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentStoreListBinding.inflate(inflater, container, false)

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // Added before the mediator attaches, so the selection made while the tabs are filled
        // reaches TabSelectListener, which skips it through firstSelection.
        binding.tabLayout.addOnTabSelectedListener(TabSelectListener(this@TabMainFragment))


        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab selection or code.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager, HomeUiListener(this@TabMainFragment)).attach()

        binding.container.setOnClickListener(
            ViewClickHandler(
                this@TabMainFragment,
                binding, 4
            )
        )

        // Bound to the view lifecycle, so the observer stops with the view and is added again on
        // the next onCreateView.
        viewModel.storeGroups.observe(viewLifecycleOwner,
           ChangeObserver(this@TabMainFragment))

        viewModel.collectDataInScope()

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view: taken off the old pager, it can be set on the next one.
        view?.let { DataBindingUtil.getBinding<FragmentStoreListBinding>(it) }?.viewPager?.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
