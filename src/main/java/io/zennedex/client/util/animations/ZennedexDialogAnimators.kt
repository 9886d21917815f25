package io.zennedex.client.util.animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import io.zennedex.client.R

/**
 * Shows the overlay [self]: its [background] fades in and its [content] slides up from the bottom.
 */
fun animateIn(self: View, background: View, content: View) {
    self.visibility = View.VISIBLE
    background.startAnimation(AnimationUtils.loadAnimation(self.context, R.anim.fade_in_standard))
    background.visibility = View.VISIBLE
    content.startAnimation(AnimationUtils.loadAnimation(self.context, R.anim.slide_in_bottom))
    content.visibility = View.VISIBLE
}

/**
 * Hides the overlay [self]: [background] fades out, [content] slides down, and [self] is gone once the
 * slide ends.
 */
fun animateOut(self: View, background: View, content: View) {
    background.startAnimation(AnimationUtils.loadAnimation(self.context, R.anim.fade_out_standard))
    background.visibility = View.GONE
    val slide = AnimationUtils.loadAnimation(self.context, R.anim.slide_out_bottom)
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            self.visibility = View.GONE
        }
    })
    content.startAnimation(slide)
    content.visibility = View.GONE
}
