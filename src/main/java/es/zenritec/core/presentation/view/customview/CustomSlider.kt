/*
 * Slider that can take a custom thumb drawable from the CustomSlider styleable and sizes the thumb
 * from it.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.slider.Slider

import es.zenritec.core.R

class CustomSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : Slider(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSlider, 0, 0)
        // Index 0 of the styleable holds the thumb; with none, the default thumb is kept. A 25 px
        // drawable gives radius 12 by integer division.
        val thumbDrawable = typedArray.getDrawable(0)
        thumbDrawable?.let {
            setCustomThumbDrawable(it)
            // The thumb radius is set to half the drawable's intrinsic height.
            setThumbRadius(it.intrinsicHeight / 2)
        }
        typedArray.recycle()
    }

}
