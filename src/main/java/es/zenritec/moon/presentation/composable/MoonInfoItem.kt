/*
 * Draws one moon-day card in a ConstraintLayout with a fixed width and a minimum height. The date
 * label is pinned to the top. The phase label, the percent text and the moon icon are stacked
 * upward from the bottom, each one linked to the top of the view below it. So the bottom group
 * stays together at the base, and any spare height appears between the date and the icon.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.theme.defaultTextColor
import es.zenritec.core.presentation.theme.labelTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.moon.R
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel

/**
 * When isActualDay is true, the card shows the localized "today" string instead of the model's
 * date. The width and minimum height are added after the caller's modifier.
 */
@Composable
fun MoonInfoItem(
    modifier: Modifier,
    isActualDay: Boolean,
    moonInfoDisplayModel: MoonInfoDisplayModel
) {
    ConstraintLayout(
        modifier = modifier
            .width(dimensionResource(id = R.dimen.item_moon_width))
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.item_moon_min_height))
    ) {

        // Each createRefs call is destructured into two references, giving four in total, one for
        // each child view below.
        val (dateView,
            imageView
        ) = createRefs()

        val (weatherView,
            weatherTextView
        ) = createRefs()


        val date = if (isActualDay) {
            stringResource(id = R.string.moon_today)
        } else moonInfoDisplayModel.date


        Text(
            modifier = Modifier.constrainAs(dateView) {
                // Only the top edge is tied to the parent, so this label keeps its place however
                // tall the bottom stack grows.
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            text = date.uppercase(),
            color = labelTextColor,
            style = secondaryTypography.body1,
            textAlign = TextAlign.Center,
        )

        // This is the gap between the bottom of the icon and the top of the percent text.
        val imageMargin = dimensionResource(id = R.dimen.item_moon_img_margin)

        Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.item_moon_img_size))
                .constrainAs(imageView) {
                    // The icon is anchored to the percent text rather than to the parent, which
                    // keeps it directly above the bottom stack.
                    bottom.linkTo(anchor = weatherView.top, margin = imageMargin)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            painter = painterResource(moonInfoDisplayModel.icon),
            contentDescription = moonInfoDisplayModel.percent,
            colorFilter = ColorFilter.tint(defaultTextColor)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(weatherView) {
                    // The bottom stack ends here: the percent text sits right on top of the phase
                    // label.
                    bottom.linkTo(weatherTextView.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            text = moonInfoDisplayModel.percent,
            color = defaultTextColor,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(weatherTextView) {
                    // Only this label is anchored to the parent's bottom, so every other bottom
                    // view takes its vertical position from it.
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
            // Labels longer than five characters are cut and end with "..."
            text =
            stringResource(id = R.string.moon_phase).let {
                // For example, a nine-character label becomes its first five characters plus
                // "...", eight characters in total, while a five-character label is unchanged.
                if (it.length > 5) it.substring(0, 5) + "..."
                else it
            },
            color = defaultTextColor,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}
