/*
 * A ConstraintLayout that inflates menu_item_view_layout into itself and shows one menu entry. The
 * entry uses a text view and a secondView, whose background is also set from outside through the
 * background callbacks. setItem writes only the label. applyThemeColors tints secondView and
 * colors the text with the theme's colorOnSurface, resolved at call time, so it reflects the theme
 * of the current context.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.MenuItemViewLayoutBinding
import es.zenritec.core.presentation.extensions.resolveThemeAttribute

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MenuItemViewLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.menu_item_view_layout, this, true
    )

    val dataBinding: MenuItemViewLayoutBinding
        get() = binding

    /**
     * Home items show the nav_home label, the others their name. This layout has no image view,
     * so the icon is not drawn.
     */
    fun setItem(name: String, icon: String, isHome: Boolean) {
        binding.textView.text = if (isHome) context.getString(R.string.nav_home) else name
    }

    fun applyThemeColors() {
        // The color is wrapped in a single-state ColorStateList, so the tint is the same in every
        // view state.
        binding.secondView.backgroundTintList =
            ColorStateList.valueOf(context.resolveThemeAttribute(R.attr.colorOnSurface))
        binding.textView.setTextColor(context.resolveThemeAttribute(R.attr.colorOnSurface))
    }
}
