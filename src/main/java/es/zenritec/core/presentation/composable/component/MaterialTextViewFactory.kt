/*
 * Creates a full-width, wrap-height MaterialTextView for a given Context and applies optional
 * centring, a text appearance, a fixed size and a colour. An explicit colour wins; without one, a
 * dark or light theme colour is picked from the context's mode.
 */
package es.zenritec.core.presentation.composable.component

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.google.android.material.textview.MaterialTextView

import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.TextColorDark
import es.zenritec.core.presentation.theme.TextColorLight

class MaterialTextViewFactory(
    private val centered: Boolean,
    private val textAppearance: Int,
    private val textSizeSp: Float,
    private val textColor: Color?
) : (Context) -> MaterialTextView {

    override fun invoke(context: Context): MaterialTextView {
        return MaterialTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (centered) {
                this.gravity = android.view.Gravity.CENTER
                this.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            includeFontPadding = false
            // The appearance is applied before the size and colour, so those later settings
            // override whatever the appearance defines.
            setTextAppearance(textAppearance)
            // The size is scaled as dp to pixels, then divided by the density before being set
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                textSizeSp,
                context.resources.displayMetrics
            )
            // Multiplying by the density and dividing back returns the input value. With density
            // 2, a size of 14 becomes 28 px and then 14 again, which the textSize setter treats as
            // sp.
            val sp = px / context.resources.displayMetrics.density
            textSize = sp
            setTextColor(
                textColor?.toArgb() ?: if (context.isDarkMode()) {
                    TextColorDark.toArgb()
                } else {
                    TextColorLight.toArgb()
                }
            )
        }
    }
}
