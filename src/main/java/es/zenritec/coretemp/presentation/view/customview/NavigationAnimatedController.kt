package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.huawei.hms.pay.R
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.databinding.NavigationAnimatedControllerLayoutBinding
import es.zenritec.coretemp.presentation.extensions.show

class NavigationAnimatedController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Per tab: the indicator's x position and whether the tab is selected.
     */
    @JvmField
    val items = ArrayList<Pair<Float, Boolean>>()
    val interpolator = AccelerateInterpolator()

    /**
     * The indicator animation of the last selectItem. It is only stored there; MainActivity runs
     * it once on the next tab change and clears it.
     */
    var onSelectionChanged: (() -> Unit)? = null

    @JvmField
    var selectedIndex = 2

    val binding: NavigationAnimatedControllerLayoutBinding =
        NavigationAnimatedControllerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private fun getViews(): List<MenuItemView> {
        return binding.itemsContainer.children
            .filter { it is MenuItemView }
            .map { it as MenuItemView }
            .toList()
    }

    /**
     * Only the entry at index is marked selected; the rest are reset to false. An out-of-range
     * index leaves none selected.
     */
    fun selectItem(index: Int) {
        items.mapIndexed { i, item ->
            items[i] = item.first to (i == index)
        }
        // getOrNull skips creating the animation when index has no entry, instead of throwing.
        items.getOrNull(index)?.let {
            onSelectionChanged = NavigationAnimationFunction(this, it, 0)
        }

        // The position counts only MenuItemView children of itemsContainer, so other child views
        // do not shift the index.
        getViews().forEachIndexed { position, item ->
            if (position == index) {
                item.binding.icon.backgroundTintList =
                    ColorStateList.valueOf(item.context.resolveThemeAttribute(R.attr.colorPrimary))
                item.binding.label.setTextColor(item.context.resolveThemeAttribute(R.attr.colorPrimary))
            } else {
                item.applyTheme()
            }
        }
    }

    /**
     * The indicator shows once it has slid under the selected tab.
     */
    fun onIndicatorAnimationEnd() {
        binding.indicator.show()
    }
}
