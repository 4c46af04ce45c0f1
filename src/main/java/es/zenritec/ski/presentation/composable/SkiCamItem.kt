/*
 * Renders one ski camera entry as a full-width card whose content all comes from the
 * SkiCamDisplayModel, with no state of its own. An outer ConstraintLayout stacks three pieces
 * vertically by linking each top to the bottom of the piece above. The pieces are a header, the
 * region text and a server image. A nested ConstraintLayout inside the header places the name and
 * the date label side by side.
 */
package es.zenritec.ski.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.ski.presentation.model.SkiCamDisplayModel

@Composable
fun SkiCamItem(
    modifier: Modifier,
    skiCamDisplayModel: SkiCamDisplayModel
) {
    // The layout starts from the passed modifier
    ConstraintLayout(
        modifier = modifier
            .background(getColorFromAttr(R.attr.backgroundColor))
            .fillMaxWidth()
    ) {
        val (innerLayout, region, image) = createRefs()
        ConstraintLayout(
            modifier = Modifier.constrainAs(innerLayout) {
                top.linkTo(parent.top, margin = 32.dp)
                width = Dimension.matchParent
            }
        ) {
            val (name, date) = createRefs()
            val dayName = skiCamDisplayModel.dayName
            val secondary = skiCamDisplayModel.date
            // A non-null dayName is used as a string resource id, resolved, uppercased and placed
            // before the date. For example, a resource reading Monday gives "MONDAY " followed by
            // the date text. A null dayName shows the date alone.
            val dateString = when (dayName){
                null -> secondary
                else -> "${stringResource(id = dayName).uppercase()} $secondary"
            }
            Text(
                text = skiCamDisplayModel.name,
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier.constrainAs(name) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(date.start, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    // fillToConstraints limits the name to the space between its start margin and
                    // the date's start, so a long name gives way to the date instead of
                    // overlapping it.
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.h3
            )
            // The date has no start constraint, so it wraps its content and stays pinned 16dp from
            // the end.
            Text(
                text = dateString,
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.8f),
                modifier = Modifier.constrainAs(date) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top)
                },
                style = secondaryTypography.body1
            )
        }

        Text(
            text = skiCamDisplayModel.region,
            modifier = Modifier.constrainAs(region) {
                start.linkTo(parent.start, margin = 16.dp)
                // The region sits 8dp below the header block, which itself starts 32dp from the
                // card's top.
                top.linkTo(innerLayout.bottom, margin = 8.dp)
            },
            style = MaterialTheme.typography.body1
        )

        ServerImageUrl(
            modifier = Modifier
                .constrainAs(image) {
                    // The image is placed 24dp under the region. FillWidth scales it to the card's
                    // width while keeping its aspect ratio.
                    top.linkTo(region.bottom, margin = 24.dp)
                    width = Dimension.matchParent
                },
            url = skiCamDisplayModel.image,
            contentScale = ContentScale.FillWidth
        )
    }
}
