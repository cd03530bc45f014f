/*
 * An AlertDialog.Builder subclass that shows a custom message layout through an inner builder. The
 * overridden setters write title, message and buttons straight into the bound views instead of the
 * platform dialog parts. setNegativeButton fills and reveals firstButton, and setPositiveButton
 * fills and reveals secondButton. Each button setter also counts itself toward the divider
 * decision. show() shows the inner builder and keeps the resulting dialog.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.databinding.MessageDialogBinding
import app.permission2.ClickListener
import app.category2.MultiClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication

class MessageDialogBuilder(context: Context) : AlertDialog.Builder(context) {
    /**
     * Null until show() is called, and replaced by each later show().
     */
    @JvmField var dialog: AlertDialog? = null

    /**
     * Counts button setter calls, not distinct buttons.
     */
    private var buttonCount = 0
    private val builder: AlertDialog.Builder

    private var binding: MessageDialogBinding? = null

    init {
        // This inner builder is the one actually shown. Calls that are not overridden here reach
        // only the outer builder.
        builder = AlertDialog.Builder(context)
        val view = View.inflate(context, R.layout.layout_comment_dialog, null)
        binding = MessageDialogBinding.bind(view, null)
        builder.setView(view)
        builder.create()
    }

    override fun setCancelable(cancelable: Boolean): AlertDialog.Builder {
        // Forwards to the inner builder but returns this, so chained calls keep going through the
        // overrides.
        builder.setCancelable(cancelable)
        return this
    }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        buttonCount++
        binding?.firstButton?.text = BaseApplication.getInstance().resources.getString(textId)
        binding?.firstButton?.setOnClickListener(ClickListener(listener, this, 9))
        showPositiveButton()
        return this
    }

    override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        buttonCount++
        binding?.firstButton?.text = text
        binding?.firstButton?.setOnClickListener(ClickListener(listener, this, 9))
        showPositiveButton()
        return this
    }

    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): AlertDialog.Builder {
        // Forwarded so the listener is attached to the dialog that is actually shown.
        builder.setOnDismissListener(onDismissListener)
        return this
    }

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        buttonCount++
        binding?.secondButton?.text = BaseApplication.getInstance().resources.getString(textId)
        binding?.secondButton?.setOnClickListener(MultiClickListener( listener,this, 16))
        showNegativeButton()
        return this
    }

    override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        buttonCount++
        binding?.secondButton?.text = text
        binding?.secondButton?.setOnClickListener(MultiClickListener( listener,this, 16))
        showNegativeButton()
        return this
    }

    override fun setTitle(msgId: Int): AlertDialog.Builder {
        // Resolves the resource and defers to the CharSequence overload, which handles visibility.
        setTitle(BaseApplication.getInstance().resources.getString(msgId))
        return this
    }

    override fun setTitle(message: CharSequence?): AlertDialog.Builder {
        // A null or empty title hides the title view, and that value is still written as its text.
        if (message.isNullOrEmpty()) {
            binding?.titleView?.visibility = View.GONE
        } else {
            binding?.titleView?.visibility = View.VISIBLE
        }
        binding?.titleView?.text = message
        return this
    }

    override fun show(): AlertDialog {
        // Builder.show() creates a new dialog on each call.
        dialog = builder.show()
        return dialog!!
    }

    private fun showPositiveButton() {
        binding?.firstButton?.visibility = View.VISIBLE
        updateDividerVisibility()
    }

    private fun showNegativeButton() {
        binding?.secondButton?.visibility = View.VISIBLE
        updateDividerVisibility()
    }

    // The divider is only shown when both buttons are set
    private fun updateDividerVisibility(): AlertDialog.Builder {
        // After one button setter the count is 1 and the divider stays hidden; after a second
        // setter it is 2 and the divider shows.
        if (buttonCount > 1) {
            binding?.divider?.visibility = View.VISIBLE
        } else {
            binding?.divider?.visibility = View.GONE
        }
        return this
    }

    /**
     * Both message setters go through setMessageWithLinks so link handling applies the same way.
     */
    override fun setMessage(message: CharSequence?): AlertDialog.Builder = setMessageWithLinks(message)

    override fun setMessage(messageId: Int): AlertDialog.Builder = setMessageRes(messageId)

    fun setMessageRes(@StringRes resId: Int): AlertDialog.Builder {
        val resources = BaseApplication.getInstance().resources
        setMessageWithLinks(resources.getString(resId))
        return this
    }

    fun setMessageWithLinks(message: CharSequence?): AlertDialog.Builder {
        val scrollable = message is SpannableString
        // Only a SpannableString turns on LinkMovementMethod, which makes its link spans
        // clickable. A plain String leaves the movement method unchanged.
        if (scrollable) {
            binding?.messageView?.movementMethod = LinkMovementMethod.getInstance()
        }

        binding?.messageView?.text = message
        return this
    }

}
