/*
 * Fills a product's specification panel from the DetailViewModel of the owning activity: the
 * image, the name, a price range with a smaller currency sign and decimals, and a vertical list of
 * SKU specs shown by SkuSpecAdapter. The specification and its SKU list are read lazily from the
 * view model and cached on first access, so init must set viewModel before anything calls
 * getSpecification.
 */
package app.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.ads.TouchInterceptBinder
import app.base.BindingAdapters
import com.melroto.mro.R
import com.melroto.mro.data.GoodsSpecification

class GoodsSpecViewHolder(val itemView: View, val owner: FragmentActivity) {
    class NoOpSpecListener : SkuSpecAdapter.SpecActionListener {
        override fun onSpecSelected() {}
    }

    private var viewModel: DetailViewModel? = null

    /**
     * The value is cached on first read, so if that read happens while viewModel is null or the
     * LiveData is empty, null stays cached for this holder's lifetime.
     */
    private val specificationLazy = lazy { viewModel?.specification?.value }
    fun getSpecification(): GoodsSpecification? = specificationLazy.value

    private val skuSpecsLazy = lazy { getSpecification()?.skuSpecInfoVOList }

    fun getSkuSpecs() = skuSpecsLazy.value
    private val ivModel = itemView.findViewById<ImageView>(R.id.ivModel)
    private val tvPrice: TextView? = itemView.findViewById<TextView>(R.id.tvPrice)
    val rvSpecs: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.rvSpecs)

    init {
        // Without a ViewModelStoreOwner the view model stays null, and every specification read
        // below resolves to null.
        if (owner is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(owner).get(DetailViewModel::class.java)
            DetailViewModel.addCartSuccess.value = false
        }
        TouchInterceptBinder(itemView).bind(SkuNumberSyncer(this))
        val tvSpuName = itemView.findViewById<TextView>(R.id.tvSpuName)

        BindingAdapters.loadImage(ivModel, getSpecification()?.imageUrl)
        tvSpuName.text = getSpecification()?.spuName
        // 设置现价
        val minPriceStr = PriceFormatter.format(getSpecification()?.priceMin)
        val maxPriceStr = PriceFormatter.format(getSpecification()?.priceMax)
        val priceStr = "¥$minPriceStr ~ $maxPriceStr"
        val spanPrice = SpannableString(priceStr)

        //处理 小数点后面的文字大小为0.75
        spanPrice.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With "¥12.50 ~ 30.00", index is 3, index3 is 7 and index2 is 11, so the spans cover "50"
        // (4 until 6, stopping before the space) and "00" (12 to the end), since span ends are
        // exclusive.
        val index = priceStr.indexOf('.')
        val index2 = priceStr.lastIndexOf(".")
        val index3 = priceStr.indexOf('~')
        // The minimum's decimals are shrunk only when the first dot lies before the tilde, and the
        // maximum's only when the last dot lies after it.
        if (index3 > index) {
            spanPrice.setSpan(RelativeSizeSpan(0.75f), index + 1, index3 - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (index2 > index3) {
            spanPrice.setSpan(RelativeSizeSpan(0.75f), index2 + 1, priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvPrice?.text = spanPrice

        // NoOpSpecListener ignores selection callbacks, and a missing image URL is passed as an
        // empty string.
        val adapter = SkuSpecAdapter(ivModel, getSpecification()?.imageUrl ?: "", owner, NoOpSpecListener(), viewModel)
        val spuCode = getSpecification()?.spuCode
        // set data
        adapter.specs = getSkuSpecs() ?: emptyList()
        adapter.notifyDataSetChanged()
        rvSpecs?.let { app.ui.ViewUtils.disableChangeAnimation(it) }
        val linearLayoutManager = LinearLayoutManager(owner, LinearLayoutManager.VERTICAL, false)
        rvSpecs?.layoutManager = linearLayoutManager
        rvSpecs?.adapter = adapter
    }

    /**
     * INVISIBLE, unlike GONE, keeps the panel's layout space while hidden.
     */
    fun setVisible(visibility: Boolean) {
        if (visibility) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.INVISIBLE
        }
    }
}
