/*
 * Edit text that shows an optional clear icon as its right compound drawable only while it has
 * focus and holds text. Focus and text-change callbacks toggle the icon, and a tap released over
 * it empties the field.
 */
package com.melroto.mro.base.common

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.melroto.mro.R

class ClearEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  private var clearIcon: Drawable? = null

  init {
    attrs?.let {
      val typeArray = getContext().obtainStyledAttributes(it, R.styleable.ClearEditText)
      val clearIconId = typeArray.getResourceId(R.styleable.ClearEditText_clear_icon, 0)
      typeArray.recycle()
      if (clearIconId != 0) {
        // With no clear_icon attribute, clearIcon stays null and the icon never shows.
        clearIcon = resources.getDrawable(clearIconId)
      }
    }
  }

  /**
   * The left, top and bottom drawables are passed back unchanged, so only the right slot changes.
   */
  private fun setClearIconVisible(clearIconVisible: Boolean) {
    val right = if (clearIconVisible) clearIcon else null
    setCompoundDrawablesWithIntrinsicBounds(
      compoundDrawables[0],
      compoundDrawables[1],
      right,
      compoundDrawables[3]
    )
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    setClearIconVisible(focused && length() > 0)
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)
    // A null text counts as empty and hides the icon.
    text?.let {
      setClearIconVisible(hasFocus() && text.isNotEmpty())
    } ?: setClearIconVisible(false)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_UP) {
      // The right drawable is non-null only while the icon is shown, so a hidden icon ignores
      // taps. Only x is tested: the tap must land in the icon-wide band ending at the right
      // padding. The event still reaches super afterwards.
      compoundDrawables[2]?.let { clearIcon ->
        if (event.x <= width - paddingRight && event.x >= (width - paddingRight - clearIcon.bounds.width())) {
          setText("")
        }
      }
    }
    return super.onTouchEvent(event)
  }
}
