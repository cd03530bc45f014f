/*
 * Shows a bottom sheet with a title and a tip text, which closes when the icon is tapped. The show
 * helper sets both texts and then shows the sheet through the activity's supportFragmentManager
 * with an empty tag.
 */
package app.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melroto.mro.R
import app.base.BaseBottomSheetDialog
import app.databinding.DialogWalletTipBinding

class TipDialog : BaseBottomSheetDialog() {
    private var tip: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Design_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogWalletTipBinding.inflate(inflater, container, false)
        binding.icon.setOnClickListener {
            dismiss()
        }
        // title and tip are plain fields read here, so they must be assigned before the view is
        // created, as show does.
        binding.titleText.text = title
        binding.subtitleText.text = tip
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity, tip: String, title: String) {
            val dialog = TipDialog()
            dialog.tip = tip
            dialog.title = title
            dialog.show(activity.supportFragmentManager, "")
        }
    }
}
