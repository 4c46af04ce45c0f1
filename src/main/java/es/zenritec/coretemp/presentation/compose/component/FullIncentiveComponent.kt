/*
 * Draws a full-screen incentive inside a VerticalAnimation: a coloured header with a close button
 * and a Lottie animation, a scrollable body with the title and description, and up to two buttons
 * pinned to the bottom. A fixed-height spacer acts as an anchor that splits the screen. The header
 * fills the space above it, and the body fills the space between it and the primary button. Each
 * click runs the button's own action, falls back to defaultOnClick, and does nothing when both are
 * null. The secondary button is only considered once the primary button has non-null text.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.LottieInternal
import es.zenritec.core.presentation.composable.component.VerticalAnimation
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.highlightedTextColor
import es.zenritec.core.presentation.theme.normalTextColor
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive

/**
 * defaultOnClick is nullable. The close button and any button without its own action call it, so
 * passing null leaves those clicks doing nothing.
 */
@Composable
fun FullIncentiveComponent(
    incentive: FullScreenIncentive,
    defaultOnClick: (() -> Unit)?,
) {
    VerticalAnimation(
        content = {
            val scrollState = rememberScrollState()
            val highlighted = isSystemInDarkTheme()
            val topMargin = 16.dp
            val padding = 16.dp
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (header, skipAnchor, headerContent) = createRefs()
                val (placeholderBottom, textBgBaseline) = createRefs()
                val anchorModifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.pearl))
                // The anchor has a fixed height but is linked to both the parent top (plus 16dp)
                // and the parent bottom, so with the default 0.5 bias it is centred in that range.
                // For example, on an 800dp-tall parent its top lands at 16 + (784 - height) / 2,
                // so the header and body are sized around roughly mid-screen.
                Spacer(
                    modifier = anchorModifier.constrainAs(skipAnchor) {
                        top.linkTo(parent.top, topMargin)
                        bottom.linkTo(parent.bottom)
                    }
                )
                // Header with the close button and the animation
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getColorFromAttr(2130969061))
                        .constrainAs(header) {
                            top.linkTo(parent.top)
                            bottom.linkTo(skipAnchor.top)
                            // fillToConstraints makes the header exactly as tall as the gap from
                            // the parent top to the anchor's top, so it grows and shrinks with
                            // screen height.
                            height = Dimension.fillToConstraints
                        },
                ) {
                    val (closeButton, lottieContainer) = createRefs()
                    val closeModifier = Modifier.padding(top = dimensionResource(2131165383))
                    // Sits in the header's top-end corner with a 16dp end margin. Tapping it runs
                    // defaultOnClick when one is given, and otherwise does nothing.
                    IconButton(
                        onClick = { defaultOnClick?.invoke() },
                        modifier = closeModifier.constrainAs(closeButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end, topMargin)
                        },
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "",
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                    // Linking both start and end to the parent centres the animation horizontally,
                    // while the bottom link keeps it on the header edge next to the anchor.
                    val lottieModifier =
                        Modifier.constrainAs(lottieContainer) {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                        }
                    Box(modifier = lottieModifier) {
                        // The animation file named by the incentive is requested with a single
                        // iteration.
                        LottieInternal(assetName = incentive.animationFile, iterations = 1)
                    }
                }
                val horizontalAlignment = Alignment.CenterHorizontally
                // fillToConstraints bounds the body's height to the gap between the anchor's
                // bottom and the primary button's top. A long description therefore scrolls inside
                // that gap instead of pushing the buttons off screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .background(MaterialTheme.colors.surface)
                        .constrainAs(headerContent) {
                            bottom.linkTo(placeholderBottom.top)
                            top.linkTo(skipAnchor.bottom)
                            height = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // The colour follows the dark-theme flag: highlightedTextColor in dark theme,
                    // normalTextColor otherwise. The same choice is repeated in both description
                    // branches.
                    Text(
                        text = incentive.title.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = padding, top = padding, end = padding),
                        color = if (highlighted) highlightedTextColor else normalTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h2
                    )
                    // isHtmlText chooses between parsed HTML with centred alignment and plain
                    // text. The plain text sets no textAlign, so it keeps Text's default
                    // alignment.
                    if (incentive.description.isHtmlText) {
                        // The HTML description is parsed into styled text by Compose's own parser.
                        val annotatedString = AnnotatedString.fromHtml(incentive.description.text)
                        Text(
                            text = annotatedString,
                            modifier = Modifier
                                .padding(start = padding, top = padding, end = padding),
                            color = if (highlighted) highlightedTextColor else normalTextColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                    } else {
                        Text(
                            text = incentive.description.text,
                            modifier = Modifier
                                .padding(start = padding, top = padding, end = padding),
                            color = if (highlighted) highlightedTextColor else normalTextColor,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
                // This dimension is only used as an upper bound on button width. Each button fills
                // the parent width minus its 16dp side padding, but never more than this value.
                val horizontalMargin = dimensionResource(R.dimen.weather_map_legend_margin)
                val primaryButton = incentive.primaryButton
                // Nothing is drawn below the body unless the primary button exists and has
                // non-null text. The secondary check is nested inside this block, so the secondary
                // button never appears on its own.
                if (primaryButton?.text != null) {
                    val textTwo = primaryButton.text.orEmpty()
                    val placeholderModifier = Modifier
                        .padding(start = padding, end = padding, bottom = padding)
                        .constrainAs(placeholderBottom) {
                            // Stacks the primary button directly above the secondary button's
                            // slot, or on the parent bottom when there is no secondary button.
                            if (incentive.secondaryButton?.text != null) {
                                // This uses the same condition as the secondary check below, so
                                // textBgBaseline is only linked to when that button is actually
                                // placed.
                                bottom.linkTo(textBgBaseline.top)
                            } else {
                                bottom.linkTo(parent.bottom)
                            }
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // For example, on a 400dp-wide screen with 16dp padding on each side,
                            // the button wants 368dp. If horizontalMargin is smaller, the smaller
                            // value wins.
                            width = Dimension.fillToConstraints.atMost(horizontalMargin)
                        }
                    // Falls back to the default action when the button has none
                    val primaryAction: () -> Unit = {
                        (incentive.primaryButton?.action ?: defaultOnClick)?.invoke()
                    }
                    // The click handler reads incentive.primaryButton again when it runs, rather
                    // than the captured primaryButton. If neither an action nor defaultOnClick
                    // exists, the click does nothing.
                    CustomButtonText(
                        modifier = placeholderModifier,
                        text = textTwo,
                        onClick = primaryAction
                    )
                    val secondaryButton = incentive.secondaryButton
                    if (secondaryButton?.text != null) {
                        val textOne = secondaryButton.text.orEmpty()
                        // The secondary button is pinned to the parent bottom with the same
                        // padding and width cap as the primary button, which stacks directly on
                        // top of it.
                        val headerModifier = Modifier
                            .padding(start = padding, end = padding, bottom = padding)
                            .constrainAs(textBgBaseline) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints.atMost(horizontalMargin)
                            }
                        // This handler follows the same fallback as the primary button and reads
                        // incentive.secondaryButton when it runs.
                        val secondaryAction: () -> Unit = {
                            (incentive.secondaryButton?.action ?: defaultOnClick)?.invoke()
                        }
                        // ButtonType.TERTIARY styles this button differently from the primary
                        // button, which uses CustomButtonText's default style.
                        CustomButtonText(
                            modifier = headerModifier,
                            text = textOne,
                            style = ButtonType.TERTIARY,
                            onClick = secondaryAction
                        )
                    }
                }
            }
        }
    )
}
