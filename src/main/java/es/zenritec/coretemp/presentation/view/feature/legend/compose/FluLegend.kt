/*
 * Renders a scrollable legend: a title followed by six labelled colour chips, each with an
 * explanatory text, all taken from resources. FluLegend builds a full-size scroll box and a
 * ConstraintLayout that centres one width-capped Column. LegendItem is called six times inside
 * that Column and emits its spacers and texts straight into it. The first three items use an
 * alternate label colour, and the last three keep the default.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.theme.appTypography
import es.zenritec.core.presentation.theme.fluLegendAltTextColor
import es.zenritec.core.presentation.theme.fluLegendColorA
import es.zenritec.core.presentation.theme.fluLegendColorB
import es.zenritec.core.presentation.theme.fluLegendColorC
import es.zenritec.core.presentation.theme.fluLegendColorD
import es.zenritec.core.presentation.theme.fluLegendColorE
import es.zenritec.core.presentation.theme.fluLegendColorF
import es.zenritec.core.presentation.theme.fluLegendTextColor
import es.zenritec.coretemp.R

@Composable
fun FluLegend() {
    // Upper bound for the column width. On wide screens the column stops growing at this value and
    // stays centred, because both of its sides are linked to the parent.
    val maxWidth = dimensionResource(id = R.dimen.temp_legend_max_with)
    val scrollState = rememberScrollState()
    // A single scroll state drives the whole legend, and the surface colour paints behind the
    // title and every item.
    val baseModifier =
        Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)

    Box(modifier = baseModifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.temp_global_padding_d))
        ) {
            val layout = createRef()
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.temp_global_padding_m)
                    )
                    .constrainAs(layout) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // fillToConstraints spans the padded parent width, and atMost caps it. For
                        // example, a 600dp span with a 400dp cap gives 400dp, centred.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
            ) {
                // Top gap before the title. Each LegendItem adds its own leading spacer, so no
                // separator is needed between items.
                Spacer(Modifier.size(dimensionResource(id = R.dimen.temp_spacer_m)))
                Text(
                    text = stringResource(id = R.string.legend_cold_title),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onSurface
                )
                // Arguments are positional here, in the order key, textColor, backgroundColor,
                // textRes, so the alternate label colour replaces the default.
                LegendItem(
                    R.string.legend_a,
                    fluLegendAltTextColor,
                    fluLegendColorA,
                    R.string.legend_cold_a_text
                )

                LegendItem(
                    R.string.legend_b,
                    fluLegendAltTextColor,
                    fluLegendColorB,
                    R.string.legend_cold_b_text
                )

                LegendItem(
                    R.string.legend_c,
                    fluLegendAltTextColor,
                    fluLegendColorC,
                    R.string.legend_cold_c_text
                )

                // From here on textColor is left out, so backgroundColor and textRes must be
                // named, and the label falls back to the default text colour.
                LegendItem(
                    R.string.legend_d,
                    backgroundColor = fluLegendColorD,
                    textRes = R.string.legend_cold_d_text
                )

                LegendItem(
                    R.string.legend_e,
                    backgroundColor = fluLegendColorE,
                    textRes = R.string.legend_cold_e_text
                )

                LegendItem(
                    R.string.legend_f,
                    backgroundColor = fluLegendColorF,
                    textRes = R.string.legend_cold_f_text
                )
            }
        }
    }
}

/**
 * Emits a spacer, a bold uppercase label on a rounded colour chip, a wider spacer, then the
 * description. It has no container of its own, so the caller's Column stacks all four vertically.
 */
@Composable
private fun LegendItem(
    @StringRes
    key: Int,
    textColor: Color = fluLegendTextColor,
    backgroundColor: Color,
    @StringRes
    textRes: Int,
    textColorValue: Color = MaterialTheme.colors.onSurface
) {
    Spacer(Modifier.size(dimensionResource(id = R.dimen.temp_spacer_m)))
    // The label is uppercased after lookup. Background comes before padding, so the chip colour
    // fills the padded area.
    Text(
        text = stringResource(id = key).uppercase(),
        color = textColor,
        textAlign = TextAlign.Center,
        style = appTypography.body1.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier
            .background(
                backgroundColor,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.temp_padding_xs),
                vertical = dimensionResource(id = R.dimen.temp_padding_s)
            ),
    )
    Spacer(Modifier.size(dimensionResource(id = R.dimen.temp_spacer_xxxxl)))
    // textColorValue defaults to the theme's onSurface, read at call time, so the description
    // follows the current colour scheme.
    Text(
        text = stringResource(id = textRes),
        style = MaterialTheme.typography.body1,
        color = textColorValue,
    )
}
