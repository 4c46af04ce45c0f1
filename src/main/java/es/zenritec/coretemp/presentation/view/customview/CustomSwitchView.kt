/*
 * Compound switch view that inflates its layout into itself and swaps between two child layouts.
 * updateSwitchState stores the flag, sets the root's enabled state and shows exactly one of the
 * two layouts. applyTheme separately picks the background and the icon tint, so callers set the
 * theme and the state independently.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.R
import es.zenritec.core.databinding.CustomSwitchViewBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show

class CustomSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding: CustomSwitchViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), es.zenritec.core.R.layout.custom_switch_view, this, true
    )

    var switchEnabled: Boolean = false

    fun applyTheme(isDarkMode: Boolean) {
        // When isDarkMode is false, the tint still follows the context's own night mode: light in
        // a dark system theme and deep_dark otherwise. A true argument always gives deep_dark on
        // the dark background.
        val (bg, color) = if (isDarkMode) R.drawable.view_dark_switch_background to R.color.deep_dark
        else R.drawable.view_main_switch_background to if (context.isDarkMode()) R.color.light else R.color.deep_dark

        binding.rootLayout.background = ContextCompat.getDrawable(binding.rootLayout.context, bg)
        binding.firstIcon.setColorFilter(ContextCompat.getColor(binding.rootLayout.context, color))
    }

    fun updateSwitchState(enabled: Boolean) {
        switchEnabled = enabled
        binding.rootLayout.isEnabled = enabled

        if (enabled) {
            binding.secondLayout.show()
            binding.firstLayout.hide()
        } else {
            binding.firstLayout.show()
            binding.secondLayout.hide()
        }
    }
}
