/*
 * Shows an onboarding panel over a ConstraintLayout. The constructor inflates the panel, adds it
 * at full size in front of the other children, and slides it up from below the container once
 * measured. Tapping the top button slides it back down, removes it from the container, and only
 * then calls onDismiss.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import es.zenritec.core.R
import es.zenritec.core.databinding.MapOnboardingLayoutBinding
import es.zenritec.core.presentation.extensions.afterMeasured

class OnBoardingHandler(
    context: Context,
    container: ConstraintLayout,
    lifecycle: Lifecycle,
    private val onDismiss: (() -> Unit)?
) {
    private val viewContainer: ViewGroup = container
    private var onTopButtonClick: (() -> Unit)? = null

    init {
        val binding: MapOnboardingLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.map_onboarding_layout, null, false)
        container.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Start below the container and slide up once measured
        binding.root.y = viewContainer.height.toFloat()

        binding.root.bringToFront()
        context.afterMeasured {
            binding.root.animate()
                .translationY(0f)
                .setDuration(300L)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        // Elevation keeps the panel drawn above siblings with lower elevation, which bringToFront
        // alone does not settle because it only changes child order.
        binding.root.elevation = context.resources.getDimension(R.dimen.elevation_12dp)

        onTopButtonClick = {
            binding.root.animate()
                .translationY(viewContainer.height.toFloat())
                .setDuration(300L)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {
                    // Removal waits for the end of the slide so the panel is seen leaving;
                    // onDismiss runs only after the view is gone.
                    viewContainer.removeView(binding.root)
                    onDismiss?.invoke()
                }.start()
        }

        with(binding.topButton) {
            setTitle(
                title = this.context.getString(R.string.got_it),
                simple = true,
            ) {
                onTopButtonClick?.invoke()
            }
        }
    }
}
