/*
 * Bottom sheet for picking a transport type. selectedType holds the choice, the two option icons
 * are painted from it once the view exists, and clicks go to listener objects that receive this
 * sheet.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetDialog
import app.click2.ClickDispatcher
import app.databinding.CardGridBinding
import app.ui.action.ClickRouter
import com.melroto.mro.R

class TransportSheet : BaseBottomSheetDialog() {
    @JvmField
    var listener: TransportListener? = null
    var binding: CardGridBinding? = null
    /**
     * Defaults to 1, and selectType maps 0 to 1, so an unset collection shows type 1 as selected.
     */
    var selectedType = 1

    interface TransportListener {
        fun onTypeSelected(type: Int)
    }

    /**
     * Only updates the field, and the icons reflect it when onViewCreated runs. Calling this after
     * the view is created does not repaint them.
     */
    fun selectType(type: Int) {
        if (type == 0) {
            selectedType = 1
        } else {
            selectedType = type
        }
    }

    /**
     * Types other than 1 and 2 leave both icons unchanged. Before onCreateView, binding is null,
     * so nothing happens.
     */
    fun updateIcons(type: Int) {
        if (type == 1) {
            binding?.iconThird?.setBackgroundResource(R.drawable.bg_transport_selected)
            binding?.iconSecond?.setBackgroundResource(R.drawable.bg_transport_normal)
        } else if (type == 2) {
            binding?.iconThird?.setBackgroundResource(R.drawable.bg_transport_normal)
            binding?.iconSecond?.setBackgroundResource(R.drawable.bg_transport_selected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is DialogFragment.STYLE_NORMAL, combined with the given theme.
        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CardGridBinding.inflate(inflater)
        binding?.contentContainer?.setOnClickListener(DismissClickListener(this, 0))
        binding?.container?.setOnClickListener(ClickRouter(this, 7))
        binding?.titleText?.setOnClickListener(ClickDispatcher(this, 24))
        binding?.iconFirst?.setOnClickListener(DismissClickListener(this, 1))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateIcons(selectedType)
    }
}
