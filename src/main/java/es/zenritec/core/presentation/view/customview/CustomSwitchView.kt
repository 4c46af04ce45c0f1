/*
 * Two-state switch view. updateBackground styles the root and the first icon for the checked
 * state, while setEnabledState records the enabled flag and swaps which of the two inner layouts
 * is visible. The two calls are independent, so a caller changing both state and look has to make
 * both.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.CustomSwitchViewBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.presentation.extensions.show

class CustomSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only written by setEnabledState; nothing in this class reads it.
     */
    var switchEnabled: Boolean = false

    private val binding: CustomSwitchViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.custom_switch_view,
        this,
        true
    )

    val dataBinding: CustomSwitchViewBinding get() = binding

    fun updateBackground(isChecked: Boolean) {
        with(binding) {
            val backgroundDrawable: Int
            val iconColorRes: Int

            // Checked always uses bg_settings with a white icon. Unchecked uses bg_black, with a
            // nobel icon in dark mode and a white one otherwise.
            if (isChecked) {
                backgroundDrawable = R.drawable.bg_settings
                iconColorRes = R.color.white
            } else {
                backgroundDrawable = R.drawable.bg_black
                iconColorRes = if (rootLayout.context.isDarkMode())
                    R.color.nobel
                else R.color.white
            }

            rootLayout.background =
                ContextCompat.getDrawable(rootLayout.context, backgroundDrawable)
            val iconColor = ContextCompat.getColor(rootLayout.context, iconColorRes)
            // The tint is applied as a color filter to firstIcon only.
            firstIcon.setColorFilter(iconColor)
        }
    }

    fun setEnabledState(isEnabled: Boolean) {
        switchEnabled = isEnabled
        with(binding) {
            // Disabling the root view is separate from swapping layouts, because setEnabled on a
            // ViewGroup does not change its children.
            rootLayout.isEnabled = isEnabled
            if (isEnabled) {
                // secondLayout is the enabled-state view and firstLayout the disabled-state one
                // (their ids are switch_enabled and switch_disabled).
                secondLayout.show()
                firstLayout.hide()
            } else {
                firstLayout.show()
                secondLayout.hide()
            }
        }
    }
}
