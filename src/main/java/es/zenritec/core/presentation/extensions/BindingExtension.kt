/*
 * View helpers for binding code: shaping card corners, picking drawables with fallbacks, setting
 * margins and toggling visibility. setViewBackground relies on getDrawableOrDefault, while the
 * ImageView helper falls back to R.drawable.placeholder. The margin helpers change the existing
 * layout params in place and then assign them back so the view lays itself out again.
 */
package es.zenritec.core.presentation.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import es.zenritec.core.R

fun MaterialCardView.setCardCorners(
    topLeft: Int,
    bottomLeft: Int,
    topRight: Int,
    bottomRight: Int,
) {
    // Copies the current shape model so other appearance settings survive, and the change only
    // takes effect once the built model is assigned back.
    shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
        topLeft.also {
            // Zero sets only the corner size and keeps the existing corner treatment. A nonzero
            // value also sets corner family 0 (CornerFamily.ROUNDED), with a radius of that many
            // pixels.
            if (it == 0) setTopLeftCornerSize(it.toFloat())
            else setTopLeftCorner(0, it.toFloat())
        }
        bottomLeft.also {
            if (it == 0) setBottomLeftCornerSize(it.toFloat())
            else setBottomLeftCorner(0, it.toFloat())
        }
        topRight.also {
            if (it == 0) setTopRightCornerSize(it.toFloat())
            else setTopRightCorner(0, it.toFloat())
        }
        bottomRight.also {
            if (it == 0) setBottomRightCornerSize(it.toFloat())
            else setBottomRightCorner(0, it.toFloat())
        }
    }.build()
}

fun View.setViewBackground(
    drawableId: Int,
    defaultDrawable: Int,
) {
    background = getDrawableOrDefault(context, drawableId, defaultDrawable)
}

/**
 * The drawable drawableId, or defaultDrawable when that id does not resolve.
 */
fun getDrawableOrDefault(context: Context, drawableId: Int, defaultDrawable: Int): Drawable? =
    try {
        // A missing id throws Resources.NotFoundException, which becomes null. A null drawable
        // also falls through to defaultDrawable, and looking that up can itself throw.
        ContextCompat.getDrawable(context, drawableId)
    } catch (e: Resources.NotFoundException) {
        null
    } ?: ContextCompat.getDrawable(context, defaultDrawable)

/**
 * Applies one margin to all four sides, truncating the float, so 12.7 becomes 12. The cast throws
 * ClassCastException if the params are not MarginLayoutParams.
 */
fun setMargins(view: ViewGroup, margin: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = margin.toInt()
        bottomMargin = margin.toInt()
        leftMargin = margin.toInt()
        rightMargin = margin.toInt()
        view.layoutParams = this
    }
}

/**
 * Sets the four margins in pixels (map_fragment's card). Throws if the view's layout params are
 * not MarginLayoutParams.
 */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
        view.layoutParams = this
    }
}

fun View.setVisible(isVisible: Boolean?) {
    // A null value leaves visibility untouched. False uses GONE, so the view also gives up its
    // layout space.
    isVisible?.let {
        this.visibility = if (it) View.VISIBLE else View.GONE
    }
}

fun ImageView.setImageDrawableOrDefault(drawableId: Int?) {
    // A null id and ids of zero or below both load the placeholder. Positive ids are passed
    // through unchanged.
    drawableId?.apply {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (this <= 0) {
                    R.drawable.placeholder
                } else this
            ),
        )
    } ?: run {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.placeholder,
            ),
        )
    }
}

/**
 * Sets the drawable resource resId; 0 clears the image.
 */
fun ImageView.bindImageResource(resId: Int) {
    setImageResource(resId)
}
