/*
 * Two ways to describe an icon, a remote URL or a drawable resource, with the same circle-clip and
 * size options.
 */
package es.zenritec.core.presentation.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import es.zenritec.core.R

sealed class IconTypeDisplayModel {

    /**
     * size holds a dimension resource id rather than a measured value, and defaults to
     * R.dimen.dimen_25x.
     */
    data class IconUrl(
        val url: String,
        val isClipCircle: Boolean = false,
        @DimenRes
        val size: Int = R.dimen.dimen_25x
    ) : IconTypeDisplayModel()


    data class IconDrawable(
        @DrawableRes
        val resource: Int,
        val isClipCircle: Boolean = false,
        @DimenRes
        val size: Int = R.dimen.dimen_25x
    ) : IconTypeDisplayModel()

}
