/*
 * Draws one warning row in a Compose list: an optional region heading, then a tappable row with a
 * severity-coloured box holding a server-loaded icon, a title and area text block, and a trailing
 * arrow, then an optional divider. The caller's flags decide what is added around the row:
 * showDivider adds the heading text and isExpanded adds the divider. Taps on the row body are
 * passed to the nullable onClick. Nested ConstraintLayouts place things: the outer one pins the
 * column to the top, and the inner row stretches the text block between the icon box and the
 * arrow.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

/**
 * Stateless composable. Everything shown comes from warningDisplayModel and the flags, so the
 * caller must recompose with new values to change the heading, divider or content.
 */
@Composable
internal fun WarningViewItem(
    modifier: Modifier = Modifier,
    warningDisplayModel: WarningDisplayModel,
    showDivider:Boolean,
    isExpanded: Boolean,
    onClick: (() -> Unit)?
) {
    // widthIn comes before fillMaxWidth, so the row fills the width it is given but stays within
    // the warning_row_min_width and warning_row_max_width dimensions.
    ConstraintLayout(
        modifier = modifier
            .background(color = MaterialTheme.colors.surface)
            .widthIn(
                min = dimensionResource(id = R.dimen.warning_row_min_width),
                max = dimensionResource(id = R.dimen.warning_row_max_width)
            )
            .fillMaxWidth()
    )
    {
        val warningRowContainer = createRef()
        // These spacings are read once here because the heading, the description constraints and
        // the divider below all share them.
        val spacingTiny6x = dimensionResource(id = R.dimen.spacing_tiny_6x)
        val spacingTiny4x = dimensionResource(id = R.dimen.spacing_tiny_4x)
        val descriptionVerticalMargin = dimensionResource(id = R.dimen.spacing_big_3_6x)
        val descriptionStartMargin = dimensionResource(id = R.dimen.spacing_small_6x)
        // The column is linked to the parent's top, start and end, so extra height in the outer
        // layout stays below the content.
        Column(
            modifier = Modifier
                .constrainAs(warningRowContainer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top, //distribute children
            horizontalAlignment = Alignment.Start // align children to the start on the cross axis
        ) {
            // When the heading is shown and regionName is null, an empty Text is still laid out
            // and its padding still takes space.
            if(showDivider) {
                Text(
                    modifier = Modifier
                        .padding(
                            top = spacingTiny4x,
                            bottom = spacingTiny6x
                        )
                        .fillMaxWidth(),
                    text = warningDisplayModel.regionName ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h2,
                )
            }
            // The clickable area covers only this inner row, not the heading or the divider. With
            // a null onClick a tap still registers but does nothing.
            ConstraintLayout(
                modifier = Modifier
                    .clickable {
                        // Safe call: a row built without a handler ignores the tap instead of
                        // throwing.
                        onClick?.invoke()
                    }
                    .defaultMinSize(minHeight = dimensionResource(id = R.dimen.warning_row_height))
                    .fillMaxWidth(),
            ) {
                val (warningIconContainer, warningDescriptionContainer, warningDetailArrow) = createRefs()

                // The box has a fixed size and is linked to both the top and bottom of the row, so
                // it stays vertically centred when the text block makes the row taller than
                // warning_row_height.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.warning_level_size))
                        .background(color = warningDisplayModel.severity.getWarningLevelColor())
                        .clip(shape = RoundedCornerShape(2.dp))
                        .constrainAs(warningIconContainer) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.TopStart
                )
                {
                    // The tint is chosen from the severity value. Severity 3 tints the icon with
                    // textSecondary, and any other value, for example 1 or 2, uses
                    // iconSecondaryInverse.
                    ServerImageUrl(
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .size(dimensionResource(id = R.dimen.icon_twilio_size)),
                        url = warningDisplayModel.icon.url,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = if (warningDisplayModel.severity == 3) R.color.textSecondary else R.color.iconSecondaryInverse
                            )
                        )
                    )
                }

                // The text block is bounded horizontally by the icon's end plus
                // descriptionStartMargin and by the arrow's start, and fillToConstraints gives it
                // exactly that width. Its top and bottom follow the icon box edges, offset by
                // descriptionVerticalMargin.
                ConstraintLayout(
                    modifier = Modifier
                        .constrainAs(warningDescriptionContainer)
                        {
                            bottom.linkTo(warningIconContainer.bottom, margin = descriptionVerticalMargin)
                            end.linkTo(warningDetailArrow.start)
                            start.linkTo(warningIconContainer.end, margin = descriptionStartMargin)
                            top.linkTo(warningIconContainer.top, margin = descriptionVerticalMargin)
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                )
                {
                    val (warningTitle, warningArea) = createRefs()
                    // The title falls back in order. A non-null type wins. If type is null and
                    // name is "Storm", the title is "Storm". If both are null, the title is empty.
                    val title = warningDisplayModel.type ?: warningDisplayModel.name ?: ""
                    Text(
                        modifier = Modifier.constrainAs(warningTitle)
                        {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            height = Dimension.fillToConstraints
                        },
                        text = title,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h3,
                    )
                    // The area text is chained under the title and down to the parent's bottom, so
                    // the two texts stack within the block's vertical bounds.
                    Text(
                        modifier = Modifier.constrainAs(warningArea)
                        {
                            start.linkTo(parent.start)
                            top.linkTo(warningTitle.bottom)
                            bottom.linkTo(parent.bottom)
                        },
                        text = warningDisplayModel.area,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.body1,
                    )
                }
                // The arrow is centred vertically at the row's end. offset shifts only where it is
                // drawn, by spacing_tiny_6x to the right, so the text block still ends at the
                // arrow's unshifted start.
                Icon(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.icon_small_size))
                        .offset(x = dimensionResource(id = R.dimen.spacing_tiny_6x))
                        .constrainAs(warningDetailArrow)
                        {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    painter = painterResource(
                        id = R.drawable.ic_arrow_3_bottom
                    ),
                    contentDescription = null,
                    tint = IconTint
                )
            }
            // The divider is added only when the item is expanded, and it sits below the clickable
            // row with spacingTiny6x of top padding.
            if(isExpanded) {
                HorizontalDivider(
                    Modifier
                        .padding(top = spacingTiny6x),
                    false
                )
            }

        }
    }
}
