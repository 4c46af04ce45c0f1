package es.zenritec.core.presentation.adapter.poiweather

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieListener
import es.zenritec.seasports.R
import es.zenritec.seasports.databinding.FeaturedSportItemBinding

/**
 * Failure listener of a row's animation loaded from a URL: the row's animation view gets the static
 * background its adapter shows when there is no URL. kind 1: a sea-sports row (FeaturedSportItemBinding),
 * the glass panel. Other kinds leave the view as it is.
 */
class AnimationFailureListener(private val binding: ViewDataBinding, private val kind: Int) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        when (kind) {
            1 -> (binding as FeaturedSportItemBinding).animationView.run {
                background = ContextCompat.getDrawable(context, R.drawable.bg_glass_panel)
            }
        }
    }
}
