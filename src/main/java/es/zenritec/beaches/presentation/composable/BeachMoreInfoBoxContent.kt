/*
 * Lays out an info box's content inside a ConstraintLayout as three vertically chained pieces: a
 * title, a bounded-height lazy list of items ending in a divider, and an optional footer link. The
 * list is pinned between the title's bottom and the footer's top. The footer exists only when a
 * municipality web address is present, and it passes that address to the click callback.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel

@Composable
internal fun ConstraintLayoutScope.BeachMoreInfoBoxContent(
    info: BeachInfoBoxTypeDisplayModel.Info,
    padding: Dp,
    onClick: ((String) -> Unit)?
) {
    // References must be created before constrainAs uses them, since the list's constraints point
    // at both the title and the footer.
    val (title, list, footer) = createRefs()
    val items = info.items
    Text(
        text = stringResource(id = info.titleRes),
        modifier = Modifier.constrainAs(title) {
            this.top.linkTo(parent.top, margin = padding)
            this.start.linkTo(parent.start, margin = padding)
            this.end.linkTo(parent.end, margin = padding)
            // Filling to constraints lets a long title wrap inside the side margins instead of
            // overflowing.
            width = Dimension.fillToConstraints
        },
        style = MaterialTheme.typography.h2
    )
    items.run {
        // With three items the list may range from 193dp to 241dp tall; the extra 1dp matches the
        // default Material Divider thickness of the trailing item.
        LazyColumn(
            // Height bounds scale with the number of items shown
            modifier = Modifier
                .heightIn(max = 80.dp * size + 1.dp, min = 64.dp * size + 1.dp)
                .constrainAs(list) {
                    this.top.linkTo(title.bottom, margin = padding)
                    this.start.linkTo(parent.start)
                    this.bottom.linkTo(footer.top)
                    this.end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            // Inside run, size and this@run[it] refer to the item list, so one BeachMoreInfoItem
            // is emitted per entry, looked up by index.
            items(size) {
                BeachMoreInfoItem(Modifier.padding(horizontal = padding), this@run[it])
            }
            item {
                Divider()
            }
        }
    }
    // With no municipality web address the footer is skipped entirely; with one, a tap forwards
    // the address to onClick, and nothing happens when onClick is null.
    info.municipalityWeb?.let { url ->
        Box(
            modifier = Modifier
                .clickable { onClick?.invoke(url) }
                .constrainAs(footer) {
                    this.bottom.linkTo(parent.bottom)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.padding(padding),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.smallest_padding)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.see_more_info),
                    style = MaterialTheme.typography.body1
                )
                // A null content description leaves the icon decorative, so accessibility services
                // announce only the see-more text.
                Icon(
                    painter = painterResource(id = R.drawable.expand),
                    contentDescription = null,
                    modifier = Modifier.size(
                        dimensionResource(id = R.dimen.icon_smallest_size)
                    ),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}
