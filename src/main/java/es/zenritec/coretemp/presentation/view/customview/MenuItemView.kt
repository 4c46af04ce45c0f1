/*
 * Navigation tab view whose label carries the tab text, with the icon drawn above it as a top
 * compound drawable. setInfo picks the home string and drawable when isHome is set, and otherwise
 * the model's name and icon. applyTheme restores the unselected colours, which
 * NavigationAnimatedController applies to every tab it does not select.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.MenuItemViewLayoutBinding
import es.zenritec.coretemp.presentation.extensions.loadDrawableCallback
import es.zenritec.coretemp.presentation.extensions.loadImageCallback
import es.zenritec.coretemp.presentation.model.customview.ItemMenuDisplayModel

/**
 * It has only a Context constructor, so it is created in code and cannot be inflated from XML.
 */
class MenuItemView(
    context: Context
) : ConstraintLayout(context) {

    val binding: MenuItemViewLayoutBinding =
        MenuItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(item: ItemMenuDisplayModel) {
        if (item.isHome) {
            binding.label.setText(binding.label.context.getString(R.string.nav_home))
        } else {
            binding.label.text = item.name
        }

        if (item.isHome) {
            // Only the top slot is filled; passing null for the other slots clears any start, end
            // or bottom drawable on the label.
            loadDrawableCallback(R.drawable.ic_home) { imageDrawable ->
                binding.label.setCompoundDrawablesWithIntrinsicBounds(null, imageDrawable, null, null)
            }

        } else {
            loadImageCallback(item.icon) { imageDrawable ->
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                    null, imageDrawable, null, null
                )
            }
        }
    }

    fun applyTheme() {
        binding.icon.backgroundTintList =
            ColorStateList.valueOf(context.resolveThemeAttribute(R.attr.nav_item_selector))
        binding.label.setTextColor(context.resolveThemeAttribute(R.attr.nav_item_selector))
    }
}
