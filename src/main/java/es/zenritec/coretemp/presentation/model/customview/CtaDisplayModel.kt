/*
 * Holds what a call-to-action shows: a literal title or string resource, an icon resource, a
 * target URI, and an optional severity and start period.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Keep
@Stable
data class CtaDisplayModel(
    val id: String,
    val title: String?,
    @StringRes val titleRes: Int?,
    @DrawableRes val icon: Int,
    val uri: String,
    val severity: Int?,
    val startPeriod: Int?
)
