package es.zenritec.reservoir.presentation.model

import androidx.annotation.DrawableRes
import es.zenritec.reservoir.R

/**
 * Arrow shown beside a reservoir variation: UP for a rise, DOWN otherwise.
 */
enum class ReservoirIcon(@DrawableRes val iconDrawable: Int) {
    UP(R.drawable.ic_chevron_up),
    DOWN(R.drawable.ic_chevron_down)
}
