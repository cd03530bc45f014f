/*
 * Shows a product's attribute list in a dialog sized between 55% and 70% of
 * DensityUtil.getScreenSize(). show sets attrs directly and also stores them as JSON in the
 * arguments, which onCreate parses back, so the list survives the fragment being recreated.
 * onCreateView hands the list to a GoodsAttrAdapter in a vertical RecyclerView.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroto.mro.R
import app.base.BaseDialogFragment
import app.click.TargetClickListener
import app.click.ViewClickRouter
import app.databinding.DetailArrtDialogLayoutBinding
import app.ui.DensityUtil
import com.melroto.mro.data.GoodsAttr
import com.google.gson.Gson

class ProductAttrDialog : BaseDialogFragment() {

    var attrs: List<GoodsAttr> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.Animation_Fade)
        arguments?.getString("attrs")?.let { attrs = Gson().fromJson(it, Array<GoodsAttr>::class.java).toList() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DetailArrtDialogLayoutBinding.inflate(inflater, container, false)
        val layoutParams = binding.contentLayout?.layoutParams as ConstraintLayout.LayoutParams
        // For example, a getScreenSize of 2000 gives a minimum height of 1100 and a maximum of
        // 1400.
        layoutParams.matchConstraintMaxHeight = (0.7 * DensityUtil.getScreenSize()).toInt()
        layoutParams.matchConstraintMinHeight = (0.55 * DensityUtil.getScreenSize()).toInt()
        binding.contentLayout?.layoutParams = layoutParams
        binding.closeButton.setOnClickListener(TargetClickListener(this, 8))
        binding.outsideArea.setOnClickListener(ViewClickRouter(this, 3))
        val adapter = GoodsAttrAdapter()
        // The adapter is given to both the binding and the RecyclerView. attrs is assigned
        // afterwards, and a full refresh then draws it.
        binding.setAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        adapter.attrs = attrs
        adapter.notifyDataSetChanged()
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity, attrs: List<GoodsAttr>?) {
            ProductAttrDialog().apply {
                // A null or empty list sets neither the field nor the arguments, so the dialog
                // opens with an empty list.
                if (!attrs.isNullOrEmpty()) {
                    this.attrs = attrs
                    arguments = Bundle().apply { putString("attrs", Gson().toJson(attrs)) }
                }
            }.show(activity.supportFragmentManager, "ProductAttrDialog")
        }
    }
}
