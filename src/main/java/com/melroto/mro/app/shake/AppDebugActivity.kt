/*
 * Debug screen that lets the user pick one of ten labelled server environments and one of three
 * type options, marking the current choice in each group with selectedColor. Environment labels
 * are marked from ApiHosts.hostType and type labels from ApiHosts.hostInitResult, both read when
 * the screen opens. Each label gets a listener built with this activity and a fixed index.
 * showSwitchConfirmDialog hands an index to DebugResetClickListener behind a confirm step.
 * dealMiniProgramType changes hostInitResult, stores it through SpUtils and repaints the type
 * labels.
 */
package com.melroto.mro.app.shake

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.detail.HomeClickListener
import app.databinding.ThirteenLabelBinding
import app.debug.ApiHosts
import app.debug.DebugMenuClickListener
import app.debug.DebugResetClickListener
import app.debug.DebugSchemeClickListener
import app.debug.DebugToolClickListener
import app.home.shell.DialogButtonListener
import kotlinx.coroutines.launch
import storage.SpUtils
import app.scope.AppScope
import app.ui.MessageDialogBuilder

class AppDebugActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The first read of binding inflates activity_host_change and sets it as the content view, so
     * the first binding access in onCreate puts the layout on screen; later reads return the same
     * binding.
     */
    private val bindingLazy: Lazy<ThirteenLabelBinding> = lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_host_change)
    }

    private val binding: ThirteenLabelBinding
        get() = bindingLazy.value

    private val selectedColor = Color.parseColor("#fe5f23")
    private val normalColor = Color.parseColor("#262626")

    override fun getScreenName(): String = this.getString(R.string.fileName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Label texts are set in code, and highlightEnvButtons depends on these exact view and
        // text pairings.
        binding.l1tit2.text = "dev1环境"
        binding.labelNumber3.text = "dev2环境"
        binding.labelNumber2.text = "test1环境"
        binding.tv2.text = "test2环境"
        binding.labelNumber1.text = "test3环境"
        binding.l1tit1.text = "test4环境"
        binding.l10tit.text = "test5环境"
        binding.labelNumber6.text = "uat1环境"
        binding.labelNumber7.text = "uat2环境"
        binding.labelNumber.text = "release环境"

        // Environment highlighting runs only here, once, from the hostType current at creation;
        // nothing in this class repaints it after a switch.
        highlightEnvButtons()

        binding.l1tit2.setOnClickListener(DebugToolClickListener(this, 0))
        binding.labelNumber3.setOnClickListener(DebugMenuClickListener(this, 3))
        binding.labelNumber2.setOnClickListener(DebugSchemeClickListener(this, 2))
        binding.tv2.setOnClickListener(DebugToolClickListener(this, 4))
        binding.labelNumber1.setOnClickListener(DebugMenuClickListener(this, 4))
        binding.l1tit1.setOnClickListener(DebugSchemeClickListener(this, 3))
        binding.l10tit.setOnClickListener(DebugToolClickListener(this, 5))
        binding.labelNumber6.setOnClickListener(DebugMenuClickListener(this, 5))
        binding.labelNumber7.setOnClickListener(DebugSchemeClickListener(this, 4))
        binding.labelNumber.setOnClickListener(DebugToolClickListener(this, 6))
        binding.tv5.setOnClickListener(DebugMenuClickListener(this, 0))

        refreshMiniProgramTypeButtons()

        binding.enoughOffers.setOnClickListener(DebugSchemeClickListener(this, 0))
        binding.bundles2.setOnClickListener(DebugToolClickListener(this, 1))
        binding.tvVoucherCode.setOnClickListener(DebugMenuClickListener(this, 1))
        // Unlike its neighbours, composition3 gets the shared HomeClickListener.DEBUG_SERVICE
        // object instead of a listener built with this activity.
        binding.composition3.setOnClickListener(HomeClickListener.DEBUG_SERVICE)
        binding.discountInfo.setOnClickListener(DebugToolClickListener(this, 2))
        binding.composition4.setOnClickListener(DebugMenuClickListener(this, 2))
        binding.tv6.setOnClickListener(DebugSchemeClickListener(this, 1))
        binding.labelNumber8.setOnClickListener(DebugToolClickListener(this, 3))
    }

    /**
     * Shows a confirm dialog naming the tapped label's text; OK passes selectedIndex to
     * DebugResetClickListener and cancel dismisses. The view must be a TextView, or the cast
     * throws ClassCastException before any dialog is built.
     */
    fun showSwitchConfirmDialog(selectedIndex: Int, it: View) {
        val selectedText = (it as TextView).text
        val dialog = MessageDialogBuilder(this).apply {
            setMessageWithLinks("")
            setMessageWithLinks("确认切换环境：$selectedText")
            setPositiveButton("OK", DebugResetClickListener(this@AppDebugActivity, selectedIndex))
            setNegativeButton(R.string.string_cancel, DialogButtonListener.DISMISS)
        }
        dialog.show()
    }

    /**
     * The in-memory value changes at once, the stored copy is written later in AppScope, and the
     * labels are repainted from the in-memory value.
     */
    fun dealMiniProgramType(selectedIndex: Int) {
        // Set before the buttons are redrawn below; the launched block runs later.
        ApiHosts.hostInitResult = selectedIndex
        AppScope.launch {
            // persist the selected mini program type under key 10
            SpUtils.saveValue(10, selectedIndex)
        }
        refreshMiniProgramTypeButtons()
    }

    /**
     * All three labels are reset first, then one is coloured: 0 marks tvVoucherCode, 1 marks
     * enoughOffers and 2 marks bundles2. Any other value leaves all three in normalColor.
     */
    fun refreshMiniProgramTypeButtons() {
        binding.enoughOffers.setTextColor(normalColor)
        binding.bundles2.setTextColor(normalColor)
        binding.tvVoucherCode.setTextColor(normalColor)
        when (ApiHosts.hostInitResult) {
            1 -> { binding.enoughOffers.setTextColor(selectedColor) }
            2 -> { binding.bundles2.setTextColor(selectedColor) }
            0 -> { binding.tvVoucherCode.setTextColor(selectedColor) }
        }
    }

    /**
     * Resets all ten labels, then colours one. The hostType order differs from screen order: 3
     * marks labelNumber3, whose text is dev2环境, and 0 marks labelNumber, the release label. A
     * value outside 0 to 9 leaves every label unmarked.
     */
    fun highlightEnvButtons() {
        val defaultColor = normalColor
        binding.l1tit2.setTextColor(defaultColor)
        binding.labelNumber3.setTextColor(defaultColor)
        binding.labelNumber2.setTextColor(defaultColor)
        binding.tv2.setTextColor(defaultColor)
        binding.labelNumber1.setTextColor(defaultColor)
        binding.l1tit1.setTextColor(defaultColor)
        binding.l10tit.setTextColor(defaultColor)
        binding.labelNumber6.setTextColor(defaultColor)
        binding.labelNumber7.setTextColor(defaultColor)
        binding.labelNumber.setTextColor(defaultColor)
        when (ApiHosts.hostType) {
            0 -> binding.labelNumber.setTextColor(selectedColor)
            1 -> binding.labelNumber6.setTextColor(selectedColor)
            2 -> binding.labelNumber1.setTextColor(selectedColor)
            3 -> binding.labelNumber3.setTextColor(selectedColor)
            4 -> binding.l1tit2.setTextColor(selectedColor)
            5 -> binding.labelNumber2.setTextColor(selectedColor)
            6 -> binding.tv2.setTextColor(selectedColor)
            7 -> binding.l1tit1.setTextColor(selectedColor)
            8 -> binding.labelNumber7.setTextColor(selectedColor)
            9 -> binding.l10tit.setTextColor(selectedColor)
        }
    }
}
