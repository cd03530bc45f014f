/*
 * Fills a circle with the tint colour from the circle_tint_color attribute, white by default. It
 * is centred in the view and its diameter equals the view's height.
 */
package com.melroto.mro.base.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melroto.mro.R

class CirclePointView(context: Context, attributeSet: AttributeSet?) :
  View(context, attributeSet, 0) {
  private var color: Int = 0
  private var paint: Paint? = null

  init {
    context.obtainStyledAttributes(attributeSet, R.styleable.CirclePointView).apply {
      color = getColor(R.styleable.CirclePointView_circle_tint_color, Color.WHITE)
      recycle()
    }
    paint = Paint().apply { color = this@CirclePointView.color }
    paint?.isAntiAlias = true
    paint?.style = Paint.Style.FILL
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    // The radius comes from height only, so a view narrower than it is tall clips the circle at
    // the sides.
    paint?.let { paint ->
      canvas?.drawCircle(width / 2F, height / 2F, height / 2F, paint)
    }
  }
}
