/*
 * Renders a vertical list of call-to-action rows, each showing a round server-loaded icon, a
 * one-line title and a fixed trailing icon. HomeTopCta walks the given models and wraps each in a
 * remembered click handler that reports the CTA to the tracking callback and then to the click
 * callback. It passes that handler to HomeTop through withOnClick. HomeTop picks the title font
 * size from the screen width class and lays out the row.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import es.zenritec.weatherapp.R
import es.zenritec.core.presentation.extensions.withOnClick
import es.zenritec.core.presentation.theme.CtaIconBackgroundColor
import es.zenritec.core.presentation.theme.CtaContentColor
import es.zenritec.core.presentation.theme.CtaBackgroundColor
import es.zenritec.core.presentation.composable.component.ServerImage
import es.zenritec.coretemp.presentation.extensions.ScreenWidthType
import es.zenritec.coretemp.presentation.model.customview.CtaDisplayModel

@Composable
internal fun HomeTop(
    modifier: Modifier,
    model: CtaDisplayModel,
    screenWidthType: ScreenWidthType
) {
    // The two narrowest widths keep the theme size, wider screens get a bigger font
    val displayedTitle = when (screenWidthType.ordinal) {
        0,
        1 -> MaterialTheme.typography.body1

        2 -> MaterialTheme.typography.body1.copy(
            fontSize = 18.sp
        )

        else -> MaterialTheme.typography.body1.copy(
            fontSize = 20.sp
        )
    }
    // The row height is fixed by a dimension resource, and spacedBy inserts spacing_m only between
    // the three children, so the outer margins come from the start and end paddings on the first
    // and last items.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.home_cta_height))
            .background(CtaBackgroundColor),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_m)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before size and clip, so the start margin stays outside the circle
        // and the background fills only the clipped circular area.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacing_m))
                .size(dimensionResource(R.dimen.cta_icon_size))
                .clip(CircleShape)
                .background(CtaIconBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            // FillBounds stretches the downloaded image to the full circle box without keeping its
            // aspect ratio.
            ServerImage(
                url = model.icon,
                contentScale = ContentScale.FillBounds,
            )
        }

        // Weight 1f gives the title all leftover width so the trailing icon always keeps its size;
        // a string resource takes precedence over the plain title, and an empty string is shown
        // when both are null.
        Text(
            modifier = Modifier.weight(1f),
            text = model.titleRes?.let { stringResource(it) } ?: model.title ?: "",
            color = CtaContentColor,
            style = displayedTitle.copy(fontWeight = FontWeight.Medium),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // A null content description keeps this decorative icon out of accessibility
        // announcements.
        Icon(
            painter = painterResource(R.drawable.ic_launcher),
            contentDescription = null,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.spacing_m))
                .size(dimensionResource(R.dimen.icon_size)),
            tint = CtaContentColor,
        )
    }
}

/**
 * Component that displays the CTAs provided
 *
 * @param modifier Modifier to be applied to the layout.
 * @param topCtas List of CtaDisplayModel to be displayed.
 * @param screenWidthType Window class size of the screen. See [ScreenWidthType] for more details.
 * @param onCtaClick Callback to be invoked when the user clicks on a CTA.
 * @param onCtaTrack Callback invoked with the clicked CTA before [onCtaClick].
 */
@Composable
internal fun HomeTopCta(
    modifier: Modifier,
    topCtas: List<CtaDisplayModel>,
    screenWidthType: ScreenWidthType,
    onCtaClick: (CtaDisplayModel) -> Unit,
    onCtaTrack: (CtaDisplayModel) -> Unit,
) {
    // An empty list produces an empty column with no rows.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remember keys mean a row's click lambda is rebuilt only when its model or either
        // callback changes, not on every recomposition.
        topCtas.forEach { cta ->
            val onClick: () -> Unit = remember(onCtaTrack, cta, onCtaClick) {
                {
                    // Tracking runs before the click callback, so the CTA is recorded even if the
                    // click handler navigates away.
                    onCtaTrack.invoke(cta)
                    onCtaClick.invoke(cta)
                }
            }
            // The caller's modifier is applied only to the Column, not to each row.
            HomeTop(
                modifier = withOnClick(
                    Modifier,
                    onClick,
                    false,
                    7,
                ),
                model = cta,
                screenWidthType = screenWidthType,
            )
        }
    }
}
