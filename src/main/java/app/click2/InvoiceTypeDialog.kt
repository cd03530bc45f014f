/*
 * Bottom sheet in which the user picks an invoice type for the invoice in bean. Callers set bean
 * and listener before showing it, as InvoiceItemActionListener does before showNow. Radio changes
 * go to InvoiceRadioCheckListener with code 1, label taps to ClickDispatcher with 11 and image
 * taps to ViewClickRouter with 27. Each handler receives this dialog, so it can read type, bean
 * and listener. onViewCreated clears the radio group, so the dialog opens with no option checked.
 */
package app.click2

import account.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialog
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.data.InvoiceListBean
import app.databinding.RadioGroupBinding

class InvoiceTypeDialog : BaseBottomSheetDialog() {

    @JvmField
    var binding: RadioGroupBinding?= null
    @JvmField
    var type = 0

    @JvmField
    var bean: InvoiceListBean?= null

    @JvmField
    var listener: OnTypeSelectedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            R.layout.layout_invoice_fix,
            container,
            false
        )

        binding?.optionGroup?.setOnCheckedChangeListener(
            InvoiceRadioCheckListener(this, 1)
        )

        // 設置 label 點擊事件
        binding?.label?.setOnClickListener(
            ClickDispatcher(this, 11)
        )

        // 設置圖片點擊事件（複用 ViewClickRouter）
        binding?.image?.setOnClickListener(ViewClickRouter(this, 27))

        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.optionGroup?.clearCheck()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * InvoiceTypeChangeListener implements this callback and receives the chosen type together
     * with the bean.
     */
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: Int, bean: InvoiceListBean)
    }
}
