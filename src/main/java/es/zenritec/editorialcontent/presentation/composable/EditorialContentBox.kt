package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * Tappable card that renders editorial content with a call to action.
 *
 * @param content Composable rendering editorial content.
 * @param callToAction Composable rendering call to action content.
 * @param onClick Action triggered when the card is tapped.
 * @param modifier Composition modifier applied to the layout holding the card.
 * @param shape Card shape.
 * @param containerColor Card container color.
 * @param contentColor Content color used by the card.
 * @param cardElevation Plain card elevation.
 * @param contentPadding Padding between the call to action and the card edges.
 * @param ctaContentColor Call to action content color.
 * @param ctaContentBackgroundColor Call to action background color.
 * @param ctaContentShape Call to action shape.
 * @param ctaContentHorizontalPadding Call to action horizontal padding.
 * @param ctaContentVerticalPadding Call to action vertical padding.
 */
@Composable
internal fun EditorialContentBox(
    content: @Composable () -> Unit,
    callToAction: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Transparent,
    contentColor: Color = ContentBoxDefaults.cardContentColor,
    cardElevation: CardElevation = CardDefaults.cardElevation(),
    contentPadding: Dp = ContentBoxDefaults.contentPadding,
    ctaContentColor: Color = Color.Unspecified,
    ctaContentBackgroundColor: Color = Color.Unspecified,
    ctaContentShape: Shape = CircleShape,
    ctaContentHorizontalPadding: Dp = ContentBoxDefaults.callToActionHorizontalPadding,
    ctaContentVerticalPadding: Dp = ContentBoxDefaults.callToActionVerticalPadding,
) {
    ConstraintLayout(modifier = modifier) {
        val cardRef = createRef()
        Card(
            onClick = onClick,
            modifier =
                Modifier.Companion
                    .constrainAs(cardRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // With fillToConstraints, the card stretches between the parent's start
                        // and end, so it takes the width given through modifier.
                        width = Dimension.fillToConstraints
                    },
            shape = shape,
            colors =
                CardDefaults.cardColors(
                    containerColor = containerColor,
                    contentColor = contentColor,
                ),
            elevation = cardElevation,
        ) {
            // The minimum height keeps room for the bottom-anchored call to action even when the
            // content is short.
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = ContentBoxDefaults.minHeight),
            ) {
                val (contentRef, ctaRef) = createRefs()
                Box(
                    modifier =
                        Modifier.Companion
                            .constrainAs(contentRef) {
                                // Only the top of the content is linked. Any height it leaves
                                // below is empty space, with the call to action at the bottom.
                                top.linkTo(parent.top)
                            },
                    content = {
                        content()
                    },
                )
                // Modifier order matters here. The clip comes before the background so the
                // background takes ctaContentShape, and the padding comes after the background so
                // the padded area is filled too.
                Box(
                    modifier =
                        Modifier.Companion
                            .clip(shape = ctaContentShape)
                            .background(color = ctaContentBackgroundColor)
                            .padding(
                                horizontal = ctaContentHorizontalPadding,
                                vertical = ctaContentVerticalPadding,
                            ).constrainAs(ctaRef) {
                                // The call to action is pinned to the bottom-end corner, inset by
                                // contentPadding from both edges. It is not linked to the content,
                                // so the two can overlap. Because it is declared later, it draws
                                // on top.
                                bottom.linkTo(parent.bottom, contentPadding)
                                end.linkTo(parent.end, contentPadding)
                            },
                    content = {
                        CompositionLocalProvider(
                            LocalContentColor provides ctaContentColor,
                            content = callToAction,
                        )
                    },
                )
            }
        }
    }
}
