package io.zennedex.client

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that tells [downListener] about every touch that starts on it or on one of its
 * children; the touch then goes on to the children as usual.
 */
class ClickableConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var downListener: (() -> Unit)? = null

    fun setTouchListener(listener: () -> Unit) {
        downListener = listener
    }

    fun removeTouchListener() {
        downListener = null
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downListener?.invoke()
        }
        return super.dispatchTouchEvent(event)
    }
}
