/*
 * Builds a dialog from a custom layout while extending AlertDialog.Builder, so callers can use the
 * usual setTitle, setMessage and setPositiveButton calls. The overrides write into the inflated
 * views rather than the builder's own fields. Everything is actually shown through a separate
 * inner builder that holds the custom view. show() displays that inner builder and keeps the
 * resulting AlertDialog in dialog.
 */
package app.cart

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.databinding.StatBinding
import app.detail.ViewClickHandler
import com.melroto.mro.R

class MessageDialog(context: Context, @JvmField val listener: Callback?) :
    AlertDialog.Builder(context) {

    /**
     * The outer Builder state that this class extends is never shown. Only this inner builder and
     * the inflated views affect what appears.
     */
    private val builder = AlertDialog.Builder(context)
    var binding: StatBinding? = null
    @JvmField
    var dialog: AlertDialog? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val root = View.inflate(context, R.layout.dialog_shipping_layout, null)
        binding = StatBinding.bind(root)
        builder.setView(root)
        builder.create()
    }

    fun setMessageText(message: CharSequence?): MessageDialog {
        binding?.messageView?.text = message.toString()
        return this
    }

    fun setPositiveButtonText(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): MessageDialog {
        binding?.positiveButton?.text = text
        // The positive button is a plain view from the layout, and its click goes through
        // ViewClickHandler with the given listener and this dialog.
        binding?.positiveButton?.setOnClickListener(ViewClickHandler(listener, this,6))
        return this
    }

    fun setTitleText(title: CharSequence?): MessageDialog {
        val titleView = binding?.titleView
        // A null or empty title hides the title view entirely.
        if (title.isNullOrEmpty()) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.visibility = View.VISIBLE
        }
        titleView?.text = title
        return this
    }

    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        setMessageText(message)
        return this
    }

    override fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder {
        setPositiveButtonText(text, listener)
        return this
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        setTitleText(title)
        return this
    }

    /**
     * dialog is set only here, so it stays null until show() is called.
     */
    override fun show(): AlertDialog {
        return builder.show().also {
            dialog = it
        }
    }

    interface Callback {
        fun onConfirm()
    }
}
