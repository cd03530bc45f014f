/*
 * Shows message rows in a RecyclerView: title, body, an unread divider and a send time whose
 * format depends on whether it falls on the current day. Callers fill the public items list.
 * onCreateViewHolder inflates item_message_list through data binding, and onBindViewHolder reads
 * items by position. The last three methods supply the base adapter's empty-state icon,
 * empty-state text and end text.
 */
package app.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.ads.TimeFormatter
import app.base.BaseListAdapter
import app.databinding.TripleTextBinding
import com.melroto.mro.data.MessageItemInfo
import java.util.Date

class MessageListAdapter : BaseListAdapter() {
    @JvmField
    var items = arrayListOf<MessageItemInfo>()

    class MessageViewHolder(val binding: TripleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if (holder is MessageViewHolder) {
            val item = items[position]
            holder.binding.thirdText.text = item.title
            holder.binding.firstText.text = item.msg
            // The divider shows only for unread messages (readStatus 0). Any other value hides it.
            holder.binding.divider.visibility = if (item.readStatus == 0) View.VISIBLE else View.GONE
            // Pick the display format by whether the message was sent today
            val msgSendTime = item.msgSendTime
            var isToday = false
            // A null or empty send time leaves isToday false, so the date pattern is used.
            // Otherwise the parsed send time and now are both formatted with dateFormat, and equal
            // strings mean the same day.
            if (!msgSendTime.isNullOrEmpty()) {
                val date = TimeFormatter.dateFormat.parse(msgSendTime)
                isToday = TimeFormatter.dateFormat.format(date) == TimeFormatter.dateFormat.format(Date())
            }
            // Today's messages show the time pattern and older ones the date pattern. formatTime
            // receives the raw string, even when it is null.
            holder.binding.secondText.text = TimeFormatter.formatTime(item.msgSendTime, if (isToday) TimeFormatter.timeFormat else TimeFormatter.dateFormat)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MessageViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_message_list,
            parent,
            false
        ))
    }

    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_message_empty
    }

    override fun getEmptyTextRes(): Int {
        return R.string.page_not_empty_message
    }

    override fun getEndText(): String {
        return ""
    }
}
