/*
 * Renders a card with a title and a list of beaches. While collapsed, the list is capped to the
 * height of five rows, with a fade over its lower edge and a button that toggles between showing
 * more and less. This composable does not store the expanded state: the caller owns `enabled` and
 * must pass back the value given to `onToggle`, or the list never changes size. Height changes
 * animate over 500 ms, and the chevron turns 180 degrees when expanded. With five or fewer models,
 * no fade or button is drawn and an empty spacer takes the button's place.
 */
package es.zenritec.beaches.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.beaches.R
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.theme.iconTint

/**
 * Show the beaches and beaches enabled to swimming
 * @param modifier - General modifier
 * @param models - Beaches to display
 * @param title - Title of component
 * @param enabled - Whether the full list is shown
 * @param onToggle - Called with the new expanded state
 */
@Composable
fun BeachEnabledBox(
    modifier: Modifier,
    models: ArrayList<BeachActiveDetailDisplayModel>,
    @StringRes title: Int,
    enabled: Boolean = false,
    onToggle: ((Boolean) -> Unit)? = null
) {

    // Dimensions
    val margin = dimensionResource(id = R.dimen.margin_small)
    // The list height is computed from this per-row value, so rows taller than it do not get room
    // for their full height inside the list.
    val itemHeight = dimensionResource(id = R.dimen.it_list_height)

    BoxCardContainer(
        modifier = modifier,
        contentPadding = PaddingValues(dimensionResource(id = R.dimen.margin)),
    ) {
        ConstraintLayout(
            modifier = Modifier
        ) {
            // The `seeMoreButton` reference is always bound, either to the button box or to the
            // spacer below. This lets the list and the fade link to its top in both cases.
            val (mainTitle, listBeaches, bottomFade, seeMoreButton) = createRefs()

            // Main title
            Text(
                text = stringResource(title),
                modifier = Modifier.constrainAs(mainTitle) {
                    top.linkTo(parent.top, margin = margin)
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.h2
            )

            // Beach items
            val size = if (!enabled && models.size > 5) {
                (itemHeight * 5).value
            } else {
                (itemHeight * models.size).value
            }
            // `size` holds a plain number of dp. With a 60 dp row and 8 models it is 300 when
            // collapsed and 480 when expanded. With 3 models it is 180 in both states, and with no
            // models it is 0. The animation moves toward each new target over 500 ms.
            val animatedSize by animateDpAsState(
                targetValue = size.dp,
                animationSpec = tween(500),
                label = ""
            )
            // The height is set explicitly rather than wrapping content, so while collapsed the
            // rows past the fifth are reached by scrolling inside the lazy list.
            LazyColumn(
                modifier = Modifier
                    .height(animatedSize)
                    .constrainAs(listBeaches) {
                        top.linkTo(mainTitle.bottom, margin = margin)
                        start.linkTo(parent.start)
                        // The bottom is tied to the button or spacer so that the list sits between
                        // the title and the bottom control.
                        bottom.linkTo(seeMoreButton.top)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                    }
            ) {
                // `models.last()` runs only inside the item lambda, so an empty list never reaches
                // it. The divider is dropped after the final row.
                items(models) { item ->
                    BeachEnabledItem(model = item, showDivider = item != models.last())
                }
            }
            // The same condition as the height cap, so the fade appears only when some rows are
            // hidden below the visible five.
            if (!enabled && models.size > 5) {
                // The gradient runs from the bottom (`startY` infinite) up to the top, going from
                // opaque surface colour to 20% alpha. Only its bottom is constrained, and it
                // overlays the last visible rows just above the button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.height_large))
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    MaterialTheme.colors.surface,
                                    MaterialTheme.colors.surface.copy(alpha = 0.2f)
                                ),
                                startY = Float.POSITIVE_INFINITY,
                                endY = 0f
                            )
                        )
                        .constrainAs(bottomFade) {
                            bottom.linkTo(seeMoreButton.top)
                        }
                )
            }

            // Button to show more or less items
            if (models.size > 5) {
                // 0 degrees while collapsed and 180 while expanded, so the down chevron points up
                // when there is less to show. It uses the default animation spec, not the 500 ms
                // tween.
                val degree by animateFloatAsState(targetValue = if (enabled) 180f else 0f, label = "")
                Box(
                    modifier = Modifier
                        .constrainAs(seeMoreButton) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                        .clickable {
                            // Passes the negated current state. With a null callback the box still
                            // reacts to clicks but nothing changes.
                            onToggle?.invoke(!enabled)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier
                            .padding(margin),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(id = R.dimen.margin_xsmall)
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label follows `enabled`, so it says "see less" only while the full
                        // list is shown.
                        Text(
                            text = stringResource(if (enabled) R.string.see_less else R.string.see_more),
                            style = MaterialTheme.typography.body1
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_down),
                            modifier = Modifier
                                .rotate(degree)
                                .size(dimensionResource(id = R.dimen.icon_size_small)),
                            tint = iconTint,
                            contentDescription = null
                        )
                    }
                }
            } else {
                // Pins the `seeMoreButton` reference to the parent bottom, so the list's bottom
                // constraint still resolves when no button is needed.
                Spacer(
                    modifier = Modifier
                        .constrainAs(seeMoreButton) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}
