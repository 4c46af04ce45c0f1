/*
 * Draws a full-width row with a model's title, a tinted arrow at the trailing edge and a divider
 * along the bottom, and the row can be clickable. An outer ConstraintLayout applies padding and a
 * minimum height. A nested ConstraintLayout fills it and places the text, divider and arrow
 * relative to one another. The text's end is tied to the arrow's start, so the arrow's position
 * sets how wide the title may grow.
 */
package es.zenritec.coasts.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coasts.R
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.arrowTint
import es.zenritec.coretemp.presentation.model.customview.SingleTextDisplayModel

/**
 * A null onClick turns the clickable modifier off, so the row ignores taps instead of reacting
 * with a no-op.
 */
@Suppress("LongMethod")
@Composable
fun SingleTextItem(
    modifier: Modifier,
    model: SingleTextDisplayModel,
    onClick: (() -> Unit)?
) {
    // Running inside the model lets title be read directly from SingleTextDisplayModel.
    model.run {
        val marginSmall = dimensionResource(R.dimen.core_margin_small)
        // Used as the gap between the text and the inner layout's top and bottom edges.
        val padding = dimensionResource(R.dimen.core_padding_small)

        // The layout starts from the passed modifier.
        ConstraintLayout(
            modifier = modifier
                .clickable(enabled = onClick.isNotNull()) { onClick?.invoke() }
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.core_margin_medium),
                    vertical = dimensionResource(R.dimen.core_margin_new_medium)
                )
                .defaultMinSize(minHeight = dimensionResource(R.dimen.core_height_big))
        ) {
            val layoutRef = createRef()
            // Linking all four sides to the outer layout centres this inner layout inside the
            // outer one's padded area.
            ConstraintLayout(modifier = Modifier.constrainAs(layoutRef) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints.atMost(marginSmall)
                // Matching the outer height lets the content share the outer minimum height, so
                // the bottom-linked divider sits at the row's lower edge.
                height = Dimension.fillToConstraints
            }) {
                // Three references are made here because the text's constraints point at the
                // arrow, which is declared later.
                val (textRef, separatorRef, imageRef) = createRefs()
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onPrimary,
                    modifier = Modifier.constrainAs(textRef) {
                        bottom.linkTo(parent.bottom, padding)
                        // Ending at the arrow's start with fillToConstraints width keeps a long
                        // title wrapping inside the gap rather than running under the arrow.
                        end.linkTo(imageRef.start)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, padding)
                        width = Dimension.fillToConstraints
                    }
                )

                HorizontalDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.core_divider_height))
                    .constrainAs(separatorRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }, false)

                Image(
                    painter = painterResource(R.drawable.ic_arrow_more),
                    contentDescription = "arrow",
                    colorFilter = ColorFilter.tint(arrowTint),
                    modifier = Modifier.size(dimensionResource(R.dimen.core_icon_arrow_size)).constrainAs(imageRef) {
                        // Tying top and bottom to the parent centres the fixed-size arrow
                        // vertically against the end edge.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                )
            }
        }
    }
}
