/*
 * Bottom sheet dialog that inflates the invoice drop-down layout, binds an InvoiceHeadAdapter
 * (held as viewModel) as its list data and sends icon taps to ViewClickRouter with code 26. The
 * binding is created in onCreateView and is null before that, so anything reading binding has to
 * allow for null.
 */
package app.click2

import app.invoice.adapter.InvoiceHeadAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialog
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.data.CouponInfo
import app.databinding.LayoutInvoiceDownBinding

class CouponDialogFragment : BaseBottomSheetDialog() {

    private val couponList = CouponInfo()

    @JvmField
    var list = listOf<String>()

    val viewModel by lazy {
        InvoiceHeadAdapter()
    }

    var binding: LayoutInvoiceDownBinding?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate applies the bottom sheet theme before the dialog window is
        // built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加載佈局
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_invoice_down,
            container,
            false
        )


        // Reading viewModel here creates the lazy adapter the first time the view is built, and
        // later views reuse the same instance.
        binding?.setListData(viewModel)

        binding?.icon?.let { icon->
            icon.setOnClickListener(ViewClickRouter(this, 26))
        }

        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * DEFAULT_FLAG and defaultValue are aliases of this constant, so all three are 0.
         */
        const val DEFAULT_VALUE = 0
        // The names the Java click routers read.
        const val DEFAULT_FLAG = DEFAULT_VALUE
        const val defaultValue = DEFAULT_VALUE
    }
}
