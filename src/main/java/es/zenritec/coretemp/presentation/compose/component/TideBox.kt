/*
 * Renders a tide card with Jetpack Compose: a title, the tide entries paired into rows of two, a
 * divider and a "see more" footer, all placed by ConstraintLayout inside a card with a capped
 * width. TideBox reports the box id once through onClick when it enters composition. On a footer
 * tap it sends a tracking event through onEvent, then calls listener with whether any tide has
 * isSameDay set. TideDetailItem draws each shown tide as an uppercase label, built from the item's
 * label resource plus the date for low and high tides, above an optional icon and the hour.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.defaultButtonColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.TideDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType

/**
 * onClick and onEvent may be null, and then the id report and the tracking event are skipped.
 * listener is not nullable and is called on every footer tap.
 */
@Composable
fun TideBox(
    modifier: Modifier,
    box: BoxDisplayModel.TidesBox,
    // The adapter's BoxEventListener of the tide case, or any handler of the same form.
    listener: (Any?) -> Unit,
    onClick: ((blockId: String) -> Unit)?,
    onEvent: ((EventTrackDisplayModel) -> Unit)?,
) {
    // Keyed on Unit, the effect runs once each time TideBox enters composition and not on
    // recomposition. A different box passed to the same instance later does not report its id
    // again.
    LaunchedEffect(Unit) {
        onClick?.invoke(
            box.id,
        )
    }
    // biggerSpace sets the title padding, the start inset of the items, the divider insets, the
    // gaps between rows and the gap above the footer, so changing this dimension moves all of them
    // together.
    val biggerSpace = dimensionResource(R.dimen.padding_bigger)
    val maxWidth = dimensionResource(R.dimen.medium_box_max_width)

    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        val boxCard = createRef()

        BoxCardContainer(
            modifier = Modifier
                .constrainAs(boxCard) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The card fills the space between the parent edges up to maxWidth. Both edges
                    // are linked, so a card narrower than the parent stays centred.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = biggerSpace,
            ),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensionResource(R.dimen.tide_min_height)),
            )
            {
                val (boxTitle, itemsBox, footer) = createRefs()
                // The items column ends at divider.end. The divider is inset biggerSpace from the
                // parent end, so the items and the divider share the same right edge.
                val (divider,) = createRefs()

                Text(
                    modifier = Modifier
                        .padding(biggerSpace)
                        .constrainAs(boxTitle) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(R.string.tide),
                    style = MaterialTheme.typography.h2,
                )

                // Both branches constrain itemsBox, so the footer's top link to itemsBox.bottom
                // always has a target.
                if (box.tides.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .constrainAs(itemsBox) {
                                top.linkTo(boxTitle.bottom)
                                bottom.linkTo(footer.top)
                                start.linkTo(parent.start, biggerSpace)
                                end.linkTo(divider.end)
                                width = Dimension.fillToConstraints
                            },
                    ) {
                        // Tides are laid out two per row; a trailing odd item is not shown
                        val rows = box.tides.size / 2
                        // rows is the item count divided by two, rounded down. With 5 tides, rows
                        // is 2: items 0 to 3 are drawn and item 4 is dropped. With 1 tide, rows is
                        // 0, so this branch draws an empty column.
                        for (index in 0 until rows) {
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Max),
                            ) {
                                for (column in 0 until 2) {
                                    // For row index i the cells read items 2i and 2i+1. Since 2 *
                                    // rows never exceeds the list size, the indices stay in
                                    // bounds.
                                    val sector = box.tides[2 * index + column]
                                    Column(
                                        modifier = Modifier
                                            .weight(1f / 2)
                                            .fillMaxWidth(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        TideDetailItem(
                                            modifier = Modifier.defaultMinSize(minWidth = 92.dp),
                                            item = sector,
                                        )
                                    }
                                }
                            }
                            // The gap is added only between rows, never after the last one. With
                            // rows = 3, only indices 0 and 1 get it. Each gap is biggerSpace, then
                            // 1dp, then biggerSpace tall.
                            if (index < rows - 1) {
                                Spacer(
                                    modifier = Modifier.size(biggerSpace),
                                )
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp),
                                )
                                Spacer(
                                    modifier = Modifier.size(biggerSpace),
                                )
                            }
                        }
                    }
                } else {
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.medium_margin))
                            .constrainAs(itemsBox) {
                                top.linkTo(boxTitle.bottom)
                                bottom.linkTo(footer.top)
                                start.linkTo(parent.start)
                                end.linkTo(divider.end)
                            },
                    )
                }
                // Spans the parent width minus biggerSpace on each side and sits directly above
                // the footer.
                HorizontalDivider(
                    modifier = Modifier.constrainAs(divider) {
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start, biggerSpace)
                        end.linkTo(parent.end, biggerSpace)
                        bottom.linkTo(footer.top)
                    },
                    false,
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = biggerSpace)
                        .clickable {
                            onEvent?.invoke(
                                EventTrackDisplayModel(
                                    event = "click",
                                    name = "access",
                                    interactionAction = "access_section",
                                    interactionProductView = "forecast",
                                    interactionProfileType = "14Days",
                                    interactionActionDetail = "access_section_${box.id}",
                                ),
                            )
                            // This checks the whole list, including a trailing odd item that is
                            // not drawn. An empty list gives false.
                            listener.invoke(box.tides.any { it.isSameDay })
                        }
                        .constrainAs(footer) {
                            // The footer sits biggerSpace below the items and is pinned to the
                            // parent's bottom. Together with the items' bottom link to the
                            // footer's top, this keeps the two stacked.
                            top.linkTo(itemsBox.bottom, biggerSpace)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    DefaultIconButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(dimensionResource(R.dimen.tides_footer_height)),
                        text = stringResource(R.string.see_more),
                        idIcon = defaultButtonColor,
                        textColor = MaterialTheme.colors.onPrimary,
                    )
                }
            }
        }
    }
}

/**
 * The modifier passed in applies only to the outer column. Inner spacing comes from
 * padding_default.
 */
@Composable
fun TideDetailItem(
    modifier: Modifier,
    item: TideDisplayModel,
) {
    val defaultPadding = dimensionResource(R.dimen.padding_default)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // With no label resource, the whole label line is left out. The icon and hour below are
        // still drawn.
        item.item.labelRes?.let { labelRes ->
            val label = labelRes
                .let { stringResource(id = it) }
                .let {
                    // Only LowTide and HighTide carry a date. Every other item type gets the label
                    // text alone.
                    val date = when (val type = item.item) {
                        is WeatherItemType.LowTide -> type.date
                        is WeatherItemType.HighTide -> type.date
                        else -> null
                    }
                    // A null date appends nothing. Otherwise ", date" is added before uppercasing,
                    // so a label "Tide" with date "Mon" becomes "TIDE, MON".
                    it.plus(date?.let { date ->  ", $date" } ?: "")
                }
                .uppercase()

            // The text is kept to one line and cut with an ellipsis. In a narrow half-row cell a
            // long label is truncated rather than wrapped.
            Text(
                text = label,
                style = secondaryTypography.body1,
                color = getColorFromAttr(R.attr.colorTextSecondary),
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Row(
            modifier = Modifier.padding(
                top = defaultPadding,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is optional. When iconRes is null, the hour starts at the row's start edge,
            // still with its own horizontal padding.
            item.item.iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.tides_icon_width)),
                    tint = MaterialTheme.colors.primary,
                )
            }
            // The hour string is shown exactly as given, on one line, with an ellipsis if it does
            // not fit.
            Text(
                modifier = Modifier.padding(horizontal = defaultPadding),
                text = item.hour,
                style = MaterialTheme.typography.h5,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
