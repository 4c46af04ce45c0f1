/*
 * Draws a horizontal pager of editorial pages and, below it, a tappable block with the day,
 * description, content and a "more info" row of one editorial item. The class keeps its sizes,
 * pager state, items and callbacks as constructor fields, and calling the instance emits the UI.
 * Each page is drawn by PagerItemContent, which gets the item list and both callbacks. The block
 * reads expandedState but never writes it, so whatever code updates that state decides which item
 * is shown here. Folded devices get different side padding and text margins.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.extensions.isDeviceFolded
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.IconTintColor
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.editorialcontent.R

/**
 * Pager of editorial items with the details of the selected item laid out below it.
 */
internal class EditorialConstraintContent(
    private val sidePadding: Dp,
    private val pageSpacing: Dp,
    private val pagerState: PagerState,
    private val contentPadding: Dp,
    private val onItemClick: (EditorialContentDisplayModel?) -> Unit,
    private val verticalOffset: Dp,
    private val sizeConfig: Triple<Int, Int, Int>,
    private val items: List<EditorialContentDisplayModel>,
    private val onItemSelected: (EditorialContentDisplayModel) -> Unit,
    private val expandedState: MutableState<EditorialContentDisplayModel?>,
    private val itemSpacing: Dp
) {
    /**
     * The invoke operator lets a caller use an instance like a composable function, for example
     * content(modifier), with the constructor fields fixed when the instance is created.
     */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier) {
        ConstraintLayout(modifier = modifier) {
            // title belongs to the pager and toggleText to the detail block under it; the block's
            // top links to title.bottom, so it always sits below the pager.
            val (toggleText, title) = createRefs()
            val marginWidth = dimensionResource(id = R.dimen.size_small)
            // With a folded device, sizeConfig.second is converted from pixels to Dp with the
            // current density, so 48 px at density 2.0 gives 24 dp on each side; otherwise
            // sidePadding is used on both sides.
            HorizontalPager(
                state = pagerState,
                // On folded devices the side padding comes from the size configuration (in pixels)
                contentPadding = PaddingValues(
                    start = if (isDeviceFolded()) with(LocalDensity.current) { sizeConfig.second.toDp() } else sidePadding,
                    end = if (isDeviceFolded()) with(LocalDensity.current) { sizeConfig.second.toDp() } else sidePadding
                ),
                modifier = Modifier
                    .constrainAs(title) {
                        // The pager starts pageSpacing below the parent top and spans the full
                        // parent width.
                        top.linkTo(parent.top, margin = pageSpacing)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                pageSpacing = pageSpacing,
                pageContent = { page ->
                    PagerItemContent(
                        items = items,
                        page = page,
                        onItemClick = onItemClick,
                        onItemSelected = onItemSelected
                    )
                }
            )
            // This value is used as the start and end margin of the texts: contentPadding on
            // folded devices, and the no_padding dimension otherwise.
            val verticalPadding =
                if (isDeviceFolded()) contentPadding else dimensionResource(id = R.dimen.no_padding)
            // A tap anywhere in the block passes the current expandedState value to onItemClick,
            // and that value may be null. The block starts verticalOffset below the pager, keeps
            // marginWidth on both sides and ends pageSpacing above the parent bottom.
            ConstraintLayout(
                modifier = Modifier
                    .clickable(onClick = { onItemClick(expandedState.value) })
                    .constrainAs(toggleText) {
                        top.linkTo(title.bottom, margin = verticalOffset)
                        start.linkTo(parent.start, margin = marginWidth)
                        end.linkTo(parent.end, margin = marginWidth)
                        bottom.linkTo(parent.bottom, margin = pageSpacing)
                    },
            ) {
                val (description, toggleContent, day) = createRefs()
                val moreInfo = createRef()

                // When expandedState is null or the day is null, orEmpty gives an empty text, and
                // the ref still holds a place at the top of the chain.
                Text(
                    text = expandedState.value?.day.orEmpty(),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body1,
                    modifier = Modifier
                        .constrainAs(day) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start, margin = verticalPadding)
                        },
                )

                // Setting minLines and maxLines to 3 keeps three lines of height for any text,
                // including an empty one. Longer text is cut with an ellipsis.
                Text(
                    text = expandedState.value?.description.orEmpty(),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    minLines = 3,
                    style = MaterialTheme.typography.h3,
                    modifier = Modifier
                        .constrainAs(description) {
                            // Together with the content text and the moreInfo row, these links
                            // form a vertical chain: day, then description, then content, then the
                            // row.
                            top.linkTo(day.bottom, margin = itemSpacing)
                            start.linkTo(parent.start, margin = verticalPadding)
                            end.linkTo(parent.end, margin = verticalPadding)
                            bottom.linkTo(toggleContent.top)
                        },
                )
                // This text uses the same three-line limits as the description but in body1 style.
                // Its bottom links to the moreInfo row, which closes the chain.
                Text(
                    text = expandedState.value?.content.orEmpty(),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    minLines = 3,
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier
                        .constrainAs(toggleContent) {
                            top.linkTo(description.bottom, margin = itemSpacing)
                            start.linkTo(parent.start, margin = verticalPadding)
                            end.linkTo(parent.end, margin = verticalPadding)
                            bottom.linkTo(moreInfo.top)
                        },
                )

                // On folded devices the row's end margin equals the texts' margin; otherwise it is
                // the no_padding dimension.
                val rowPadding =
                    if (isDeviceFolded()) verticalPadding else dimensionResource(id = R.dimen.no_padding)
                // The row has its own clickable, which calls onItemClick with the same
                // expandedState value as the surrounding block. It is pinned to the bottom end of
                // the block.
                Row(
                    modifier = Modifier
                        .clickable(onClick = { onItemClick(expandedState.value) })
                        .constrainAs(moreInfo) {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = rowPadding)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.more_info_button_label),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1
                    )
                    // The icon follows the label in the row, sized by icon_size_medium and tinted
                    // with IconTintColor; its contentDescription is an empty string.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_application_data),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_medium)),
                        tint = IconTintColor,
                    )
                }
            }
        }
    }
}
