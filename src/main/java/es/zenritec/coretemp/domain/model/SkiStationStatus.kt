/*
 * Gives each ski station status a label resource and a theme colour for display.
 */
package es.zenritec.coretemp.domain.model

import androidx.compose.ui.graphics.Color
import es.zenritec.core.presentation.theme.skiClosedColor
import es.zenritec.core.presentation.theme.skiNoStatusColor
import es.zenritec.core.presentation.theme.skiOpenColor
import es.zenritec.coretemp.R

/**
 * labelResId is nullable because NoStatus has no label, so callers must handle null before
 * resolving a string.
 */
sealed class SkiStationStatus(val labelResId: Int?, val color: Color) {
    data object Open : SkiStationStatus(R.string.notices_ski_status_open, skiOpenColor)
    data object Closed : SkiStationStatus(R.string.notices_ski_status_closed, skiClosedColor)
    data object NoStatus : SkiStationStatus(null, skiNoStatusColor)
}
