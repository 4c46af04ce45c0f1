/*
 * Builds the inner content of a call-to-action row inside a ConstraintLayout: an optional leading
 * icon, a label followed by a red dot when the badge count is positive, the count itself, and an
 * optional trailing icon. Each of the four references is always bound to a composable, either an
 * icon or an empty Spacer, so the links from the label and the count always have a target. Each
 * pass resets the scope, creates the references and emits the children, then compares helper
 * hashes to decide whether to call onHelpersChanged. The Suppress lets the file use scope members
 * that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.R
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * Holds every input for one pass of the row's content. Because it implements a composable function
 * type, an instance can be passed to any parameter that expects composable content, and each
 * invoke reads these fields to emit the full set of children.
 */
class SimpleCtaItemConstraintLayoutLambda(
    private val spacing: Float,
    private val offset: Float,
    private val state: MutableState<Unit>,
    private val leadingTint: Color?,
    private val trailingTint: Color?,
    private val labelStyle: TextStyle,
    private val scope: ConstraintLayoutScope,
    private val leadingIcon: IconTypeDisplayModel?,
    private val trailingIcon: IconTypeDisplayModel?,
    private val badgeCount: Int?,
    private val label: String,
    private val onHelpersChanged: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state ties the layout's recomposition to this content
        state.value = Unit
        // The hash is read before reset because reset clears the scope's helpers. Comparing it
        // with the hash after all children are emitted shows whether this pass produced a
        // different set of helpers.
        val previousHash = scope.helpersHashCode
        scope.reset()
        // The references are created after the reset, so each pass starts from fresh ones. All
        // four must be bound below, which is why each optional slot falls back to an empty Spacer.
        val (image, text, badgeCountRef) = scope.createRefs()
        val (trailingDrawableRef) = scope.createRefs()

        with(scope) {
            leadingIcon?.let {
                val tint = leadingTint?.let { ColorFilter.tint(it) }
                when (it) {
                    is IconTypeDisplayModel.IconUrl -> {
                        ServerImageUrl(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.standard_icon_cta_height))
                                .constrainAs(ref = image, constrainBlock = {}),
                            url = it.url,
                            contentScale = ContentScale.Fit,
                            colorFilter = tint
                        )
                    }

                    is IconTypeDisplayModel.IconDrawable -> {
                        Image(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.standard_icon_cta_height))
                                .constrainAs(ref = image, constrainBlock = {}),
                            painter = painterResource(id = it.resource),
                            contentDescription = null,
                            colorFilter = tint
                        )
                    }
                }
            } ?: Spacer(modifier = Modifier
                .constrainAs(ref = image) {})

            Row(
                modifier = Modifier.constrainAs(ref = text) {
                    // The label spans from the leading slot's end to the badge slot's start. The
                    // start margin is spacing only when there is a leading icon, so with spacing 8
                    // and no icon the label starts right at the empty Spacer with no gap.
                    linkTo(
                        start = image.end,
                        end = badgeCountRef.start,
                        startMargin = if (leadingIcon != null) spacing.dp else 0.dp
                    )
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = label,
                    style = labelStyle
                )
                // A null count, or one of zero or less, skips the dot. For example, a count of 3
                // draws it and a count of 0 does not.
                if (badgeCount?.let { it > 0 } == true) {
                    val drawablePadding = with(LocalDensity.current) {
                        dimensionResource(id = R.dimen.standard_half_spacing).toPx()
                    }
                    // Dot marking that there is a badge count
                    Canvas(
                        modifier = Modifier
                            .size(size = dimensionResource(id = R.dimen.standard_half_spacing) * 2)
                    ) {
                        // The radius equals half the canvas side, so the circle fills its box.
                        // With standard_half_spacing of 4dp at density 2, the canvas is 8dp (16px)
                        // square and the radius is 8px.
                        drawCircle(color = Color.Red, radius = drawablePadding)
                    }
                }
            }

            // This uses the same test as the dot. A positive count shows its number, ending offset
            // dp before the trailing slot; otherwise an empty Spacer links to the trailing slot
            // with no margin, so the label's end link still resolves.
            if (badgeCount.isNotNull() && badgeCount > 0) {
                Text(
                    modifier = Modifier
                        .constrainAs(ref = badgeCountRef) {
                            end.linkTo(trailingDrawableRef.start, margin = offset.dp)
                        },
                    text = badgeCount.toString(),
                    style = MaterialTheme.typography.body1
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .constrainAs(ref = badgeCountRef) {
                            end.linkTo(trailingDrawableRef.start)
                        }
                )
            }

            trailingIcon?.let {
                val tint = trailingTint?.let { ColorFilter.tint(it) }
                when (it) {
                    is IconTypeDisplayModel.IconUrl -> {
                        ServerImageUrl(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.standard_icon_cta_height))
                                .constrainAs(ref = trailingDrawableRef, constrainBlock = {}),
                            url = it.url,
                            contentScale = ContentScale.Fit,
                            colorFilter = tint
                        )
                    }

                    is IconTypeDisplayModel.IconDrawable -> {
                        Image(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.standard_icon_cta_height))
                                .constrainAs(ref = trailingDrawableRef, constrainBlock = {}),
                            painter = painterResource(id = it.resource),
                            contentDescription = null,
                            colorFilter = tint
                        )
                    }
                }
            } ?: Spacer(
                modifier = Modifier
                    .constrainAs(ref = trailingDrawableRef) {}
            )
        }
        // SideEffect defers the callback until the composition is applied. It is scheduled only
        // when the helper hash differs from the one read before reset, so a pass that leaves the
        // helpers unchanged does not trigger it.
        if (scope.helpersHashCode != previousHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
