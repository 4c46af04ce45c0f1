/*
 * Horizontal tab bar made of a RecyclerView of tabs and an indicator view that slides under the
 * selected tab. postTabUpdate re-enables scrolling and hides the indicator, then queues the list
 * setup with post. The adapter gets a width animator that resizes the indicator. refreshState
 * gives new items to the adapter and centres the selected tab. Once scrolling goes idle, it slides
 * the indicator to that tab's x. The scrollable flag is read by AnimatedTabBarLayoutManager to
 * allow or block horizontal scrolling.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.AnimatedTabBarLayoutBinding
import es.zenritec.coretemp.presentation.adapter.AnimatedTabBarAdapter
import es.zenritec.coretemp.presentation.extensions.centerWithScroll
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import java.util.concurrent.atomic.AtomicBoolean

class AnimatedTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    val binding = AnimatedTabBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set true when an indicator slide starts and reset in that slide's end action.
     */
    private var animating = false
    /**
     * Listener added by the last refreshState call, kept so the next call can remove it first;
     * otherwise several listeners could each move the indicator to a different tab.
     */
    private var pendingScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Shared with AnimatedTabBarLayoutManager, whose canScrollHorizontally returns its current
     * value.
     */
    val scrollable = AtomicBoolean(true)
    /**
     * Duration of the indicator slide in milliseconds.
     */
    var animationDuration = 200L

    fun postTabUpdate(
        tabList: List<AnimatedTabItemDisplayModel>,
        selectedColor: Int,
        type: AnimatedTabBarType,
        selectFirstElement: Boolean,
        tabClicked: ((Int) -> Unit)?
    ) = with(binding) {
        scrollable.set(true)
        indicator.makeInvisible()
        post { setupTabRecyclerView(tabList, selectedColor, type, selectFirstElement, tabClicked) }
    }

    private fun setupTabRecyclerView(
        tabList: List<AnimatedTabItemDisplayModel>,
        selectedColor: Int,
        type: AnimatedTabBarType,
        selectFirstElement: Boolean,
        tabClicked: ((Int) -> Unit)?
    ) {
        with(binding.selectorList) {
            // Each setup builds a new layout manager and adapter, replacing any earlier ones on
            // the list.
            val layoutManager = AnimatedTabBarLayoutManager(this@AnimatedTabBar, context)
            val adapter = AnimatedTabBarAdapter(
                type,
                selectedColor,
                AnimatedTabBarWidthAnimator(this@AnimatedTabBar),
                tabClicked
            )
            this.layoutManager = layoutManager
            this.adapter = adapter
            // Items reach the adapter only after it is attached to the list.
            adapter.dataObserver = tabList
            if (selectFirstElement) scrollToPosition(0)
        }
    }

    fun refreshState(updatedList: List<AnimatedTabItemDisplayModel>) = with(binding) {
        with(selectorList.adapter as? AnimatedTabBarAdapter) { this?.dataObserver = updatedList }

        // -1 when no item is selected; if several are selected, the first one wins.
        val position = updatedList.indexOfFirst { item -> item.isSelected }

        // The two conditions together reduce to position < 0, so only -1 returns here and index 0
        // goes on.
        if (position <= 0 && position != 0) return@with

        val metrics = context.resources.displayMetrics

        // An off-screen indicator is clamped to one width past the left edge or to the screen
        // width, so the slide starts next to the screen. Example: width 80 and x -300 becomes -80.
        with(indicator) {
            when {
                x < 0f -> setX(-width.toFloat())
                x > metrics.widthPixels -> setX(metrics.widthPixels.toFloat())
            }
        }

        (selectorList.layoutManager as? LinearLayoutManager)?.centerWithScroll(context, position)

        pendingScrollListener?.let { selectorList.removeOnScrollListener(it) }
        selectorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The target tab's view is looked up only once the list is idle; if no view exists
                // at that position yet, the listener stays and tries again at the next idle state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (selectorList.layoutManager as? LinearLayoutManager)?.findViewByPosition(position)?.x?.let { newPosition ->
                        isClickable = false
                        // The bar stops taking clicks during the slide and takes them again in the
                        // end action.
                        animateIndicatorTo(newPosition, animationDuration) {
                            isClickable = true
                            animating = false
                        }
                        // Removed after the first move, so later user scrolls don't move the
                        // indicator.
                        selectorList.removeOnScrollListener(this)
                    }
                }
            }
        }.also { pendingScrollListener = it })
    }

    // Only one indicator animation runs at a time
    private fun animateIndicatorTo(newX: Float, duration: Long, completion: () -> Unit) {
        // A call made while animating replaces the running animation.
        animating = true
        runOnMainThread(context) {
            // withEndAction runs only when the animation ends normally, so a cancelled slide
            // leaves animating true and clickability unchanged.
            binding.indicator.animate().x(newX).setDuration(duration).withEndAction { completion() }.start()
        }
    }
}
