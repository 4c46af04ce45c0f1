/*
 * Renders a card listing air-quality advices, one row per model. IcaAdvicesBox wraps a column in
 * BoxCardContainer with spacing_4 padding and passes each list entry to AdviceItem in list order.
 * AdviceItem places a fixed circular icon badge on the left and a title and description column
 * that fills the rest of the row, with all colours and texts taken from the display model.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityAdviceDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.LottieExternal

@Composable
fun AdviceItem(model: AirQualityAdviceDisplayModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2)),
        verticalAlignment = Alignment.Top
    ) {
        // Clip comes before background so the fill is painted inside the circle; in the other
        // order the background would be drawn as a full square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(model.background),
            contentAlignment = Alignment.Center
        ) {
            // The url is null whenever model.icon is null, and R.drawable.spinner is passed as
            // resId alongside it; the animation is sized by spacing_2_5 inside the 40 dp badge.
            LottieExternal(
                modifier = Modifier.size(dimensionResource(R.dimen.spacing_2_5)),
                url = model.icon?.url,
                tint = model.iconColor,
                resId = R.drawable.spinner
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is held to one line and cut with an ellipsis, while the description below
            // sets no maxLines and wraps to its full length.
            Text(
                text = model.title,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = model.description,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun IcaAdvicesBox(modifier: Modifier, advices: List<AirQualityAdviceDisplayModel>) {
    BoxCardContainer(
        modifier = modifier,
        contentPadding = PaddingValues(dimensionResource(R.dimen.spacing_4)),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Spacers go only between items and never before the first, so three advices give
                // item, spacer, item, spacer, item. An empty list leaves an empty column inside
                // the card.
                advices.forEachIndexed { index, entry ->
                    if (index > 0) {
                        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_2)))
                    }
                    AdviceItem(entry)
                }
            }
        }
    )
}
