/*
 * Renders a place's picture with a status badge laid over it. The outer Box aligns its children to
 * the top start and draws them in order, so the later ConstraintLayout sits on top of the image or
 * spacer. The badge's color and label come from the place's optional status. Callers set the
 * image's width-to-height ratio through aspectRatio, which defaults to square.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.composable.component.ServerImage
import es.zenritec.core.presentation.theme.defaultStatusColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.statusTextColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.domain.model.TypePlaceDisplayModel

/**
 * Shows the place's first image (or a spacer when it has none) and, for ski stations,
 * a status badge below it.
 */
@Composable
fun BoxImage(
    modifier: Modifier = Modifier,
    place: PlaceDisplayModel,
    aspectRatio: Float = 1f
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Only a null images list picks the Spacer. A non-null but empty list still draws
        // ServerImage, passing an empty string.
        place.images?.let { images ->
            ServerImage(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(5))
                    .aspectRatio(aspectRatio)
                    .fillMaxWidth(),
                image = images.firstOrNull() ?: "",
            )
        } ?: Spacer(
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.component_spacer_3)
            )
        )
        // Because it is declared after the image, this layout paints over it. Its padding insets
        // the badge from the image's edges.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.component_spacer_5)),
        ) {
            val statusBox = createRef()
            val status = place.status
            // No badge is drawn for other place types. When status is null, the color falls back
            // to defaultStatusColor and the label to "-".
            if (place.type == TypePlaceDisplayModel.Stations) {
                Box(
                    modifier = Modifier
                        .constrainAs(statusBox) {
                            // The badge is only linked horizontally. With no vertical link it
                            // stays at the layout's top.
                            start.linkTo(parent.start)
                        }
                        .clip(shape = RoundedCornerShape(2.dp))
                        .background(color = status?.color ?: defaultStatusColor)
                        .size(size = dimensionResource(id = R.dimen.component_spacer_4)),
                    contentAlignment = Alignment.Center
                ) {
                    // The explicit 14.sp takes precedence over the font size in
                    // secondaryTypography.h3.
                    Text(
                        text = status?.labelResId?.let { stringResource(it) } ?: "-",
                        style = secondaryTypography.h3,
                        color = statusTextColor,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
