/*
 * Provides an in-layout permission prompt that inflates its own content and stays GONE until show
 * is called. show fills one or two text lines, fades in the background, slides in the content and
 * wires the buttons to a callback with true or false. The buttons do not close the prompt, so the
 * caller must call hide, which plays the exit animations. The root view's visibility is the only
 * state, and it guards against repeated show or hide calls.
 */
package io.zennedex.client.features.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.zennedex.client.R

class RequestCustomPermissionDialog : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // Every constructor ends here, so the layout is inflated once whichever overload the
        // inflater uses.
        init()
    }

    /**
     * These stay null until init finds them in the inflated layout.
     */
    private var messageTextView: TextView? = null
    private var message2TextView: TextView? = null
    private var backgroundView: View? = null
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null
    private var contentView: View? = null

    private fun init() {
        inflate(context, R.layout.request_custom_permission_view, this)
        // Starting GONE lets the first show pass its visibility check.
        visibility = View.GONE

        messageTextView = findViewById(R.id.request_permission_body)
        message2TextView = findViewById(R.id.request_permission_body_2)
        backgroundView = findViewById(R.id.request_permission_bg)
        cancelButton = findViewById(R.id.cancel_button)
        confirmButton = findViewById(R.id.confirm_button)
        contentView = findViewById(R.id.request_permission_content)
    }

    fun hide() {
        if (visibility == GONE)
            return

        // Each view is shown again so its exit animation can play before it is hidden
        backgroundView?.let {
            // Any earlier animation is dropped before the exit animation is attached.
            it.animation = null

            it.visibility = View.VISIBLE
            it.animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
            it.visibility = View.GONE
        }

        contentView?.let {
            it.animation = null

            it.visibility = View.VISIBLE
            it.animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
            it.visibility = View.GONE
            // The whole prompt becomes GONE only when the content slide-out ends, so it stays laid
            // out while the animation plays. The background fade has no such listener.
            it.animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
    }

    fun show(
        message: String,
        message2: String? = null,
        allowListener: (isAllowed: Boolean) -> Unit
    ) {
        // A second show while visible is ignored, keeping the earlier texts and callback.
        if (visibility == VISIBLE)
            return

        messageTextView?.text = message

        // A null second message hides that line, so a previous call's text is never shown.
        if (message2 != null) {
            message2TextView?.text = message2
            message2TextView?.visibility = View.VISIBLE
        } else {
            message2TextView?.visibility = View.GONE
        }

        // The root must be visible before its children's entry animations can be seen.
        visibility = View.VISIBLE

        backgroundView?.let {
            it.animation = null

            // Going from GONE to VISIBLE with the new animation attached starts the fade-in.
            it.visibility = View.GONE
            it.animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
            it.visibility = View.VISIBLE
        }

        contentView?.let {
            it.animation = null

            it.visibility = View.GONE
            it.animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
            it.visibility = View.VISIBLE
        }

        // Each show replaces both listeners, so only the latest callback receives the answer.
        confirmButton?.setOnClickListener {
            allowListener(true)
        }

        cancelButton?.setOnClickListener {
            allowListener(false)
        }
    }
}
