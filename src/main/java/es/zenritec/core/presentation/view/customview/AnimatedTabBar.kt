/*
 * A ConstraintLayout that hosts a horizontal tab list and a divider view used as the selection
 * indicator. initView re-enables scrolling, hides the divider and posts an
 * AnimatedTabBarSelectRunnable that sets things up later on the UI thread. refreshState pushes new
 * items to the adapter, scrolls the selected tab to the centre and, once scrolling settles, slides
 * the divider to that tab's x. scrollEnabled is shared with the tab layout managers, and
 * pendingScrollListener keeps at most one settle listener registered from refreshState.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.AnimatedTabBarLayoutBinding
import es.zenritec.core.presentation.adapter.AnimatedTabBarAdapter
import es.zenritec.core.presentation.extensions.isGreaterThanZero
import es.zenritec.coretemp.presentation.extensions.centerWithScroll
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import java.util.concurrent.atomic.AtomicBoolean

class AnimatedTabBar @JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: AnimatedTabBarLayoutBinding
    // Set before the translation is posted and cleared when the posted block runs, so a second
    // idle event in between does not queue another translation.
    internal var isAnimating: Boolean = false
    // The listener most recently added by refreshState, kept so that the next call can remove it
    // before adding a new one.
    private var pendingScrollListener: RecyclerView.OnScrollListener? = null
    // Read by the layout managers' canScrollHorizontally, so clearing it stops the tab list from
    // scrolling horizontally.
    internal val scrollEnabled: AtomicBoolean = AtomicBoolean(true)
    // Duration, in milliseconds, of the divider translation started after a scroll settles.
    var animationDuration: Long = 200L

    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.animated_tab_bar_layout, this, true)
    }

    fun initView(
        tabList: List<AnimatedTabItemDisplayModel>,
        position: Int,
        animatedTabBarType: AnimatedTabBarType,
        animateDivider: Boolean,
        onTabSelect: ((Pair<Int, Int>) -> Unit)?
    ) {
        scrollEnabled.set(true)
        val divider = dataBinding.dividerView
        // Invisible rather than gone, so the divider keeps its layout space until the posted
        // runnable places it.
        divider.makeInvisible()
        val selectRunnable = AnimatedTabBarSelectRunnable(animatedTabBarType, this, tabList, animateDivider, position, onTabSelect)
        // Posting defers the work to a later turn of the UI thread message queue instead of
        // running it inside this call.
        post(selectRunnable)
    }

    fun refreshState(items: List<AnimatedTabItemDisplayModel>) {
        // If the adapter is not an AnimatedTabBarAdapter, the data is not updated, but the scroll
        // and divider steps below still run.
        val adapter = dataBinding.tabsList.adapter as? AnimatedTabBarAdapter
        adapter?.data = items
        val selectedItemPos =
            items.indexOfFirst { it.isSelected() }
        // indexOfFirst returns -1 when no item is selected. Index 0 passes even though isGreaterThanZero
        // rejects it.
        if (selectedItemPos.isGreaterThanZero() || selectedItemPos == 0) {
            // Worked example: with screenWidth 1080 and a divider 200 wide, x = -50 becomes -200
            // and x = 1200 becomes 1080.
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Keep the indicator just outside the visible area when it went off screen
            dataBinding.dividerView.apply {
                if (x < 0) {
                    x = -width.toFloat()
                } else if (x > screenWidth) {
                    x = screenWidth.toFloat()
                }
            }
            val recyclerView = dataBinding.tabsList
            (recyclerView.layoutManager as? LinearLayoutManager)?.centerWithScroll(context, selectedItemPos)
            // Removing the previous listener keeps repeated refreshState calls from stacking
            // listeners that would each move the divider.
            pendingScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // When findViewByPosition returns null, the listener stays registered and
                    // tries again at the next idle state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (dataBinding.tabsList.layoutManager as? LinearLayoutManager)?.let {
                            it.findViewByPosition(selectedItemPos)?.let { selectedView ->
                                val positionX = selectedView.x
                                // The tab bar is not clickable while the divider moves, and the
                                // animation's onEnd makes it clickable again.
                                isClickable = false
                                val duration = animationDuration
                                val action = {
                                    isClickable = true
                                }
                                // If a translation is already queued, this one is skipped, but the
                                // listener is still removed below.
                                if (!isAnimating) {
                                    isAnimating = true
                                    context.runOnMainThread {
                                        isAnimating = false
                                        AnimationHandler.translateX(
                                            dataBinding.dividerView,
                                            positionX,
                                            duration,
                                            AccelerateInterpolator(),
                                            onEnd = action
                                        )
                                    }
                                }
                                // The listener is one-shot and is removed after the first idle
                                // state that finds the selected view.
                                dataBinding.tabsList.removeOnScrollListener(this)
                            }
                        }
                    }
                }
            }.also { pendingScrollListener = it })
        }
    }
}
