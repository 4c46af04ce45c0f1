/*
 * Shows a legend for a meteogram's colors: a full-size, surface-colored ConstraintLayout holds one
 * Column pinned to the top, and that Column lists three entries for wind, temperature and
 * precipitation. Each entry comes from MeteogramText, which emits a spacer, an uppercase label on
 * a colored chip, a smaller spacer and a description line. MeteogramText has no container of its
 * own, so its four elements land directly in the caller's Column and stack there.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.theme.meteogramLegendText
import es.zenritec.core.presentation.theme.precipitation
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.temperature
import es.zenritec.core.presentation.theme.windGust
import es.zenritec.coretemp.R

@Composable
fun MeteogramLegend() {
    val margin = dimensionResource(id = R.dimen.marginSmall)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .padding(top = margin),
    ) {
        val legend = createRef()

        // Linking both start and end to the parent centers the column horizontally, while its
        // children stay left-aligned inside it.
        Column(modifier = Modifier.constrainAs(legend) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Entries appear top to bottom in call order, each pairing a theme color with a label
            // string and a description string.
            MeteogramText(
                type = R.string.key_results_wind,
                colorBox = windGust,
                description = R.string.key_results_legend_wind_speed
            )
            MeteogramText(
                type = R.string.key_results_temperature,
                colorBox = temperature,
                description = R.string.key_results_legend_temperature
            )
            MeteogramText(
                type = R.string.key_results_precipitations,
                colorBox = precipitation,
                description = R.string.key_results_legend_precipitation
            )
        }
    }
}

/**
 * colorText and colorDescription have defaults, so callers pass only the two string resource ids
 * and the chip color.
 */
@Composable
fun MeteogramText(
    @StringRes type: Int,
    colorText: Color = meteogramLegendText,
    colorBox: Color,
    @StringRes description: Int,
    colorDescription: Color = MaterialTheme.colors.onPrimary
) {
    // Because this spacer comes before every entry, the first entry also sits this far below the
    // layout's top margin.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_full)))

    // The background is applied before the padding, so the padding falls inside the rounded
    // colored box and the chip is larger than its text.
    Text(
        text = stringResource(id = type).uppercase(),
        modifier = Modifier
            .background(color = colorBox, shape = RoundedCornerShape(2.dp))
            .padding(
                horizontal = dimensionResource(id = R.dimen.marginTiny),
                vertical = dimensionResource(id = R.dimen.space_2XSmall)
            ),
        color = colorText,
        textAlign = TextAlign.Center,
        style = secondaryTypography.body1.copy(
            fontWeight = FontWeight.Bold
        )
    )

    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_XSmall)))

    // Uses the theme's plain body1 style, unlike the label above, which uses a bold copy of
    // secondaryTypography.body1.
    Text(
        text = stringResource(id = description),
        color = colorDescription,
        style = MaterialTheme.typography.body1
    )
}
