/*
 * Performs one view or callback action per fixed branch number and casts target to whatever that
 * branch needs. Branch 0 themes two bound views for dark or light mode. Branch 1 runs an optional
 * callback. Branch 2 asks a PoiMapFragment to transform a point model and returns the result. The
 * remaining branches pass a Poi to a PoiLocationUpdater (branch 3) or to a PoiMapCallback (every
 * other number). Every branch except 2 returns Unit.
 */
package es.zenritec.maps.presentation.feature.type

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.maps.R
import es.zenritec.maps.databinding.MapFragmentBinding

class MapFragmentLambda(
    private val target: Any?,
    private val branch: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (branch) {
            0 -> {
                val binding = target as MapFragmentBinding
                val isDark = p0 as Boolean
                // Dark mode uses the dark thumb drawable and the space_gray colour; light mode
                // uses the light thumb and the theme's colorPrimary, resolved from the context of
                // l. Any exception in this block is reported to Crashlytics and the colour is
                // computed again without touching the thumb.
                val colorList = try {
                    val friendlyColor = if (isDark) {
                        ContextCompat.getDrawable(binding.o.context, R.drawable.switch_thumb_dark)
                            ?.let { binding.o.setCustomThumbDrawable(it) }
                        ContextCompat.getColor(binding.l.context, R.color.space_gray)
                    } else {
                        ContextCompat.getDrawable(binding.o.context, R.drawable.switch_thumb_light)
                            ?.let { binding.o.setCustomThumbDrawable(it) }
                        resolveThemeAttribute(binding.l.context, com.huawei.hms.pay.R.attr.colorPrimary)
                    }
                    ColorStateList.valueOf(friendlyColor)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    // Fall back to the button colour only, leaving the slider thumb as it is
                    val friendlyColor = if (isDark) {
                        ContextCompat.getColor(binding.l.context, R.color.space_gray)
                    } else {
                        resolveThemeAttribute(binding.l.context, com.huawei.hms.pay.R.attr.colorPrimary)
                    }
                    ColorStateList.valueOf(friendlyColor)
                }
                // The tint is applied from whichever path produced the colour. After that, both
                // views are disabled in dark mode and enabled otherwise.
                binding.l.backgroundTintList = colorList
                binding.l.isEnabled = !isDark
                binding.o.isEnabled = !isDark
                Unit
            }
            1 -> {
                val onRestorePressed = target as (() -> Unit)?
                val baseError = p0 as BaseError?
                onRestorePressed?.invoke()
                Unit
            }
            2 -> transformPoi(p0 as MapPoiDisplayModel)
            3 -> {
                (target as PoiLocationUpdater).invoke(p0 as Poi)
                Unit
            }
            else -> {
                (target as PoiMapCallback).invoke(p0 as Poi)
                Unit
            }
        }
    }

    /**
     * The target must be a PoiMapFragment; the result of transformPoiModel is returned without
     * change.
     */
    private fun transformPoi(
        it: MapPoiDisplayModel,
    ): Any? =
        (target as PoiMapFragment).transformPoiModel(it)
}
