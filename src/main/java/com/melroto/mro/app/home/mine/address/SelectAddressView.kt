/*
 * Shows a panel that slides up from the bottom to pick a province, city, district and street, and
 * writes the picked parts into the view model's address detail when the panel closes. Area lists
 * come in through setAreaData, which fills the shared AreaAdapter and shows the panel while step
 * is DEFAULT_STATE. resetAddress slides the panel out and hides the whole view. The selected*
 * fields are the shared state: resetAddress copies each non-null one into the address, and the
 * companion helpers clear the district and street parts. setViewModel must be called before
 * resetAddress(true) can write anything, since every write goes through viewModel.
 */
package com.melroto.mro.app.home.mine.address

import app.viewmodel.AddressModifyViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.checkbox.AreaAdapter
import app.address.checkbox.AreaSelectListener
import app.address.checkbox.SelectAddressCheckListener
import app.detail.AreaBrandCheckListener
import app.detail.BrowseCheckListener
import app.click.ActionClickListener
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.data.AreaInfo
import app.databinding.RadioFilterBinding

class SelectAddressView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * resetAddress sets this back to DEFAULT_STATE, and setAreaData only shows the panel and sets
     * areaDataLoaded while it equals DEFAULT_STATE.
     */
    @JvmField var step = DEFAULT_STATE
    @JvmField var selectedProvince: AreaInfo? = null
    @JvmField var selectedCity: AreaInfo? = null
    @JvmField var selectedDistrict: AreaInfo? = null
    @JvmField var selectedStreet: AreaInfo? = null
    /**
     * Set true when setAreaData runs in the default step, and set back to false by resetAddress.
     */
    @JvmField var areaDataLoaded = false
    @JvmField var binding: RadioFilterBinding? = null
    @JvmField var adapter: AreaAdapter? = null
    @JvmField var viewModel: AddressModifyViewModel? = null

    init {
        // Inflates view_select_address attached to this layout, so all bound views are children of
        // this FrameLayout.
        binding = DataBindingUtil.inflate<RadioFilterBinding>(LayoutInflater.from(context), R.layout.view_select_address, this, true)
        binding?.recyclerList?.layoutManager = LinearLayoutManager(context)
        adapter = AreaAdapter()
        // The binding gets the same adapter instance that setAreaData later fills with areas.
        binding?.setSelectedItem(adapter)
        adapter?.itemClickListener = AreaSelectListener(this)
        binding?.apply {
            // Each radio tab and the two clickable views get a listener that holds this view and a
            // number; the listener classes decide what that number selects.
            radioFourth.setOnCheckedChangeListener(SelectAddressCheckListener(this@SelectAddressView, 0))
            radioSecond.setOnCheckedChangeListener(BrowseCheckListener(this@SelectAddressView, 3))
            radioThird.setOnCheckedChangeListener(AreaBrandCheckListener(this@SelectAddressView, 2))
            radioFifth.setOnCheckedChangeListener(SelectAddressCheckListener(this@SelectAddressView, 1))
            viewMask.setOnClickListener(ViewClickRouter(this@SelectAddressView, 16))
            image.setOnClickListener(ActionClickListener(this@SelectAddressView, 26))
        }
    }

    fun setViewModel(viewModel: AddressModifyViewModel?) {
        this.viewModel = viewModel
        // Also hands the view model to the binding so the layout can bind against it.
        binding?.setFilter(viewModel)
    }

    /**
     * 重置地址为初始状态
     * @param saveAddress 是否保存地址
     */
    fun resetAddress(saveAddress: Boolean) {
        step = DEFAULT_STATE
        areaDataLoaded = false

        if (saveAddress) {
            val addressValue = viewModel?.addressDetail
            // Stays null when there is no view model or no address LiveData, and then the safe
            // calls skip every write below and the postValue.
            val addressDetail = if (viewModel != null && addressValue != null) {
                addressValue.value
            } else {
                null
            }

            // 先清空，再按已选区域重新填写地址各部分
            addressDetail?.receiverState = ""
            addressDetail?.receiverStateCode = ""
            addressDetail?.receiverCity = ""
            addressDetail?.receiverCityCode = ""
            addressDetail?.receiverDistrict = ""
            addressDetail?.receiverDistrictCode = ""
            addressDetail?.receiverStreet = ""
            addressDetail?.receiverStreetCode = ""
            // Each part is filled only if it is selected, so with only a province and city
            // selected, the district and street fields keep the empty strings set just above.
            selectedProvince?.also {
                addressDetail?.receiverState = it.name
                addressDetail?.receiverStateCode = it.code
            }
            selectedCity?.also {
                addressDetail?.receiverCity = it.name
                addressDetail?.receiverCityCode = it.code
            }
            selectedDistrict?.also {
                addressDetail?.receiverDistrict = it.name
                addressDetail?.receiverDistrictCode = it.code
            }
            selectedStreet?.also {
                addressDetail?.receiverStreet = it.name
                addressDetail?.receiverStreetCode = it.code
            }

            // 将 addressDetail 更新到 ViewModel
            viewModel?.addressDetail?.postValue(addressDetail)
        }

        // 滑出动画
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            // Slides the container down by its own height over 300 ms, and fillAfter keeps it at
            // the end position until the view is hidden.
            duration = 300
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    // This is the outer view's visibility, so the whole panel, mask included, is
                    // hidden once the slide finishes.
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) = Unit
            })
        }.also {
            binding?.radioContainer?.startAnimation(it)
        }
    }

    /**
     * 设置区域数据
     * @param data 区域列表
     */
    fun setAreaData(data: List<AreaInfo>) {
        if (step == DEFAULT_STATE) {
            areaDataLoaded = true
            // 如果当前视图不可见，则显示动画
            if (visibility != View.VISIBLE) {
                // The view is made visible before the slide starts, and the container then moves
                // up from one height below into place.
                visibility = View.VISIBLE
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f
                ).apply {
                    duration = 300
                    fillAfter = true
                    binding?.radioContainer?.startAnimation(this)
                }
            }
        }
        // An empty list closes the panel through resetAddress(true) and saves the current
        // selections; in the default step this comes right after the slide-in has started.
        if (data.isEmpty()) {
            resetAddress(true)
        } else {
            // 更新适配器数据
            adapter?.apply {
                areas = data
                notifyDataSetChanged()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running slide on the container once the view leaves the window.
        binding?.radioContainer?.clearAnimation()
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun clearDistrict(view: SelectAddressView) {
            // With the selection cleared, a later resetAddress(true) leaves the district fields as
            // empty strings; the district tab is also emptied and hidden.
            view.selectedDistrict = null
            view.binding?.radioThird?.text = ""
            view.binding?.radioThird?.visibility = View.GONE
        }

        @JvmStatic
        fun clearStreet(view: SelectAddressView) {
            // With the selection cleared, a later resetAddress(true) leaves the street fields as
            // empty strings; the street tab is also emptied and hidden.
            view.selectedStreet = null
            view.binding?.radioFifth?.text = ""
            view.binding?.radioFifth?.visibility = View.GONE
        }
    }
}
