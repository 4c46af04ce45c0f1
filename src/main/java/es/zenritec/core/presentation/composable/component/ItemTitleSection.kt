/*
 * Lays out a full-width header with ConstraintLayout: a title, then a tooltip icon or an empty
 * spacer at the trailing edge, and below them a divider or an empty spacer. The title is
 * vertically centred on the trailing element and fills the width up to it. The trailing element
 * sits above the bottom element, so each branch constrains the same reference.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.skydoves.balloon.ArrowOrientation

import es.zenritec.core.R
import es.zenritec.core.presentation.theme.infoIconColor

@Composable
fun ItemTitleSection(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int,
    @StringRes tooltipResId: Int? = null,
    textStyle: TextStyle = MaterialTheme.typography.h2,
    iconColor: Color = infoIconColor,
    iconSize: Float = 0.9f,
    arrowOrientation: ArrowOrientation = ArrowOrientation.BOTTOM,
    tooltipTint: Int = 20,
    showDivider: Boolean = true,
    showInfoIcon: Boolean = true,
    iconSpacing: Int = 16
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {

        // Every reference must be bound by some child, which is why each hidden branch puts a
        // spacer in its place.
        val (title, infoButton, divider) = createRefs()

        Text(
            text = stringResource(titleResId),
            style = textStyle ,
            color = MaterialTheme.colors.onPrimary,
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(infoButton.top)
                    bottom.linkTo(infoButton.bottom)
                    end.linkTo(infoButton.start)
                    // fillToConstraints keeps a long title within the space between the start edge
                    // and the trailing element instead of overlapping it.
                    width = Dimension.fillToConstraints
                }
        )

        if (showInfoIcon) {
            // iconSpacing is an Int taken as dp, so the default 16 insets the icon 16.dp from the
            // parent end.
            val tmpModifier = Modifier
                .size(dimensionResource(id = R.dimen.default_margin_double))
                .constrainAs(infoButton) {
                    bottom.linkTo(divider.top)
                    end.linkTo(parent.end, iconSpacing.dp)
                }
            IconTooltip(
                modifier = tmpModifier,
                iconRes = tooltipResId,
                tooltipColor = iconColor,
                description = "info",
                cornerRadius = iconSize,
                tooltipTint,
                0,
                0,
                orientation = arrowOrientation
            )
        } else {
            // When the icon is hidden, a default_margin_xxl spacer keeps a height and end anchor
            // for the title, flush to the parent end with no iconSpacing.
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.default_margin_xxl))
                    .constrainAs(infoButton) {
                        bottom.linkTo(divider.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        if (showDivider) {
            // The divider runs from the title's start to the trailing element's end, 16.dp below
            // the trailing element.
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(infoButton.bottom, 16.dp)
                    start.linkTo(title.start)
                    end.linkTo(infoButton.end)
                    width = Dimension.fillToConstraints
                },
                false
            )
        } else {
            // An unsized spacer still binds the divider reference, so the trailing element's
            // bottom link resolves.
            Spacer(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(infoButton.bottom)
                }
            )
        }
    }
}
