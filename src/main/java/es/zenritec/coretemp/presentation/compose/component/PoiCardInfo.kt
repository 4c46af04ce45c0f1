package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.core.presentation.theme.CardBorderColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

/**
 * Composable function for displaying POI (Point of Interest) card information
 * inside a [BoxCardContainer] placed in a ConstraintLayout.
 *
 * @param modifier The [Modifier] to apply to the PoiCardInfo
 * @param paddingValues The [PaddingValues] for internal content spacing
 * @param poiName The name of the Point of Interest
 * @param poiRegionName The region name where the POI is located
 * @param background The [BackgroundDisplayModel] for the card background
 * @param iconDisplayModel The [IconDisplayModel] for the weather icon
 * @param temperature The [TemperatureDisplayModel] for temperature display
 * @param wind The [WindDisplayModel] containing wind information
 * @param poiTypeDisplayModel The [WeatherPoiTypeDisplayModel] containing POI information
 * @param onSelect Lambda function called when the POI is selected
 * @param onClick Lambda function called when the POI is clicked
 */
@Composable
fun PoiCardInfo(
    modifier: Modifier,
    paddingValues: PaddingValues,
    poiName: String,
    poiRegionName: String,
    background: BackgroundDisplayModel?,
    iconDisplayModel: IconDisplayModel?,
    temperature: TemperatureDisplayModel,
    wind: WindDisplayModel,
    poiTypeDisplayModel: WeatherPoiTypeDisplayModel?,
    showExtraActions: Boolean,
    visibleIcon: Boolean = true,
    isExpanded: Boolean = true,
    onSelect: (String) -> Unit,
    onClick: (() -> Unit)? = null,
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    // padding only offsets the card from the top of the layout, while minPadding is what the body
    // receives as its own padding.
    val padding = dimensionResource(R.dimen.content_padding_qstr)
    val minPadding = dimensionResource(R.dimen.content_padding)
    val maxWidth = dimensionResource(R.dimen.max_width_content)
    val margin = dimensionResource(R.dimen.margin)
    val iconSize = dimensionResource(R.dimen.dmnLegendSpacerSize)

    // fillMaxWidth is added on top of the caller's modifier, so the layout spans the full
    // available width and the card's constraints stretch across it.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        val card = createRef()

        // The container gets pressable = false and a transparent colour. Clicks are left to the
        // body through onClick, which may be null, and the body draws the background model itself.
        BoxCardContainer(
            modifier = Modifier
                .constrainAs(card) {
                    // Start and end are linked with no margin, so any horizontal inset has to come
                    // from the caller's modifier or paddingValues.
                    top.linkTo(parent.top, margin = padding)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the card exactly as wide as the span between the
                    // parent's start and end.
                    width = Dimension.fillToConstraints
                },
            padding = paddingValues,
            shape = MaterialTheme.shapes.medium,
            backgroundColor = Color.Transparent,
            content = {
                PoiCardInfoBody(
                    background = background,
                    onClick = onClick,
                    padding = minPadding,
                    poiName = poiName,
                    poiRegionName = poiRegionName,
                    poiTypeDisplayModel = poiTypeDisplayModel,
                    iconDisplayModel = iconDisplayModel,
                    temperatureDisplayModel = temperature,
                    visibleIcon = visibleIcon,
                    showExtraActions = showExtraActions,
                    onSelect = onSelect,
                    buoyMaxWidth = maxWidth,
                    margin = margin,
                    isExpanded = isExpanded,
                    windDisplayModel = wind,
                    arrowContent = content,
                )
            },
        )
    }
}
