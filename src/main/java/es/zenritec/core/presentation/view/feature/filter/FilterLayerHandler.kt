/*
 * Builds a layer-selection panel, adds it over a container and slides it up from below on
 * creation. The init block inflates the view, places it under the container's bottom edge,
 * animates it into place, and stores a listener that slides it back down. The constructor's
 * callbacks are kept for the helper actions and listeners that receive this handler.
 */
package es.zenritec.core.presentation.view.feature.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle

import es.zenritec.core.R
import es.zenritec.core.databinding.FilterMapLayerLayoutBinding
import es.zenritec.core.presentation.adapter.filter.FilterLayerAdapter
import es.zenritec.core.presentation.extensions.runAction
import es.zenritec.core.presentation.model.filter.LayerInfoDisplayModel

class FilterLayerHandler(
    context: Context,
    private val container:ConstraintLayout,
    lifecycle: Lifecycle,
    private val onLayerClosed: ((Boolean) -> Unit)?,
    val layers: List<LayerInfoDisplayModel>,
    val onLayerSelected: ((LayerInfoDisplayModel) -> Unit)?
) {

    /**
     * Has no initializer, so Kotlin requires the init block to assign it; it holds the slide-out
     * animation.
     */
    private var visibilityListener: ((Boolean) -> Unit)?

    private val dataBinding =
        FilterMapLayerLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

    lateinit var adapter : FilterLayerAdapter

    init {
        val view = dataBinding.root

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Setting y to the container's height starts the panel just below the visible area, so the
        // translationY animation to 0 slides it up. If the container has not been measured yet,
        // its height is 0 and no slide is seen.
        view.y = container.height.toFloat()
        view.bringToFront()

        // Slide the layer panel up into view
        context.runAction {
            view.animate()
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(HideLayerAction(this))
                .start()
        }
        view.elevation = context.resources.getDimension(R.dimen.elevation)

        // Slides the panel down by the container's height over 300 ms, then passes isVisible on to
        // the end action.
        visibilityListener = { isVisible ->
            view.animate()
                .translationY(container.height.toFloat())
                .setDuration(300)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(LayerVisibilityAction(this, view, isVisible))
                .start()
        }

        dataBinding.imageView.setOnClickListener(ItemClickListener(this, 1))
    }

}
