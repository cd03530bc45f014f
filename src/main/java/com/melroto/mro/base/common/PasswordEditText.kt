/*
 * Adds a tappable eye icon at the right end of a password field that switches between showing and
 * masking the text. The icons come from two styled attributes read once in init. setEyeOpen puts
 * the matching icon in the right compound-drawable slot and keeps the other three. onTouchEvent
 * checks the release point against that icon, flips passwordVisible, swaps the icon and
 * transformation method together, and still passes the event to the normal handling.
 */
package com.melroto.mro.base.common

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.melroto.mro.R
import app.ui.DensityUtil

class PasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var eyeOpenIcon: Drawable? = null
    private var eyeClosedIcon: Drawable? = null
    /**
     * Starts false, so the closed icon shows first.
     */
    private var passwordVisible = false

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.PasswordEditText)
            // Index 1 is taken as the open icon and index 0 as the closed one. An unset attribute
            // gives 0 and leaves that icon null, so that state has no right drawable.
            val openIconResId = typedArray.getResourceId(
                1, 0
            )
            val closedIconResId = typedArray.getResourceId(
                0, 0
            )
            typedArray.recycle()

            if (openIconResId != 0) {
                eyeOpenIcon = resources.getDrawable(openIconResId)
            }
            if (closedIconResId != 0) {
                eyeClosedIcon = resources.getDrawable(closedIconResId)
            }
        }

        // 初始化小眼睛图标
        setEyeOpen(passwordVisible)
    }

    // 设置小眼睛图标
    private fun setEyeOpen(open: Boolean) {
        // 设置小眼睛图标的宽高
        eyeOpenIcon?.let {
            val width = DensityUtil.dp2px(24) // 设置宽度
            val height = DensityUtil.dp2px(24) // 设置高度
            it.bounds = Rect(0, 0, width, height)
        }
        eyeClosedIcon?.let {
            val width = DensityUtil.dp2px(24) // 设置宽度
            val height = DensityUtil.dp2px(24) // 设置高度
            it.bounds = Rect(0, 0, width, height)
        }
        // setCompoundDrawables draws each drawable at the bounds already set on it, which is why
        // both icons are sized to 24 dp first. Slots 0, 1 and 3 are passed back unchanged.
        setCompoundDrawables(
            compoundDrawables[0], // left drawable
            compoundDrawables[1], // top drawable
            if (open) eyeOpenIcon else eyeClosedIcon, // right drawable
            compoundDrawables[3]  // bottom drawable
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val eyeIconBounds = compoundDrawables[2]
            // Only x is checked. With width 1000, paddingRight 20 and a 72 px icon, a release
            // anywhere from x 908 to 980 toggles, at any height.
            if (eyeIconBounds != null &&
                event.x <= (width - paddingRight) &&
                event.x >= (width - paddingRight - eyeIconBounds.bounds.width())
            ) {
                // 切换小眼睛和密码的显示/隐藏
                passwordVisible = !passwordVisible
                setEyeOpen(passwordVisible)

                // 切换输入方式
                transformationMethod = if (passwordVisible) {
                    HideReturnsTransformationMethod.getInstance() // 展示密码
                } else {
                    PasswordTransformationMethod.getInstance() // 隐藏密码
                }

                // 保持光标位置
                text?.let { setSelection(it.length) }
            }
        }
        // The event always reaches the default EditText handling as well.
        return super.onTouchEvent(event)
    }
}
