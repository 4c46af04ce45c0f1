/*
 * Animates a view's layout width from its width when the animation was created to targetWidth,
 * setting layout params each frame. For example, 100 to 300 at interpolatedTime 0.5 sets 200.
 */
package es.zenritec.core.presentation.helpers

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val targetWidth: Int, private val mView: View) : Animation() {
    private val startWidth: Int = mView.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val layoutParams = mView.layoutParams
        layoutParams.width =
            startWidth + ((targetWidth - startWidth) * interpolatedTime).toInt()
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
