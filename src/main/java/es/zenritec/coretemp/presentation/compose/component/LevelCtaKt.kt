package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable for a Level (Nivel) type CTA.
 *
 * @param modifier Modifier to be applied to the component.
 * @param boxDisplayModel The specific Level CTA data to display.
 * @param onBoxSelected Callback for when the CTA is clicked.
 * @param trackEvent Receives the click event together with [onBoxSelected].
 * @param onShown Optional callback that hears the box once when it enters the composition.
 */
@Composable
fun LevelCta(
    modifier: Modifier = Modifier,
    boxDisplayModel: BoxDisplayModel.LevelCta,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    showDivider: Boolean = false,
    onBoxSelected: (BoxDisplayModel) -> Unit,
    trackEvent: (EventTrackDisplayModel) -> Unit,
    onShown: ((BoxDisplayModel) -> Unit)? = null
) {
    val cta = boxDisplayModel
    val padding = dimensionResource(R.dimen.cta_padding_machine)
    // Keyed on all three inputs so a new cta or callback rebuilds the lambda instead of reporting
    // a stale item; onBoxSelected always runs before trackEvent.
    val combinedOnClick = remember(trackEvent, cta, onBoxSelected) {
        {
            onBoxSelected(cta)
            trackEvent(EventTrackDisplayModel("click", "access", "access_menu", interactionActionDetail = "access_menu_" + cta.id))
        }
    }
    baseCta(
        modifier = modifier,
        model = cta,
        enabled = enabled,
        selected = false,
        loading = false,
        highlighted = highlighted,
        onClick = onShown?.let { shown -> { _: String -> shown(cta) } },
        onLongClick = combinedOnClick
    ) {
        // The row spans the card, so the texts take the width between the level image and the arrow.
        ConstraintLayout(Modifier.fillMaxWidth()) {
            val (levelRef, textRef, arrowRef) = createRefs()
            ConstraintLayout(
                modifier = Modifier
                    .size(dimensionResource(2131165968))
                    .constrainAs(levelRef) {
                        // Top and bottom links centre the level image vertically at the start
                        // edge.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            ) {
                val lottieRef = createRef()
                val level = cta.percent
                // Level image chosen by the range the level falls into
                Image(
                    painter = painterResource(
                        when {
                            // Exactly 0 gets its own image; negative values fall into the next
                            // branch because it only checks the upper bound.
                            level == 0 -> 2131231424
                            // Upper bounds are inclusive, so 20 uses this image and 21 the next;
                            // anything above 80 takes the last image.
                            level <= 20 -> 2131231426
                            level <= 40 -> 2131231427
                            level <= 60 -> 2131231428
                            level <= 80 -> 2131231429
                            else -> 2131231425
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
                // Linking all four sides centres the animation over the level image.
                Box(
                    modifier = Modifier.constrainAs(lottieRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                ) {
                    LottieExternal(
                        Modifier.size(dimensionResource(2131165966)),
                        url = cta.icon?.url
                    )
                }
            }
            val textMargin = dimensionResource(2131165336)
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .constrainAs(textRef) {
                        // With fillToConstraints the column takes only the width between the level
                        // image and the arrow, minus textMargin on each side, so long titles wrap
                        // instead of running under the arrow.
                        end.linkTo(arrowRef.start, textMargin)
                        start.linkTo(levelRef.end, textMargin)
                        width = Dimension.fillToConstraints
                    }
            ) {
                Text(
                    text = cta.title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h3
                )
                // A null subtitle still renders an empty second line.
                Text(
                    text = cta.description ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.body1
                )
            }
            Icon(
                painter = painterResource(2131231558),
                contentDescription = "arrow",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dmnLegendSpacerSize))
                    .constrainAs(arrowRef) {
                        // Top and bottom links centre the arrow vertically; the end inset uses the
                        // same padding as the rest of the CTA.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, padding)
                        top.linkTo(parent.top)
                    },
                tint = IconTint
            )
        }
        if (showDivider) HorizontalDivider(Modifier.fillMaxWidth())
    }
}
