package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.slider.Slider

import es.zenritec.coretemp.R

class CustomSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Slider(context, attrs, 0) {
    init {
        context.obtainStyledAttributes(attrs, R.styleable.secondAttrs).apply {
            getDrawable(R.styleable.secondAttrs_thumbIcon)?.let {
                setCustomThumbDrawable(it)
                // The thumb radius is set to half the drawable's intrinsic height, so a 24px-high
                // icon gives a radius of 12.
                thumbRadius = it.intrinsicHeight / 2
            }
            recycle()
        }
    }
}
