/*
 * Shows an order's shipment details: a map of the route, a tracking list and the shipped items.
 * onCreate binds the layout, ties the map view to the activity lifecycle and fills the item list
 * from the LogisticsInfo extra. It then observes the view model's map and track LiveData and
 * starts LogisticsDetailFetcher through viewModel.request. Tapping an item logs an analytics click
 * and opens DetailActivity for that SKU. start builds the intent, whose extra keys must match
 * those onCreate reads.
 */
package com.melroto.mro.app.logistics

import account.ClickDispatcher as ActionClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import app.ads.ViewBindingDelegate
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseListAdapter
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.widget.CustomPolylineMap
import com.melroto.mro.data.LogisticsInfo
import app.databinding.ActivityLogisticsDetailBinding as ActivityLogisticsDetailBinding
import app.dispatch.ObserverDispatcher
import app.logistics.detail.LogisticsDetailAdapter
import app.logistics.detail.LogisticsDetailFetcher
import app.logistics.detail.LogisticsDetailViewModel
import app.logistics.detail.LogisticsTrackAdapter
import app.observer.ResultObserver
import app.home.main.AnalyticsTracker

class LogisticsDetailActivity : BaseActivity() {

	override fun getScreenName(): String =
		"物流详情"

	/**
	 * The delegate receives BindingInflater, which turns a LayoutInflater into the layout binding.
	 */
	private val bindingDelegate = ViewBindingDelegate(BindingInflater, 0)

	val binding by bindingDelegate

	object BindingInflater : (LayoutInflater) -> ActivityLogisticsDetailBinding {

		override fun invoke(inflater: LayoutInflater): ActivityLogisticsDetailBinding {

			return ActivityLogisticsDetailBinding.inflate(inflater)
		}

	}

	/**
	 * Behaves like viewModels(): the view model is created on first access, using this activity's
	 * store and default factory, so it outlives configuration changes.
	 */
	private val viewModel: LogisticsDetailViewModel by ViewModelLazy(

		LogisticsDetailViewModel::class,
		storeProducer = ViewModelStoreProvider(this),
		factoryProducer = ViewModelFactoryProvider(this)
	)

	@JvmField
	val logisticsStates = arrayOf(3, 4, 5, 6, 7, 8)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The map view is given the saved state, so it is created with the activity; as a lifecycle
		// observer it is then resumed, paused and destroyed with it.
		binding.mapView.mapView.onCreate(savedInstanceState)
		lifecycle.addObserver(binding.mapView)

		// Touching the map asks the scroll view not to intercept the current gesture, so a drag
		// moves the map instead of scrolling the page.
		binding.mapView.mListener = (object : CustomPolylineMap.MapTouchListener {
			override fun onTouch() {
				binding.scrollView
					.requestDisallowInterceptTouchEvent(true)
			}
		})
		AnalyticsTracker.trackClientView(
			"物流详情页",
			pageId = pageId
		)
		val logisticsInfo: LogisticsInfo? =
			intent.getSerializableExtra("logisticsInfo") as? LogisticsInfo

		binding.setShopBrief(viewModel)

		val shopStatusInfo = LogisticsTrackAdapter()
		binding.setShopStatus(shopStatusInfo)

		val listAdapter = LogisticsDetailAdapter()
		listAdapter.itemClickListener = SkuClickListener(listAdapter, this)
		binding.shopNameView.setOnClickListener(
			ActionClickListener(
				this,
				14
			)
		)
		// A missing extra or a null list becomes an empty list; the adapter is refreshed before it
		// is bound.
		val data = logisticsInfo?.orderLogisticsDetailVOS
		listAdapter.items = data ?: listOf()
		listAdapter.notifyDataSetChanged()
		binding.setShopInfo(listAdapter)

		val mapLayoutManager = LinearLayoutManager(this)
		binding.shopStatusRecycler.layoutManager = mapLayoutManager

		val logisticsLayoutManager = LinearLayoutManager(this)
		binding.shopInfoRecycler.layoutManager = logisticsLayoutManager

		// shopName may be null when the caller passed none.
		binding.setShopName(intent.getStringExtra("shopName"))
		viewModel.mapLiveData.observe(this, ObserverDispatcher(this, 6))

		viewModel.trackLiveData.observe(this, ResultObserver(shopStatusInfo, this, 6))


		// The view model runs the fetcher; its results arrive through the two observers registered
		// just above.
		viewModel.request {
			LogisticsDetailFetcher(
				logisticsInfo,
				viewModel
			)
		}


	}

	class ViewModelFactoryProvider(
		private val activity: ComponentActivity
	) : () -> ViewModelProvider.Factory {

		override fun invoke() = activity.defaultViewModelProviderFactory
	}

	/**
	 * Supplies the activity's ViewModelStore.
	 */
	class ViewModelStoreProvider(
		private val activity: ComponentActivity
	) : () -> ViewModelStore {

		override fun invoke() = activity.viewModelStore
	}

	class SkuClickListener(
		private val adapter: LogisticsDetailAdapter,
		private val activity: LogisticsDetailActivity
	) :
		BaseListAdapter.ItemClickListener {

		/**
		 * position is 0-based but is reported 1-based, so a tap on the third row logs position 3.
		 * The same skuCode is used for the log and for DetailActivity.
		 */
		override fun onItemClick(v: View, position: Int) {
			val item = adapter.items[position]
			AnalyticsTracker.trackClientModuleClick(
				"物流商品列表",
				item.skuName,
				position = position + 1,
				pageId = activity.pageId,
				skuCode = item.skuCode,
				contentType = "商品"
			)
			DetailActivity.start(v.context, adapter.items[position].skuCode)
		}
	}


	companion object {

		fun start(
			context: Context,
			logisticsInfo: LogisticsInfo,
			shopName: String?,
			shopCode: String?,
			isFromRefund: Boolean
		) {

			// Extras go under "logisticsInfo" and "shopName", the keys that onCreate reads, along
			// with "shopCode" and "isFromRefund".
			context.startActivity(
				Intent(
					context,
					LogisticsDetailActivity::class.java
				).apply {
					putExtra("logisticsInfo", logisticsInfo)
					putExtra("shopName", shopName)
					putExtra("shopCode", shopCode)
					putExtra("isFromRefund", isFromRefund)
				}
			)
		}
	}
}
