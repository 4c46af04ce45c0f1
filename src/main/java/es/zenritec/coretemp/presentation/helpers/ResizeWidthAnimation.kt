/*
 * Animates a view's layout width from its width at construction to a target width, requesting a
 * new layout on each frame.
 */
package es.zenritec.coretemp.presentation.helpers

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val view: View, private val targetWidth: Int) : Animation() {

    /**
     * This is captured at construction, so a view that has not been measured yet starts from 0.
     */
    private val startWidth: Int = view.width

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val layoutParams = view.layoutParams
        // For example, going from 100 to 300 at time 0.25 gives a width of 150.
        layoutParams.width = startWidth + ((targetWidth - startWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }
}
