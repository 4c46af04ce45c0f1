/*
 * Draws a card holding an optional title with a tooltip, and below it a grid of IconTextDetails
 * cells built from itemList, with dividers between the cells. The column count comes from the item
 * count, and items fill the rows left to right in list order. Rows are separated by spacers and
 * full-width dividers. Columns are separated by 1dp vertical dividers. When clickable is true,
 * tapping a cell maps that item's legend type string to a LegendTypeModel constant and hands it to
 * onLegendSelected.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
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
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.dividerColor
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

/**
 * The clickable flag drives both the title's ItemTitleSection and every cell's click handler.
 * iconSize is only read on tablets.
 */
@Composable
fun GridTitleBox(
    modifier: Modifier = Modifier,
    itemList: List<IconTextDetailsDisplayModel>,
    titleResId: Int?,
    clickable: Boolean,
    iconSize: Int? = null,
    onLegendSelected: ((LegendTypeModel) -> Unit)? = null
) {
    // halfMarginSize sets the card's vertical padding, the title's start and top padding, the
    // grid's vertical padding and every spacer.
    val marginSize = dimensionResource(id = R.dimen.margin_size)
    val halfMarginSize = dimensionResource(id = R.dimen.half_margin_size)
    // The layout holds a single constrained child. It exists only to pin the card to the parent's
    // start, top and end.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val verticalContentHomeBox = createRef()
        BoxCardContainer(
            modifier = Modifier.constrainAs(verticalContentHomeBox) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // fillToConstraints stretches the card between the linked start and end. Without
                // it the card would wrap its content.
                width = Dimension.fillToConstraints
            },
            padding = PaddingValues(
                horizontal = dimensionResource(id = R.dimen.horizontal_margin),
                vertical = halfMarginSize
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title row is composed only when titleResId is non-null. A null value starts
                // the card directly with the grid.
                titleResId?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = halfMarginSize, top = halfMarginSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ItemTitleSection(
                            titleResId = titleResId,
                            tooltipResId = R.string.grid_title_tooltip,
                            arrowOrientation = ArrowOrientation.BOTTOM,
                            clickable = clickable,
                            iconSize = if (isTablet()) {
                                // On tablets a given iconSize is divided by getDensity() and
                                // truncated. For example, 60 with a density of 2.0 becomes 30. A
                                // null iconSize falls back to 20.
                                iconSize?.let { (it / getDensity()).toInt() } ?: 20
                            } else {
                                // Phones always use 20 and ignore iconSize.
                                20
                            }
                        )
                    }
                }
                // Six items give three columns and five items give two. An empty list also gives
                // three, because 0 % 3 is 0. Three columns are therefore chosen only when every
                // row is full.
                val columnCount = if (itemList.size % 3 == 0) 3 else 2
                // This is ceiling division. Five items in two columns give (5 + 1) / 2 = 3 rows,
                // with a lone cell in the last row. An empty list gives zero rows, so only the
                // padding and the final spacer remain.
                val rowCount = (itemList.size + columnCount - 1) / columnCount
                Column(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = halfMarginSize),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    (0 until rowCount).forEach { row ->
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Max),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            (0 until columnCount).forEach { column ->
                                val itemC =
                                    itemList.getOrNull(row * columnCount + column) ?: return@forEach
                                // In a three-column row this divider sits between the first and
                                // second cells. Its fillMaxHeight, inside a row sized by
                                // IntrinsicSize.Max, matches the tallest cell.
                                if (columnCount == 3 && column == 1) {
                                    Divider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .fillMaxHeight(),
                                        color = dividerColor
                                    )
                                }
                                // Each cell takes an equal weighted share of the row. Only the
                                // dividers have a fixed 1dp width.
                                Column(
                                    modifier = Modifier.weight(1f / columnCount),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Aquí se coloca la función IconTextDetails en el Column
                                    IconTextDetails(
                                        modifier = Modifier
                                            .clickable(enabled = clickable) {
                                                // Nothing is reported when the legend type is null
                                                // or names no LegendTypeModel constant. When
                                                // clickable is false the click is disabled and this
                                                // is never reached.
                                                LegendTypeModel.values()
                                                    .firstOrNull { it.name == itemC.legend.type }
                                                    ?.let { onLegendSelected?.invoke(it) }
                                            }
                                            .fillMaxWidth(),
                                        data = itemC
                                    )
                                }
                                // column is always below columnCount, so this checks column 1 of
                                // three or column 0 of two. Missing positions return from the loop
                                // before reaching here. A lone item in the last row of a
                                // two-column grid is still followed by this divider.
                                if ((columnCount == 3 && column % columnCount == 1) || (columnCount == 2 && column % columnCount == 0)) {
                                    Divider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .fillMaxHeight(),
                                        color = dividerColor
                                    )
                                }
                            }
                        }
                        // Solo coloca el Divider y espacios si no es la última fila
                        if (row < rowCount - 1) {
                            // The spacers around the divider give halfMarginSize gaps above and
                            // below each row separator.
                            Spacer(modifier = Modifier.size(halfMarginSize))
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = dividerColor
                            )
                            Spacer(modifier = Modifier.size(halfMarginSize))
                        }
                    }
                }
                // Closes the card with the same half-margin gap used between rows.
                Spacer(modifier = Modifier.size(halfMarginSize))
            }
        }
    }
}
