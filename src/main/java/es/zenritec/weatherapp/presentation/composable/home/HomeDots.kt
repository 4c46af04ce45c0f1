/*
 * Draws a row of indicators for the home weather box, one for each entry in the model's dots list.
 * HomeDots lays them out in a LazyRow with fixed spacing and vertical centring, and hands each
 * entry to DotItem. DotItem decides for each entry whether to paint a filled circle or a tinted
 * icon. Selection only changes the colour, BlueHigh or Grey300, while showSmall only changes the
 * size resource, so the two flags act independently.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import es.zenritec.core.presentation.theme.BlueHigh
import es.zenritec.core.presentation.theme.Grey300
import es.zenritec.coretemp.presentation.model.DotInfoDisplayModel
import es.zenritec.coretemp.presentation.model.DotType
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun DotItem(modifier: Modifier, model: DotInfoDisplayModel) {
    val isDot = model.type == DotType.DOT
    val isSelected = model.isSelected
    val dotSize = model.showSmall
    // When showSmall is true the small dot dimension is used; otherwise the item takes the
    // weatherboxCardHorizontalSpace dimension as both its width and height.
    val typeSizeRes = if (dotSize) R.dimen.infoboxWeatherDotSmall else R.dimen.weatherboxCardHorizontalSpace
    val colorTint = if (isSelected) BlueHigh else Grey300

    // Dots are clipped to a circle and filled with the selection colour, while other types keep a
    // transparent background so only their icon shows.
    Box(
        modifier = modifier
            .then(if (isDot) Modifier.clip(CircleShape) else Modifier)
            .size(
                when {
                    isDot ->
                        dimensionResource(id = typeSizeRes)
                    else ->
                        dimensionResource(id = typeSizeRes)
                }
            )
            .background(
                if (isDot)
                    if (isSelected) BlueHigh else Grey300
                else Color.Transparent
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Non-dot types draw their drawable as an icon tinted with the same selection colour and
        // filling the box. If the drawable is null, the box stays empty but still takes up its
        // size in the row.
        if (!isDot) {
            model.type.drawable?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = colorTint,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}


/**
 * Renders one DotItem for each element of weatherHomeBoxDisplayModel.dots, in list order, so an
 * empty list produces an empty row.
 */
@Composable
fun HomeDots(
    modifier: Modifier,
    weatherHomeBoxDisplayModel: WeatherHomeBoxDisplayModel
) {
    // The given modifier applies only to the row, and each item gets a fresh Modifier. Spacing
    // between items comes from the infoboxWeatherIndicatorsSpacedBy dimension rather than from
    // padding on the items.
    LazyRow(
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.infoboxWeatherIndicatorsSpacedBy)),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            weatherHomeBoxDisplayModel.dots.let { dots ->
                items(dots) { dot ->
                    DotItem(
                        modifier = Modifier,
                        model = dot
                    )
                }
            }
        }
    )
}
