/*
 * Composes an air quality summary inside a constraint layout. A gauge sits at the parent's
 * top-start, a text column sits to its right, and an optional selector icon is pinned to the top.
 * The column holds an optional bold title row, a divider, the status heading and, when a pollutant
 * model is present, a coloured badge line. A value computed before any content is emitted is
 * compared with one computed afterwards, and only a mismatch schedules onSideEffect. When the
 * changed bits allow it and the composer is skipping, the whole group is skipped and nothing is
 * emitted.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource

import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.defaultTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge

/**
 * All inputs are fixed at construction and read during invoke, so new display values need a new
 * instance. expandedState can still change its content between compositions.
 */
class SummaryContent(
    val expandedState: MutableState<Boolean>,
    val scope: ConstraintLayoutScope,
    val onSideEffect: () -> Unit,
    val showSelector: Boolean,
    val onSelectorClick: () -> Unit,
    val spacing: Dp,
    val margin: Dp,
    val titleInfo: Triple<String, String, Any?>?,
    val summaryModel: AirQualitySummaryDisplayModel,
    val padding: Dp,
    val pollutantModel: AirQualityPollutantDisplayModel?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        // The body runs unless both of these hold: the low two bits of changed equal 2 and the
        // composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Hash taken before the content is emitted; a different hash afterwards triggers the side effect.
            val previousHash = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(
                expandedState,
                Unit,
                scope,
                composer,
                -372064286,
            )

            // Despite the name this is the whole status object, not a colour. Its backgroundColor
            // paints the badge and the gauge, and its titleRes gives the heading text.
            val statusColor = summaryModel.status

            val info = titleInfo

            // The column links to gaugeRef before the gauge is emitted. Constraint links resolve
            // by reference, so emission order does not matter.
            val (columnRef, gaugeRef, imageRef) = scope.createRefs()
            val condition = showSelector
            // The icon exists only when showSelector is true. It is linked only to the parent's
            // top, with no horizontal link.
            if (condition) {
                val painter = painterResource(id = 2131231645)

                val clickModifier = Modifier.clickable(onClick = onSelectorClick)

                val sizeModifier = clickModifier.size(dimensionResource(id = 2131165375))

                val constrainedModifier = scope.constrainAs(sizeModifier, imageRef) {
                    top.linkTo(parent.top)
                }

                Icon(
                    painter = painter,
                    contentDescription = "selector",
                    modifier = constrainedModifier,
                )
            }

            val columnModifier = Modifier

            val arrangement = Arrangement.Top

            val horizontalAlignment = Alignment.Start

            // Places the column spacing below the parent's top and margin after the gauge's end
            // edge.
            val constrainedColumnModifier = scope.constrainAs(columnModifier, columnRef) {
                top.linkTo(parent.top, margin = spacing)
                start.linkTo(gaugeRef.end, margin = margin)
            }

            Column(
                modifier = constrainedColumnModifier,
                verticalArrangement = arrangement,
                horizontalAlignment = horizontalAlignment,
            ) {
                if (info != null) {
                    val textModifier = Modifier
                    val rowAlignment = Alignment.CenterVertically

                    Row(
                        modifier = textModifier,
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalAlignment = rowAlignment,
                    ) {
                        // Builds "first - second" at 14sp. Styles are pushed without being popped,
                        // so the second push stacks on the first and its Normal weight overrides
                        // 700 for everything appended after it. For example, first "PM10" and
                        // second "3 stations" render "PM10" in bold followed by " - 3 stations" in
                        // normal weight.
                        val annotatedString = AnnotatedString.Builder()
                        val id = info.first
                        val spanStyle = SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                        )
                        annotatedString.pushStyle(spanStyle)
                        val quantityString = id
                        annotatedString.append(quantityString)
                        val secondaryStyle = SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        annotatedString.pushStyle(secondaryStyle)
                        val quantityFormatted = info.second
                        val secondaryString = " - $quantityFormatted"
                        annotatedString.append(secondaryString)

                        // Long titles are cut after two lines with an ellipsis.
                        Text(
                            text = annotatedString.toAnnotatedString(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }

                HorizontalDivider(Modifier, false)

                // The heading comes from the status's string resource and is drawn in h3, padded
                // above and below by padding.
                val title1 = statusColor.titleRes
                val statusTitle = stringResource(id = title1)

                val statusModifier = Modifier
                val paddingModifier = statusModifier.padding(vertical = padding)

                val typography = MaterialTheme.typography
                val h3Style = typography.h3

                Text(
                    text = statusTitle,
                    modifier = paddingModifier,
                    style = h3Style,
                )

                val pollutant = pollutantModel
                // The badge line is composed only when pollutantModel is non-null.
                if (pollutant != null) {
                    val maxConcentration = androidx.navigation.a_2.p(
                        pollutant.name,
                        " - ",
                        pollutant.value,
                        pollutant.unit,
                    )

                    val textAlign2 = TextAlign.Center
                    val typography2 = secondaryTypography.body1

                    val text = pollutant.aqi
                    // The text colour follows the pollutant's own aqi status when it has one,
                    // otherwise defaultTextColor. The background uses the summary status, so the
                    // two can come from different statuses.
                    val aqiColor = if (text != null) {
                        text.status.textColor
                    } else {
                        defaultTextColor
                    }

                    val backgroundModifier = Modifier
                    // The background is applied before padding, so the 2dp rounded background also
                    // covers the padded area around the text.
                    val statusBgModifier = backgroundModifier.background(
                        color = statusColor.backgroundColor,
                        shape = RoundedCornerShape(size = 2.dp),
                    )
                    val textPadding = statusBgModifier.padding(padding)

                    Text(
                        text = maxConcentration,
                        modifier = textPadding,
                        color = aqiColor,
                        textAlign = textAlign2,
                        style = typography2,
                    )
                }
            }

            val gaugeModifier = Modifier
            val iconSize = gaugeModifier.size(dimensionResource(id = 2131165281))

            // The gauge is pinned to the parent's top-start at a size taken from a dimension
            // resource. fillMaxSize inside makes CustomGauge occupy that whole box.
            val constrainedGaugeModifier = scope.constrainAs(iconSize, gaugeRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }

            Column(modifier = constrainedGaugeModifier) {
                val fillModifier = Modifier.fillMaxSize()

                CustomGauge(
                    modifier = fillModifier,
                    color = statusColor.backgroundColor,
                    value = summaryModel.value,
                    valueStyle = 36.sp,
                    maxValue = if (pollutantModel?.maxValue != null) pollutantModel.maxValue else 500,
                )
            }

            // Only a mismatch registers the effect. SideEffect then calls onSideEffect after this
            // composition is applied, not while it runs.
            if (com.google.android.gms.ads.nonagon.signalgeneration.a_2.e(composer, scope) != previousHash) {
                val sideEffect1 = onSideEffect
                SideEffect(sideEffect1)
            }

            // Ends the trace event only when tracing is active, pairing with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Reached only when skipping is allowed, so the previous output of this group is reused.
        composer.skipToGroupEnd()
    }
}
