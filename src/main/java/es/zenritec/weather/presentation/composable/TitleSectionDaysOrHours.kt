/*
 * Shows the title of the days or hours forecast section. It picks a title and tooltip text by the
 * isDay flag and passes both to a shared title component, with extra top padding and an upward
 * tooltip arrow.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.skydoves.balloon.ArrowOrientation
import es.zenritec.core.presentation.composable.component.ItemTitleSection
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.weather.R

@Composable
fun TitleSectionDaysOrHours(modifier: Modifier, isDay: Boolean) {
    // One branch picks both the title and its matching tooltip message, so the two always come
    // from the same set; false selects the hours texts.
    val (title, description) = if (isDay) {
        Pair(
            R.string.wysiwyg_the_eltiempoes_forecast_days_title,
            R.string.wysiwyg_the_eltiempoes_forecast_days_message
        )
    } else {
        Pair(
            R.string.wysiwyg_the_eltiempoes_forecast_hours_title,
            R.string.wysiwyg_the_eltiempoes_forecast_hours_message
        )
    }

    ItemTitleSection(
        modifier = modifier.padding(top = dimensionResource(R.dimen.margin_min_xxl)),
        titleResId = title,
        tooltipResId = description,
        arrowOrientation = ArrowOrientation.TOP,
        tooltipTint = (if (isTablet()) null else 20) ?: 20
    )
}
