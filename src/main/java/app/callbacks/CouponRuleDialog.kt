/*
 * Bottom sheet that shows a text with a title, both set through setData, and an icon whose tap
 * goes to TargetClickListener.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import app.base.BaseBottomSheetDialog
import app.click.TargetClickListener
import app.databinding.ImageTextBinding

class CouponRuleDialog : BaseBottomSheetDialog() {
    var content = ""
    var title = "优惠券说明"
    var binding4: ImageTextBinding? = null

    /**
     * Only stores the values; call it before the view is created, because onCreateView reads them
     * once into the binding.
     */
    fun setData(txt: String, title: String) {
        this@CouponRuleDialog.content = txt
        this@CouponRuleDialog.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding4 = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.layout_coupon_tips, container, false)
        binding4?.title = content
        binding4?.subtitle = title
        binding4?.iconView?.setOnClickListener(TargetClickListener(this, 26))
        return binding4?.root
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
