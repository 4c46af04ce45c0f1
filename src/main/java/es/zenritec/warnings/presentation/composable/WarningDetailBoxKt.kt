/*
 * Draws weather-warning rows and cards in Compose from a WarningDisplayModel. Both row composables
 * place a WarningComposable inside a ConstraintLayout. When showDetails is true, they add a faint
 * divider under it, stretched between a guideline offset from the start and one offset from the
 * end, both taken from dimension resources. The flagged row also puts a bullet after the warning
 * when isAlertToday is true. WarningInfoBox puts InfoBoxContent's warning content inside a
 * BoxCardContainer, and WarningInfoText formats one label and value line.
 */
package es.zenritec.warnings.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.beaches.presentation.composable.InfoBoxContent
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.coretemp.presentation.compose.component.WarningComposable
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

@Composable
fun WarningDetailBox(
    modifier: Modifier = Modifier,
    warningDisplayModel: WarningDisplayModel,
    showDetails: Boolean,
    onClick: () -> Unit,
) {
    // These two sizes only set the guideline offsets that inset the divider; the warning itself
    // still spans the full width.
    val startPadding = dimensionResource(2131167086)
    val endPadding = dimensionResource(R.dimen.weather_map_legend_margin)
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (iconRef, dividerRef) = createRefs()
        val horizontalGuideline = createGuidelineFromStart(startPadding)
        val verticalGuideline = createGuidelineFromEnd(endPadding)
        // Linking both absolute edges with fillToConstraints makes the warning as wide as the
        // parent, and linking top and bottom to the parent centres it vertically.
        WarningComposable(
            modifier = Modifier
                .constrainAs(iconRef) {
                    width = Dimension.fillToConstraints
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    absoluteRight.linkTo(parent.absoluteRight)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            warningDisplayModel = warningDisplayModel,
            showDetails = showDetails,
            onClick = onClick
        )

        // The divider is only composed while details are shown, so collapsing the row removes it
        // entirely.
        if (showDetails) {
            Divider(
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.34f),
                modifier = Modifier.constrainAs(dividerRef) {
                    width = Dimension.fillToConstraints
                    start.linkTo(horizontalGuideline)
                    end.linkTo(verticalGuideline)
                    top.linkTo(iconRef.bottom)
                }
            )
        }
    }
}

@Composable
fun WarningDetailBoxWithFlag(
    modifier: Modifier = Modifier,
    model: WarningDisplayModel,
    showDetails: Boolean,
    isAlertToday: Boolean,
    onClick: () -> Unit
) {
    val startPadding = dimensionResource(2131167086)
    val endPadding = dimensionResource(R.dimen.weather_map_legend_margin)
    ConstraintLayout(
        modifier = modifier
    ) {

        val (
            iconRef,
            bulletRef,
            dividerRef
        ) = createRefs()
        val startGuideline = createGuidelineFromStart(startPadding)
        val endGuideline = createGuidelineFromEnd(endPadding)
        // This barrier follows the lower bottom edge of the warning and the bullet, so the divider
        // always starts below whichever of them ends lower.
        val barrier = createBottomBarrier(iconRef, bulletRef)

        WarningComposable(
            modifier = Modifier
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    // With wrapContent the warning keeps its natural width, so the bullet linked
                    // to its end sits directly after it.
                    width = Dimension.wrapContent
                },
            warningDisplayModel = model,
            showDetails = showDetails,
            onClick = onClick
        )

        // The bullet marks alerts for today and is omitted otherwise.
        if (isAlertToday) {
            Text(
                modifier = Modifier.constrainAs(bulletRef) {
                    top.linkTo(parent.top)
                    start.linkTo(iconRef.end)
                    bottom.linkTo(parent.bottom)
                },
                text = "•",
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }

        if (showDetails) {
            Divider(
                modifier = Modifier.constrainAs(dividerRef) {
                    start.linkTo(startGuideline)
                    end.linkTo(endGuideline)
                    top.linkTo(barrier)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.34f),
            )
        }
    }
}

@Composable
fun WarningInfoBox(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(dimensionResource(2131167086)),
    model: WarningDisplayModel,
    onClick: () -> Unit
) {
    // This size is passed on to the inner warning content as its first argument.
    val size = dimensionResource(R.dimen.weather_map_legend_element_space)
    BoxCardContainer(
        modifier = modifier,
        padding = padding,
        shape = MaterialTheme.shapes.medium
    ) {
        // The trailing parentheses invoke whatever WarningInfoBoxContent returns, inside the
        // card's content slot.
        InfoBoxContent.WarningInfoBoxContent(size, model, onClick)()
    }
}

/** Shows a bold label followed by its value. */
@Composable
fun WarningInfoText(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    text: String,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            // The label resource is resolved and followed by a colon and a space inside the bold
            // span. For example, a label "Level" and text "Red" give "Level: Red", where only
            // "Level: " is bold.
            append("${stringResource(labelRes)}: ")
        }
        append(text)
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body1
    )
}
