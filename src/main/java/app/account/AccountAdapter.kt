/*
 * Backs a RecyclerView list of sub-accounts. The adapter reads rows straight from the public
 * accounts list and inflates item_sub_account into a LinearTitleBinding holder for every view
 * type. On bind it fills the row from the AccountInfo at that position. It keeps no copy, so the
 * count and the bound rows reflect the list as it is whenever RecyclerView asks.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.LinearTitleBinding
import app.home.main.RefHolderClickListener
import com.melroto.mro.R
import com.melroto.mro.data.AccountInfo
import kotlin.jvm.internal.Ref

class AccountAdapter : BaseListAdapter() {

    class AccountViewHolder(var binding: LinearTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read directly by getItemCount and onBindViewHolder, and positions index into it, so
     * shrinking it while the layout still shows old positions makes the next bind throw
     * IndexOutOfBoundsException.
     */
    @JvmField var accounts: ArrayList<AccountInfo> = arrayListOf()

    override fun getItemCount(): Int = accounts.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Every view type falls through to the single else branch, so each row is an
     * AccountViewHolder; attachToParent is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val binding: LinearTitleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sub_account,
                    parent,
                    false
                )
                AccountViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountViewHolder -> {
                // The row shows the nickname, and the mobile passed through ViewUtils.maskPhone. A tap passes
                // the item and 3 to RefHolderClickListener.
                val item = accounts[position]
                holder.binding.titleView.text = item.nickname
                holder.binding.subtitleView.text = app.ui.ViewUtils.maskPhone(item.mobile)
                holder.binding.container.setOnClickListener(
                    RefHolderClickListener(
                        Ref.ObjectRef<Any>().apply { element = item },
                        3
                    )
                )
            }
        }
    }

    /**
     * Returns the string resource for this list's empty state.
     */
    override fun getEmptyTextRes(): Int {
        return R.string.empty_subaccount
    }
}
