/*
 * Button-like layout whose background and text colour are chosen once, during construction, from
 * the isMainView XML attribute and the context's dark mode. The title, optional icon and click
 * action are set afterwards through the setContent extension, which works on the inflated binding.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.DefaultButtonLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show

class DefaultButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding: DefaultButtonLayoutBinding =
        DefaultButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.thirdAttrs).apply {
            val isMainView = getBoolean(R.styleable.thirdAttrs_isMainView, false)
            // Non-main buttons always get the green2 fill. Main buttons get a bordered background:
            // a green2 border in dark mode and a white border otherwise.
            val backgroundDrawableId = if (!isMainView) R.drawable.view_green2_background else {
                if (context.isDarkMode()) R.drawable.view_green2_border_background else R.drawable.view_white_border_background
            }
            binding.root.background = ContextCompat.getDrawable(context, backgroundDrawableId)

            // Main buttons take the theme's colorOnPrimary. Other buttons use dark or black2 text
            // depending on dark mode.
            val color = if (isMainView) context.resolveThemeAttribute(com.google.android.material.R.attr.colorOnPrimary)
            else {
                val textColorId =
                    if (context.isDarkMode()) R.color.dark else R.color.black2
                ContextCompat.getColor(context, textColorId)
            }
            binding.buttonText.setTextColor(color)

            // Releases the TypedArray once both attribute-based choices have been applied.
            recycle()
        }
    }

    companion object {
        @JvmStatic
        fun DefaultButton.setContent(
            title: String, @DrawableRes icon: Int? = null, onClick: () -> Unit
        ) = binding.run {
            buttonText.text = title

            // With an icon, the image is shown and tinted with colorOnPrimary. A null icon hides
            // it, so a reused button does not keep an old icon.
            if (icon != null) {
                iconImage.show()
                iconImage.setImageResource(icon)
                iconImage.setColorFilter(context.resolveThemeAttribute(com.google.android.material.R.attr.colorOnPrimary))
            } else iconImage.hide()

            setOnClickListener { onClick() }
        }
    }
}
