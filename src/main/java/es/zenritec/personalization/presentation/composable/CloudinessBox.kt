/*
 * Shows a cloudiness percentage card. CloudinessBox collects the view model's state, builds a
 * spoken description from the value and its label, and passes the cloudiness data to
 * PersonalizationBaseContent, which draws CloudinessContent with it. CloudinessContent stacks the
 * percentage, its text label and a gradient bar filled up to the value in a ConstraintLayout, with
 * 0% and 100% captions under the bar's two ends. A missing value shows as "-" in the text and as
 * an empty bar.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.theme.DarkThemeTextColor
import es.zenritec.core.presentation.theme.LightThemeTextColor
import es.zenritec.coretemp.presentation.compose.component.GradientBar
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel
import es.zenritec.personalization.presentation.viewmodel.CloudinessBoxViewModel

@Composable
fun CloudinessBox(
    title: String,
    model: CloudinessBoxViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val cloudiness = state.cloudiness
    // When either the cloudiness or its value is null the text becomes "-", so the description
    // reads, for example, "Title. -% ".
    val cloudinessValue =
        cloudiness?.displayModel?.value?.toString() ?: "-"
    val cloudinessLabel = cloudiness?.displayModel?.info?.labelResId
    // stringResource is a composable call, so it runs here during composition; a missing resource
    // id gives an empty label.
    val labelString = cloudinessLabel?.let {
        stringResource(it)
    } ?: ""
    // For example, title "Clouds", value 40 and label "Partly cloudy" give "Clouds. 40% Partly
    // cloudy".
    val contentDescriptionLabel =
        "$title. $cloudinessValue% $labelString"

    // name is empty, uiState is null and the click does nothing; the trailing lambda draws
    // CloudinessContent for the display model it receives.
    PersonalizationBaseContent(
        title = title,
        name = "",
        contentDescription = contentDescriptionLabel,
        model = model,
        uiState = null,
        isLoading = state.isLoading,
        mapState = cloudiness,
        onClick = {},
    ) { CloudinessContent(cloudinessDisplayModel = it) }
}

@Composable
fun CloudinessContent(cloudinessDisplayModel: CloudinessDisplayModel) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (cloudinessRef, cloudinessINfoRef, barRef) = createRefs()
        val (bar0Ref, bar100Ref) = createRefs()

        // A null value prints "-%".
        val cloudinessLabelValue = cloudinessDisplayModel.value ?: "-"
        Text(
            text = "$cloudinessLabelValue%",
            modifier = Modifier
                .constrainAs(cloudinessRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            style = MaterialTheme.typography.h2,
        )

        val labelString =
            cloudinessDisplayModel.info?.labelResId?.let {
                stringResource(it)
            } ?: ""
        // The -5dp offset moves only where the label is drawn, not its constrained position, so
        // the bar below carries the same offset to keep its gap.
        Text(
            text = labelString,
            modifier = Modifier
                .offset(y = -5.dp)
                .constrainAs(cloudinessINfoRef) {
                    top.linkTo(cloudinessRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            style = MaterialTheme.typography.h5,
        )
        val verticalPadding = dimensionResource(id = R.dimen.spacing_xl)
        val primaryColor = MaterialTheme.colors.primary
        // A null value counts as 0, so the bar is drawn empty. For value 40 the colour stops are
        // primary at 0 and 0.4, then grey at 0.5 and 1, with a short blend between 0.4 and 0.5.
        // For value 95 the grey stop is capped at 1, and for 100 both of those stops sit at 1.
        val cloudinessPercent = cloudinessDisplayModel.value ?: 0
        // Filled with the primary colour up to the current value, then the empty track colour
        val gradientBarBrush = Brush.linearGradient(
            0f to primaryColor,
            minOf(
                cloudinessPercent / 100f,
                1f,
            ) to primaryColor,
            minOf(cloudinessPercent / 100f + 0.1f, 1f) to Color(0xFFF3F4F5),
            1f to Color(0xFFF3F4F5),
        )
        GradientBar(
            modifier = Modifier
                .offset(y = -5.dp)
                .constrainAs(barRef) {
                    // The spacing_xl margin is measured from the label's constrained bottom,
                    // before either offset applies.
                    top.linkTo(cloudinessINfoRef.bottom, margin = verticalPadding)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            value = cloudinessPercent,
            brush = gradientBarBrush,
            max = 100,
        )

        // The caption colour follows the system dark-theme setting rather than the MaterialTheme
        // colours, and the size is fixed at 12sp.
        val textStyle = MaterialTheme.typography.body1
        Text(
            "0%",
            modifier = Modifier.constrainAs(bar0Ref) {
                top.linkTo(barRef.bottom)
                start.linkTo(parent.start)
            },
            color = if (isSystemInDarkTheme()) DarkThemeTextColor else LightThemeTextColor,
            style = textStyle.copy(fontSize = 12.sp),
        )

        Text(
            "100%",
            modifier = Modifier.constrainAs(bar100Ref) {
                top.linkTo(barRef.bottom)
                end.linkTo(parent.end)
            },
            color = if (isSystemInDarkTheme()) DarkThemeTextColor else LightThemeTextColor,
            style = textStyle.copy(fontSize = 12.sp),
        )
    }
}
