/*
 * A text view that resizes its four compound drawables from layout attributes. At construction it
 * reads a width and height per side from the CompoundDrawable styleable. It then takes the
 * drawables the superclass already loaded from the layout, gives each explicit bounds, and sets
 * them back. An attribute left out reads as 0, so that side's drawable gets zero-size bounds.
 */
package com.melroto.mro.base.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melroto.mro.R

class CompoundDrawable constructor(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {

    private var topWidth = 0f
    private var topHeight = 0f

    private var leftWidth = 0f
    private var leftHeight = 0f

    private var rightWidth = 0f
    private var rightHeight = 0f

    private var bottomWidth = 0f
    private var bottomHeight = 0f

    @JvmField var rightDrawable : Drawable? = null
    @JvmField var topDrawable : Drawable? = null
    @JvmField var leftDrawable : Drawable? = null
    @JvmField var bottomDrawable : Drawable? = null

    init {

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CompoundDrawable)

        topWidth = typedArray.getDimension(11, 0f)
        topHeight = typedArray.getDimension(9, 0f)

        leftWidth = typedArray.getDimension(5, 0f)
        leftHeight = typedArray.getDimension(3, 0f)

        rightWidth = typedArray.getDimension(8, 0f)
        rightHeight = typedArray.getDimension(6, 0f)

        bottomWidth = typedArray.getDimension(2, 0f)
        bottomHeight = typedArray.getDimension(0, 0f)

        typedArray.getDimension(10, 0f)
        typedArray.getDimension(4, 0f)

        typedArray.getDimension(7, 0f)
        typedArray.getDimension(1, 0f)

        // Recycled once all reads are done; the typed array must not be used after this.
        typedArray.recycle()

        // compoundDrawables holds left, top, right and bottom in that order, so the index picks
        // the side; a null entry leaves that side empty.
        for (index in 0 until compoundDrawables.size) {
            val drawable = compoundDrawables[index]
            when(index) {
                0 -> {
                    leftDrawable = drawable
                    leftDrawable?.setBounds(0,0, leftWidth.toInt(), leftHeight.toInt())
                }
                1 -> {
                    topDrawable = drawable
                    topDrawable?.setBounds(0,0, topWidth.toInt(), topHeight.toInt())
                }
                2 -> {
                    rightDrawable = drawable
                    rightDrawable?.setBounds(0,0, rightWidth.toInt(), rightHeight.toInt())
                }
                3 -> {
                    bottomDrawable = drawable
                    bottomDrawable?.setBounds(0,0, bottomWidth.toInt(), bottomHeight.toInt())
                }
            }

        }

        // setCompoundDrawables keeps the bounds set above rather than the drawables' intrinsic
        // sizes.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.0 gives 20.5, truncated to 20. A null context
     * throws.
     */
    fun dpToPx(context: Context?, dp: Float) : Int {

        return (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Returns the top drawable with the bounds it got at construction, or null.
     */
    fun getDrawableTop() = topDrawable
}
