/*
 * Shows the tracking trace for an invoice shipment. It reads InvoiceLogisticsInfo from the intent
 * and binds an InvoiceTrackViewModel and an InvoiceTraceAdapter to a vertical list. It then
 * launches InvoiceTrackFetcher with the shipment's company code, number and phone, and a
 * ResultObserver carries the result to the adapter.
 */
package com.melroto.mro.app.logistics

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.InvoiceLogisticsInfo
import app.databinding.SelectionListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logistics.detail.InvoiceTraceAdapter
import app.logistics.detail.InvoiceTrackFetcher
import app.logistics.detail.InvoiceTrackViewModel
import app.observer.ResultObserver

class InvoiceLogisticsDetailActivity : BaseActivity() {

	override fun getScreenName(): String =
		"物流详情"


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = DataBindingUtil.setContentView<SelectionListBinding>(
			this,
			R.layout.activity_invoice_logistics_detail
		)
		// The as? cast gives null when the extra is missing or of another type; then no fetch
		// starts and the list stays empty.
		val logisticsInfo: InvoiceLogisticsInfo? =
			intent.getSerializableExtra("logisticsInfo") as? InvoiceLogisticsInfo
		val viewModel = ViewModelProvider(this).get(InvoiceTrackViewModel::class.java)

		binding.setItem(viewModel)

		val adapter = InvoiceTraceAdapter()
		binding.setType(adapter)
		val layoutManager = LinearLayoutManager(this)
		binding.optionList.layoutManager = layoutManager

		// The observer is registered before the fetch starts, so the result reaches the adapter.
		// The fetch runs on the main dispatcher, where it sets the LiveData.
		viewModel.trackInfoLiveData.observe(this, ResultObserver(adapter, binding, 5))

		logisticsInfo?.run {

			// viewModelScope cancels this job when the view model is cleared, not when the
			// activity is only re-created.
			viewModel.viewModelScope.launch(
				Dispatchers.Main,
				block = { InvoiceTrackFetcher(
					logisticsCompanyCode, logisticsNo,
					addresseeTel, viewModel
				) }
			)
		}

	}

	companion object {
		const val DEFAULT_FLAG = 0
	}

}
