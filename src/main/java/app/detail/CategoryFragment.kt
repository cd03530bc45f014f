/*
 * Shows a category list next to a child goods fragment and links the two. onCreateView inflates
 * the layout and attaches categoryAdapter to its list. onViewCreated then does four things in
 * order: it finds or adds the ShopSearchResultFragment tagged "goods" in the container, hooks
 * category taps to it, observes ShopViewModel.categoryList, and launches the category load on the
 * IO dispatcher. A tap writes the category code into the goods fragment's view model, resets its
 * page index to 1 and reloads, so the two parts share only that view model state.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.databinding.FrameListBinding
import app.search.ui.ShopSearchResultFragment
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The shop's all-products tab (ShopActivity, "allProduct"): the shop's categories in a list and,
 * in the container, the shop's goods narrowed to the chosen category. Arguments: "shopCode" and
 * "statParams".
 */
class CategoryFragment : BaseFragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    val categoryAdapter = ShopCategoryAdapter()
    /**
     * Set in onCreateView; later steps reach the views through it with safe calls.
     */
    var binding: FrameListBinding? = null
    val viewModel by lazy { ViewModelProvider(this)[ShopViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bind = DataBindingUtil.inflate<FrameListBinding>(inflater, R.layout.fragment_shop_all_product, container, false)
        binding = bind
        bind.setModel(categoryAdapter)
        bind.list.layoutManager = LinearLayoutManager(context)
        bind.list.adapter = categoryAdapter
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shopCode = arguments?.getString("shopCode") ?: ""
        val statParams = arguments?.getParcelable<DetailStatParams>("statParams")
        // After recreation the child manager already holds the tagged goods fragment, so it is
        // reused instead of a second one being added.
        val existing = childFragmentManager.findFragmentByTag("goods") as? ShopSearchResultFragment
        val goods = existing ?: ShopSearchResultFragment.newInstance(shopCode, statParams, 2, "")
        if (existing == null) binding?.let { childFragmentManager.beginTransaction().add(it.container.id, goods, "goods").commit() }
        // A tap on a category reloads the goods list for that category, from its first page.
        categoryAdapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A position past the end of the list, or a category without a code, ends the tap
                // with no reload.
                val code = categoryAdapter.categories.getOrNull(position)?.shopCategoryCode ?: return
                // Tapping the category already shown neither reloads nor resets paging.
                if (goods.viewModel.comeInCategoryId != code) {
                    goods.viewModel.comeInCategoryId = code
                    goods.searchParams.pageIndex = 1
                    goods.loadProducts()
                }
            }
        }
        viewModel.categoryList.observe(viewLifecycleOwner) {
            // A null list clears the categories.
            categoryAdapter.categories = it ?: emptyList()
            categoryAdapter.notifyDataSetChanged()
        }
        viewModel.pendingCode = shopCode
        // The view model belongs to this fragment, so the load outlives view recreation but is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getShopCategoryData() }
    }
}
