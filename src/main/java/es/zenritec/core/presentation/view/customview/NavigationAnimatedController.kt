/*
 * Builds a tab bar of MenuItemView tabs and slides an indicator image to the selected tab.
 * setItems must run first: it rebuilds the tabs, records each tab's indicator x position and
 * selected flag in tabStates, and sizes the indicator. A tab click reports to MainActivity, then
 * calls onStateChanged, which moves the selected flag, animates the indicator to the stored x and
 * recolors the tabs. selectedTab is updated last, so the listener receives the index of the
 * previous tab.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.appsflyer.R
import es.zenritec.core.databinding.NavigationAnimatedControllerLayoutBinding
import es.zenritec.core.presentation.extensions.isGreaterThanZero
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.model.customview.ItemMenuDisplayModel
import es.zenritec.weatherapp.presentation.view.MainActivity

class NavigationAnimatedController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val dataBinding: NavigationAnimatedControllerLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            es.zenritec.core.R.layout.navigation_animated_controller_layout,
            this,
            true
        )

    /**
     * Read fresh from the layout's children on each access, so it matches the tabs added by the
     * latest setItems; children that are not MenuItemView are skipped.
     */
    private val views: List<MenuItemView>
        get() = dataBinding.linearLayout.children.filterIsInstance<MenuItemView>().toList()

    // Per tab: indicator x position and whether the tab is selected
    private val tabStates: MutableList<Pair<Float, Boolean>> = mutableListOf()

    private val interpolator: AccelerateInterpolator = AccelerateInterpolator()
    /**
     * Sent to onTabClicked as the previous tab and replaced only after a click has been handled.
     */
    private var selectedTab = 2

    private var pendingStateAction: (() -> Unit)? = null

    fun setItems(itemList: List<ItemMenuDisplayModel>, mainListener: MainActivity) {
        // Clearing both first keeps tabStates indices aligned with the indices of views when items
        // are set again.
        tabStates.clear()
        dataBinding.linearLayout.removeAllViews()
        // An empty list counts as one tab, so the weight sum and the width divisions below never
        // divide by zero.
        val size = if (itemList.isNotEmpty()) itemList.size else 1

        dataBinding.linearLayout.weightSum = size.toFloat()
        itemList.forEachIndexed { index, model ->
            val item = MenuItemView(context)
            item.apply {
                item.setItem(
                    name = model.name,
                    icon = model.icon,
                    isHome = model.isHome
                )
            }.also { menuItem ->
                menuItem.setOnClickListener {
                    // Index is captured when the tab is built and is the item's position in
                    // itemList.
                    // As the tab host's click listener does: the previous tab goes along, then
                    // this tab becomes the selected one.
                    mainListener.onTabClicked(index, selectedTab, tabStates.indexOfFirst { it.second } == index)
                    onStateChanged(index)
                    selectedTab = index
                }
                // Starts each tab with the unselected colors; onStateChanged later overrides them
                // for the selected tab.
                menuItem.applyThemeColors()
            }.also { menuItem ->
                dataBinding.linearLayout.addView(menuItem, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f))
            }

            // x uses the controller's width at call time with integer division: width 1000 and 3
            // tabs give 333, so tab 2 gets 666. The home item starts flagged as selected.
            tabStates.add(
                Pair(
                    first = ((width / size) * index).toFloat(),
                    second = model.isHome
                )
            )
        }

        // The indicator is one tab wide and starts at the middle of the bar
        with(dataBinding.imageView) {
            val imageViewSize = this@NavigationAnimatedController.width / (size.takeIf { it.isGreaterThanZero() } ?: 1)
            updateLayoutParams {
                width = imageViewSize
            }
            (this@NavigationAnimatedController.width / 2).toFloat().also {
                translationX = it
            }
        }
    }

    /**
     * Flags only the entry at position and clears every other entry, so an out-of-range position
     * leaves no tab flagged and no tab highlighted.
     */
    fun onStateChanged(position: Int) {
        tabStates.forEachIndexed { index, pair ->
            tabStates[index] = pair.copy(second = index == position)
        }

        // The animation is stored and then run here. A position out of range keeps the previous
        // stored action.
        tabStates.getOrNull(position)?.let {
            pendingStateAction = {
                context.runOnMainThread {
                    // it is the tabStates entry captured when the action was built; later
                    // replacements in tabStates do not move this target.
                    val newX = it.first
                    with(dataBinding.imageView) {
                        // The scale effect and the 200 ms slide start together on the same image,
                        // and the image is shown when the slide ends.
                        AnimationHandler.animateScale(this, interpolator)
                        AnimationHandler.translateX(
                            view = this,
                            x = newX,
                            duration = 200L,
                            interpolator = interpolator,
                            onEnd = {
                                this.show()
                            }
                        )
                    }
                }
            }
            pendingStateAction?.invoke()
        }

        views.forEachIndexed { index, view ->
            if (index == position) {
                with(view) {
                    dataBinding.secondView.apply {
                        // The selected tab gets the theme's colorPrimary on its secondView tint
                        // and on its label text. views and tabStates share indices because
                        // setItems adds both in the same order.
                        backgroundTintList = ColorStateList.valueOf(view.context.resolveThemeAttribute(R.attr.colorPrimary))
                    }
                    dataBinding.textView.apply {
                        setTextColor(view.context.resolveThemeAttribute(R.attr.colorPrimary))
                    }
                }
            } else {
                view.applyThemeColors()
            }
        }
    }

}
