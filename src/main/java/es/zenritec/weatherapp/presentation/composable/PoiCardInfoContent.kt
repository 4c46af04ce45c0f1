/*
 * Lays out the inside of a POI card within an existing ConstraintLayout scope. A translucent scrim
 * band is anchored to the top, and the info buttons are constrained below it through
 * PoiCardConstraints. The gap around the buttons depends on the screen width class, and button
 * taps are forwarded to the optional primary and secondary callbacks.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.coretemp.domain.model.InfoButtonDisplayModel
import es.zenritec.core.presentation.theme.scrimColor
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.home.InfoButtons

@Composable
fun ConstraintLayoutScope.PoiCardInfoContent(
    screenWidthType: ScreenWidthType,
    poi: BoxDisplayModel.WeatherPoi,
    verticalMargin: Dp,
    onPrimaryClick: ((Any?) -> Unit)?,
    onSecondaryClick: ((Any?) -> Unit)?,
) {
    // The references are created before any constrainAs call. bgIcon is shared so the buttons can
    // link to its bottom edge.
    val (bgIcon, infoButtons) = createRefs()

    // SMALL and MEDIUM give 8dp and LARGE gives 16dp. Any other width class falls to 24dp. The
    // buttons use this margin above and below themselves.
    val margin: Dp = when (screenWidthType) {
        ScreenWidthType.SMALL -> 8.dp
        ScreenWidthType.MEDIUM -> 8.dp
        ScreenWidthType.LARGE -> 16.dp
        else -> 24.dp
    }

    // Background scrim
    Spacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.box_poi_height))
            .fillMaxWidth()
            .background(scrimColor.copy(alpha = 0.3f))
            .constrainAs(bgIcon) { top.linkTo(parent.top) }
    )

    // Only entries that are InfoButtonDisplayModel reach the buttons, and other entries are
    // dropped. Because each callback is called with a safe call, a null callback turns that tap
    // into a no-op.
    InfoButtons(
        modifier = Modifier.constrainAs(infoButtons, PoiCardConstraints(bgIcon, verticalMargin, margin)),
        models = poi.data.infoButtons.filterIsInstance<InfoButtonDisplayModel>(),
        type = screenWidthType,
        onInfoClick = { onPrimaryClick?.invoke(it) },
        onDetailClick = { onSecondaryClick?.invoke(it) },
    )
}
