package app.ui.label

import com.melroto.mro.data.LabelBean

/** Told which activity label of a goods label row was tapped. */
interface LabelClickListener {
    fun onLabelClick(labelBean: LabelBean)
}
