/*
 * Renders a scrollable legend that explains six flu levels. FluLegend builds a surface-coloured
 * scrolling box that holds a width-capped column, then a subtitle, then six FluLegendText calls
 * for levels 1 to 6. Each FluLegendText call emits a spacer, an uppercase bold coloured badge, a
 * second spacer and a plain label, with no wrapper of its own. These pieces therefore stack
 * straight into the caller's Column, so the call order is the on-screen order.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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

import es.zenritec.coretemp.R
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.fluLegendLevel1Color
import es.zenritec.core.presentation.theme.fluLegendLevel2Color
import es.zenritec.core.presentation.theme.fluLegendLevel3Color
import es.zenritec.core.presentation.theme.fluLegendLevel4Color
import es.zenritec.core.presentation.theme.fluLegendLevel5Color
import es.zenritec.core.presentation.theme.fluLegendLevel6Color
import es.zenritec.core.presentation.theme.legendContrastTextColor
import es.zenritec.core.presentation.theme.legendDefaultTextColor

@Composable
fun FluLegend() {
    // This dimension serves only as the column's upper width bound in the constraint below.
    val maxWidth = dimensionResource(id = R.dimen.component_screen_padding)
    // Remembered so the scroll position survives recomposition.
    val scroll = rememberScrollState()
    // The surface background fills the whole box, so the area below short content is still
    // painted.
    Box(
        Modifier
            .verticalScroll(scroll)
            .fillMaxSize()
            .background(MaterialTheme.colors.surface), contentAlignment = Alignment.TopStart
    ) {
        // ConstraintLayout exists here to apply a capped width to the single column. The
        // horizontal padding shrinks the space that parent.start and parent.end refer to.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.contenido_margen),
                    vertical = 0.dp
                )
        ) {
            // This is the only reference in this layout, used for the legend column.
            val block = createRef()
            Column(Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.elemento_separador)
                )
                .constrainAs(block) {
                    // Only the top is pinned, so the column's height follows its content and the
                    // outer box scrolls it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The column fills the space between start and end but never exceeds maxWidth.
                    // For example, with 400dp available and a 360dp cap, the column is 360dp wide
                    // and sits centred, because both sides are linked with the default bias.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }) {
                // Modifier.size sets both sides, but inside a Column only the height adds vertical
                // gap.
                Spacer(
                    Modifier.size(
                        dimensionResource(id = R.dimen.home_flu_legend_descripcion_pre)
                    )
                )
                Text(
                    text = stringResource(id = R.string.flu_legend_subtitle),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onPrimary,
                )
                // Levels 1 to 3 pass the contrast text colour to the badge.
                FluLegendText(textColor = legendContrastTextColor, backgroundColor = fluLegendLevel1Color, textRes = R.string.flu_legend_1_text, labelRes = R.string.flu_legend_1_label)
                FluLegendText(textColor = legendContrastTextColor, backgroundColor = fluLegendLevel2Color, textRes = R.string.flu_legend_2_text, labelRes = R.string.flu_legend_2_label)
                FluLegendText(textColor = legendContrastTextColor, backgroundColor = fluLegendLevel3Color, textRes = R.string.flu_legend_3_text, labelRes = R.string.flu_legend_3_label)
                // Levels 4 to 6 omit textColor, so their badges use legendDefaultTextColor.
                FluLegendText(backgroundColor = fluLegendLevel4Color, textRes = R.string.flu_legend_4_text, labelRes = R.string.flu_legend_4_label)
                FluLegendText(backgroundColor = fluLegendLevel5Color, textRes = R.string.flu_legend_5_text, labelRes = R.string.flu_legend_5_label)
                FluLegendText(backgroundColor = fluLegendLevel6Color, textRes = R.string.flu_legend_6_text, labelRes = R.string.flu_legend_6_label)

            }
        }
    }
}

/**
 * Emits one legend row into the caller's layout. textRes is the badge text and labelRes is the
 * description under it. The labelColor default is read from the current MaterialTheme during
 * composition.
 */
@Composable
fun FluLegendText(
    @StringRes textRes: Int,
    textColor: Color = legendDefaultTextColor,
    backgroundColor: Color,
    @StringRes labelRes: Int,
    labelColor: Color = MaterialTheme.colors.onPrimary,
) {
    Spacer(
        Modifier.size(
            dimensionResource(id = R.dimen.home_flu_legend_descripcion_pre)
        )
    )
    // Kotlin's uppercase() is locale-invariant, so the badge casing does not depend on the device
    // locale.
    val text = stringResource(id = textRes).uppercase()
    val textStyle = AppTypography.body1.copy(fontWeight = FontWeight.Bold)
    val interval = dimensionResource(id = R.dimen.elemento_interno_separador)
    // The background is applied before the padding below, so the rounded colour also covers the
    // padded area. Reversing the order would shrink the colour to the text bounds.
    val modifierBackground = Modifier
        .background(backgroundColor, shape = RoundedCornerShape(2.dp))

    Text(
        text = text,
        modifier = modifierBackground
            .padding(
                horizontal = dimensionResource(id = R.dimen.home_flu_legend_text_padding_horizontal),
                vertical = interval
            ),
        style = textStyle,
        textAlign = TextAlign.Center,
        color = textColor
    )
    // The gap after the badge comes from a different dimension than the gap before it.
    Spacer(
        Modifier.size(
            dimensionResource(id = R.dimen.home_flu_legend_descripcion_post)
        )
    )
    // The label uses the theme's body1 style, unlike the bold AppTypography style used for the
    // badge.
    Text(
        text = stringResource(id = labelRes),
        style = MaterialTheme.typography.body1,
        color = labelColor,
    )
}
