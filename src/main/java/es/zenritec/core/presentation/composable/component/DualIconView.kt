/*
 * Draws a tappable group of two icons, with the right one overlapping the left one's end edge and
 * an optional third image behind them. An outer Box takes the caller's modifier and click handler
 * and centres a ConstraintLayout. Inside it, every image is placed relative to the left icon, so
 * moving that icon moves the whole group.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun DualIconView(
    modifier: Modifier = Modifier,
    iconRight: Int,
    iconLeft: Int,
    iconBackground: Int = -1,
    action: () -> Unit = {}
) {
    // Clicks run action with no ripple or other indication because indication is null. The
    // interaction source is remembered so the same one is kept across recompositions.
    Box(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) {
                action.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout {
            val (iconBg, icLeft, icRight, view) = createRefs()

            // The background icon is optional; -1 means none
            if (iconBackground != -1) {
                // This image is declared before the two icons, so it is drawn beneath them.
                Image(
                    modifier = Modifier.constrainAs(iconBg) {
                        // It spans from the left icon's end to the right icon's end and sits
                        // within the right icon's height, biased 0.2 toward its top.
                        linkTo(
                            start = icLeft.end,
                            top = icRight.top,
                            bottom = icRight.bottom,
                            end = icRight.end,
                            verticalBias = 0.2f
                        )
                        // The end edge is then tied to the left icon's end with a margin of -5 dp.
                        end.linkTo(icLeft.end, (-5).dp)
                    },
                    painter = painterResource(id = iconBackground),
                    contentDescription = ""
                )
            }

            Image(
                modifier = Modifier.constrainAs(icLeft) {
                    // The left icon is pinned to the parent's start and centred vertically in the
                    // parent, and the other images hang off it.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
                painter = painterResource(id = iconLeft),
                contentDescription = ""
            )

            Image(
                modifier = Modifier.constrainAs(icRight) {
                    // Start and end both target the left icon's end, so this icon is centred on
                    // that edge and half overlaps the left icon. Bias 0.5 centres it vertically on
                    // the left icon.
                    linkTo(
                        start = icLeft.end,
                        top = icLeft.top,
                        bottom = icLeft.bottom,
                        end = icLeft.end,
                        verticalBias = 0.5f
                    )
                },
                painter = painterResource(id = iconRight),
                contentDescription = ""
            )

            Column(
                modifier = Modifier.constrainAs(view) {
                    end.linkTo(parent.end, 1.dp)
                    start.linkTo(parent.start)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {}
        }
    }
}
