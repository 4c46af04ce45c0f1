/*
 * Bundles the flags and optional callbacks that configure a set of boxes. isUserSubscribed is the
 * only field without a default, so every caller must supply it. Callbacks default to null, meaning
 * no handler, and those that take a payload accept Any?, so each receiver must know the shape its
 * box sends.
 */
package es.zenritec.core.presentation.model.boxes

import androidx.compose.runtime.internal.StabilityInferred
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
data class BoxConfiguration(
    val locationEnabled: Boolean = false,
    val hasToScroll: Boolean = false,
    val isPurchaseEnabled: Boolean = true,
    val isUserSubscribed: Boolean,
    val hasUnreadNotifications: Boolean = false,
    val onSearchClick: (() -> Unit)? = null,
    val onSettingsClick: (() -> Unit)? = null,
    val onShareClick: (() -> Unit)? = null,
    val onTopCtaSelectedAction: ((Any?) -> Unit)? = null,
    val onLegendAction: ((Any?) -> Unit)? = null,
    val onEditorialContentAction: ((Any?) -> Unit)? = null,
    val onShareContentAction: ((Any?) -> Unit)? = null,
    val onHoursViewed: (() -> Unit)? = null,
    val onDaysViewed: (() -> Unit)? = null,
    val onNewsViewed: (() -> Unit)? = null,
    val onMoonViewed: (() -> Unit)? = null,
    val onHoursHeightSelected: ((Any?) -> Unit)? = null,
    val onDaysHeightSelected: ((Any?) -> Unit)? = null,
    val onDayItemSelected: ((Any?) -> Unit)? = null,
    val onHourItemSelected: ((Any?) -> Unit)? = null,
    val onHourButtonsAction: ((Any?) -> Unit)? = null,
    val onDaysButtonsAction: ((Any?) -> Unit)? = null,
    val onOpenMeteogramClick: ((Any?) -> Unit)? = null,
    val onDaysButtonClick:((Any?) -> Unit)? = null,
    val onTideButtonClick:((Any?) -> Unit)? = null,
    val nowTime: ZonedDateTime = ZonedDateTime.now()
)
