/*
 * Renders one warning as a Compose row: an optional heading from the model's title, then a
 * clickable strip, then an optional divider. The strip holds a colour square with an icon loaded
 * from a server, a subtitle and description block, and a right arrow. The outer ConstraintLayout
 * pins a single Column to its top, so the Column's child order sets the vertical stacking. Inside
 * the strip, the text block is constrained between the square's end and the arrow's start, so its
 * width depends on both side elements being placed. The warning level drives two separate choices:
 * the square's background colour and the icon's tint.
 */
package es.zenritec.warnings.presentation.adapter.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.compose.component.HorizontalDivider
import es.zenritec.core.presentation.compose.component.ServerImage
import es.zenritec.core.presentation.compose.theme.arrowIconColor
import es.zenritec.core.presentation.compose.theme.warningLevel1Color
import es.zenritec.core.presentation.compose.theme.warningLevel2Color
import es.zenritec.core.presentation.compose.theme.warningLevel3Color
import es.zenritec.core.presentation.compose.theme.warningLevelOtherColor
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.model.WarningDisplayModel

/**
 * showTitle and showDivider are independent flags, so an item can show either, both or neither.
 * onClick may be null, in which case the strip still receives taps but the handler does nothing.
 */
@Composable
fun WarningViewItem(
    modifier: Modifier = Modifier,
    warningDisplayModel: WarningDisplayModel,
    showTitle: Boolean,
    showDivider: Boolean,
    onClick: (() -> Unit)?
) {
    // widthIn comes before fillMaxWidth, so the row stretches to the available width but is
    // clamped between the widget_max_width and global_max_width dimensions.
    ConstraintLayout(
        modifier
            .background(
                color = MaterialTheme.colors.surface,
            )
            .widthIn(
                min = dimensionResource(R.dimen.widget_max_width),
                max = dimensionResource(R.dimen.global_max_width),
            ).fillMaxWidth()
    ) {
        // Only top, start and end are linked, so the Column's height comes from its own content.
        val view = createRef()
        // These dimensions are resolved once here and then captured by the constraint lambdas and
        // padding modifiers below.
        val paddingHorizontal = dimensionResource(R.dimen.padding_horizontal)
        val paddingVertical = dimensionResource(R.dimen.padding_vertical)
        val paddingCategoryStart = dimensionResource(R.dimen.padding_category_start)
        val paddingRoot = dimensionResource(R.dimen.padding_root)
        Column(
            modifier = Modifier.constrainAs(view) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showTitle) {
                // A null title becomes an empty string, so when showTitle is true the padded Text
                // still takes vertical space even though there is no title.
                val title = warningDisplayModel.title ?: ""

                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            start = paddingHorizontal,
                            top = paddingVertical,
                            end = paddingHorizontal,
                            bottom = paddingHorizontal
                        )
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = typography.h2
                )
            }

            // clickable sits outside defaultMinSize and fillMaxWidth, so the tap area matches the
            // strip's final size, including the minimum height.
            ConstraintLayout(
                Modifier
                    .clickable(
                        onClick = {
                            onClick?.invoke()
                        }
                    )
                    .defaultMinSize(
                        minHeight = dimensionResource(R.dimen.widget_cta_min_height),
                    )
                    .fillMaxWidth(),
            ) {
                // These refs link the three siblings to each other: texts is anchored to
                // colorBox's end and to arrow's start.
                val (colorBox, texts, arrow) = createRefs()

                Box(
                    Modifier
                        .size(dimensionResource(R.dimen.widget_category_color_size))
                        .background(
                            // The box colour follows the warning level
                            when (warningDisplayModel.level) {
                                // Levels 1 to 3 each get their own colour, and any other value,
                                // for example 0 or 4, gets warningLevelOtherColor.
                                1 -> warningLevel1Color
                                2 -> warningLevel2Color
                                3 -> warningLevel3Color
                                else -> warningLevelOtherColor
                            }
                        )
                        .clip(RoundedCornerShape(2.dp))
                        .constrainAs(colorBox) {
                            // Linking both top and bottom to the parent centres the square
                            // vertically within the strip's height.
                            start.linkTo(parent.start, margin = paddingHorizontal)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    val icon = warningDisplayModel.icon
                    // Only level 3 uses the textSecondary tint. Every other level, including
                    // out-of-range values, uses iconSecondaryInverse; for example, level 2 gives
                    // iconSecondaryInverse.
                    val levelFilter = if (warningDisplayModel.level == 3) R.color.textSecondary else R.color.iconSecondaryInverse
                    val filter = ColorFilter.tint(color = colorResource(levelFilter))

                    // The icon is centred in the square at widget_category_icon_size and tinted
                    // with the level filter computed above.
                    ServerImage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(dimensionResource(R.dimen.widget_category_icon_size)),
                        urlImage = icon.url,
                        null,
                        ContentScale.None,
                        colorFilter = filter,
                    )
                }

                ConstraintLayout(
                    Modifier
                        .constrainAs(texts) {
                            // The text block's top and bottom follow the square's edges, inset by
                            // paddingCategoryStart, which aligns it vertically with the square.
                            // Its start is offset from the square by paddingRoot.
                            top.linkTo(colorBox.top, margin = paddingCategoryStart)
                            bottom.linkTo(colorBox.bottom, margin = paddingCategoryStart)
                            start.linkTo(colorBox.end, margin = paddingRoot)
                            end.linkTo(arrow.start)

                            // fillToConstraints makes the block exactly as wide as the gap between
                            // the square and the arrow, so long text wraps instead of overlapping
                            // the arrow.
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                ) {
                    val (title, body) = createRefs()

                    val subtitle = warningDisplayModel.subtitle
                    Text(
                        text = subtitle,
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)

                            height = Dimension.fillToConstraints
                        },
                        style = typography.h3,
                        color = MaterialTheme.colors.onPrimary
                    )

                    val description = warningDisplayModel.description
                    Text(
                        modifier = Modifier.constrainAs(body) {
                            start.linkTo(parent.start)
                            // The description hangs below the subtitle and is also linked to the
                            // parent's bottom, so it sits in the space left under the subtitle.
                            // TextAlign.Center centres each line only within the description's own
                            // width.
                            top.linkTo(title.bottom)
                            bottom.linkTo(parent.bottom)
                        },
                        text = description,
                        style = typography.body1,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.onPrimary
                    )
                }

                // The arrow is pinned to the strip's end and centred vertically. Its start edge is
                // the anchor for the end of the text block.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.widget_arrow_size))
                        .constrainAs(arrow) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    tint = arrowIconColor
                )
            }

            // The divider has no start padding, so it begins at the Column's start edge. Its end
            // is inset by widget_cta_horizontal_padding.
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        top = paddingHorizontal,
                        end = dimensionResource(R.dimen.widget_cta_horizontal_padding)
                    )
                )
            }
        }
    }
}
