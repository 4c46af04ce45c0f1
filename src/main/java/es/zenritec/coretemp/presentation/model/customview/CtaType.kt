/*
 * Sealed hierarchy of call-to-action kinds; the base supplies default text, subtitle and icon
 * resources, no badge, and a nullable callback.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import es.zenritec.coretemp.R

@Keep
sealed class CtaType(action: (() -> Any?)?){
    @StringRes
    open val textRes = R.string.cta_ver_mas_ciudades

    @StringRes
    open val subtitleRes: Int? = R.string.cta_subtitle_meteo_comparator

    open val action: Function0<*>? = action

    @DrawableRes
    open val iconRes = es.zenritec.resources.R.drawable.ic_arrow_forward_ios

    @StringRes
    open val badgeRes: Int? = null

    /**
     * Overrides action with its own constructor value, which is also passed up to the base.
     */
    @Keep
    @Stable
    data class MeteoComparatorCta( override val action: (() -> Any?)?, ) : CtaType(action)
}
