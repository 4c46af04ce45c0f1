/*
 * Draws a card holding an optional title row and a two-column lazy grid of icon-and-text detail
 * items. The card sits in a ConstraintLayout that spans the full width, and its own width is
 * capped at a dimension resource, so on wide screens it stays centered at that width. The caller's
 * items list goes straight into the grid, and each entry becomes one IconTextDetailHorizontalItem.
 * The shadow flag only switches the card's elevation between a dimension resource and zero.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.skydoves.balloon.ArrowOrientation
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.ItemTitleSection
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel

/**
 * The title is a string resource id, and null drops the title row. The modifier is applied to the
 * outer layout, which is then widened to full width.
 */
@Composable
fun GridIconTextDetailBox(
    modifier: Modifier,
    items: ArrayList<IconTextDetailsDisplayModel>,
    title: Int? = null,
    shadowEnabled: Boolean = true,
    contentPadding: PaddingValues
) {

    val maxWidth = dimensionResource(id = R.dimen.width_xlarge_grid)
    // This one value serves as the title row's start and top inset and as the grid's padding on
    // both axes.
    val padding = dimensionResource(id = R.dimen.padding_xsmall)
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // Only the card needs a reference, because it is the single constrained child.
        val boxRef = createRef()

        BoxCardContainer(
            modifier = Modifier
                .constrainAs(boxRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The width fills the space between start and end, but never more than
                    // maxWidth; if the parent is wider, the card is held at maxWidth and centered
                    // by the two side links.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
            elevation = if (shadowEnabled) dimensionResource(id = R.dimen.dim_8) else 0.dp,
            contentPadding = contentPadding
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row is emitted only when a title id was given, and that id reaches
                // ItemTitleSection as it.
                title?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = padding,
                                top = padding
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tablets leave the size unset and fall back to the default of 20
                        val titleSize: Int? = if (isTablet()) null else 20
                        ItemTitleSection(
                            titleResId = it,
                            tooltipResId = 2132084706,
                            arrowOrientation = ArrowOrientation.BOTTOM,
                            tooltipTint = titleSize ?: 20
                        )
                    }
                }
                // With a fixed two-column layout, items fill row by row, so five items make three
                // rows and the last row has one cell. The height range gives the grid a bounded
                // size inside the column, and content taller than the max scrolls within the grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = dimensionResource(id = 2131166968), max = dimensionResource(id = 2131166967)),
                    contentPadding = PaddingValues(padding, padding),
                ) {
                    // No keys are given, so the grid tracks items by position.
                    items(items) { item ->
                        IconTextDetailHorizontalItem(Modifier, item)
                    }
                }
            }
        }
    }
}
