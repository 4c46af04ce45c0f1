/*
 * Renders a scrollable legend: a title followed by six entries, each a colored uppercase badge
 * above its description. FluLegend builds the scrolling, surface-colored Box and a
 * ConstraintLayout that holds one Column with a width cap. FluLegendText emits a spacer and two
 * Text items straight into the calling Column, so it depends on that Column's vertical stacking.
 * Colors and the secondary typography come from the shared theme package.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.theme.*
import es.zenritec.coretemp.R
import java.util.Locale

@Composable
fun FluLegend() {
    // Read once as a Dp and used below as the upper bound of the column width, so on wide screens
    // the text stops growing.
    val maxWidth = dimensionResource(id = R.dimen.max_width_content)
    // The Box scrolls vertically, so descriptions taller than the screen stay reachable.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.margin_main))
        ) {
            // Single reference that ties the Column to the constraints declared in constrainAs.
            val ref = createRef()
            Column(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.margin_vertical_legend))
                    .constrainAs(ref) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // The column fills the space between its start and end links but never
                        // exceeds maxWidth. Because both sides are linked, a capped column sits
                        // centered: with 900dp available and a 600dp cap, it is 600dp wide with
                        // 150dp on each side.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_xxs)))
                // Titles
                Text(
                    text = stringResource(R.string.tooltip_title),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.body1
                )
                // The first three entries pass legendTagTextAlt positionally as the badge text
                // color, while the later ones keep the default legendTagText.
                FluLegendText(R.string.legend_world_h, legendTagTextAlt, legendWorldColor, R.string.legend_world_h_description)
                FluLegendText(R.string.legend_network_z, legendTagTextAlt, legendNetworkColor, R.string.legend_network_z_description)
                FluLegendText(R.string.legend_comarcal_e, legendTagTextAlt, legendComarcalColor, R.string.legend_comarcal_e_description)
                // Named arguments skip tagColor and textColor, so both fall back to their
                // defaults.
                FluLegendText(
                    tag = R.string.legend_comarcal_v,
                    tagBackGroundColor = legendComarcalAltColor,
                    text = R.string.legend_comarcal_v_description
                )
                FluLegendText(
                    tag = R.string.legend_city_s,
                    tagBackGroundColor = legendCityColor,
                    text = R.string.legend_city_s_description
                )
                FluLegendText(
                    tag = R.string.legend_station_u,
                    tagBackGroundColor = legendStationColor,
                    text = R.string.legend_station_u_description
                )
            }
        }
    }
}

/**
 * Draws one legend entry: a rounded badge holding the uppercased tag, then the plain description
 * text.
 */
@Composable
fun FluLegendText(
    @StringRes tag: Int,
    tagColor: Color = legendTagText,
    tagBackGroundColor: Color,
    @StringRes text: Int,
    textColor: Color = MaterialTheme.colors.onPrimary
) {
    // The leading spacer separates this entry from whatever the caller placed above it, such as
    // the title or the previous entry.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_xxs)))
    Text(
        text = stringResource(tag).uppercase(Locale.ROOT),
        modifier = Modifier
            .background(tagBackGroundColor, RoundedCornerShape(2.dp))
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_main_xs),
                vertical = dimensionResource(id = R.dimen.margin_main_xxs)
            ),
        color = tagColor,
        textAlign = TextAlign.Center,
        style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
    )
    // Small gap between the badge and its description.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_main_xxxs)))
    Text(
        text = stringResource(text),
        color = textColor,
        style = MaterialTheme.typography.body1
    )
}
