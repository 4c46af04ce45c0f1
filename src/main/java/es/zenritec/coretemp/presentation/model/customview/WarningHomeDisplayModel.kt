/*
 * Pairs a warning's zoned date and time with its integer severity and warning type.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import java.time.ZonedDateTime

@Keep
@Stable
data class WarningHomeDisplayModel(
    val date: ZonedDateTime,
    val severity: Int,
    val type: WarningType
)
