/*
 * Renders one list row for a point of interest: a constraint layout holds a centred column (icon,
 * bold name, region line) above a divider pinned to the bottom. The column is bounded by the
 * parent's top and the divider's top, so the divider keeps its own height and the column takes the
 * rest. A foreign item shows a flag drawable looked up from its country region, with a placeholder
 * as fallback. Any other item shows a type icon tinted with the primary text colour. A null model
 * yields no icon and empty texts.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.core.presentation.extensions.findGlobalRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.getDrawableResId
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

@Composable
fun LocationPoiItem(
    modifier: Modifier,
    model: PoiDisplayModel?
) {
    val startMargin = dimensionResource(id = R.dimen.horizontal_margin)
    // The end margin reads the vertical margin dimension, and the same value pads the name text
    // above and below.
    val endMargin = dimensionResource(id = R.dimen.vertical_margin)
    // The caller's modifier is extended with a minimum height, so the row can grow for long text
    // but never shrinks below the item height.
    modifier.defaultMinSize(minHeight = dimensionResource(id = R.dimen.location_poi_item_height))
        .let { mod ->
            ConstraintLayout(modifier = mod) {
                val (divider, column) = createRefs()
                Column(
                    modifier = Modifier.constrainAs(column) {
                        top.linkTo(parent.top)
                        bottom.linkTo(divider.top)
                        start.linkTo(parent.start, startMargin)
                        end.linkTo(parent.end, endMargin)
                        // Both dimensions fill the space between the links, which lets the
                        // column's centred arrangement centre its content vertically within the
                        // row.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Comparing with true treats a null model or a null flag as not foreign. If
                    // the region list, its country region or that region's id is null, the
                    // placeholder drawable is used.
                    val icon = if (model?.isForeign == true) {
                        model.regionList?.findCountryRegion()?.id?.let { LocalContext.current.getDrawableResId(it) }
                            ?: R.drawable.ic_flag_placeholder
                    } else {
                        // A null model or a null type leaves the icon null.
                        model?.type?.let { PoiHelper.getPoiIconResId(it) }
                    }

                    // When the icon is null, the image is skipped entirely and the name text moves
                    // to the top of the centred group.
                    icon?.run {
                        Image(
                            modifier = Modifier.size(dimensionResource(id = R.dimen.poi_icon_size)),
                            painter = painterResource(this),
                            contentDescription = null,
                            colorFilter = if (model?.isForeign == false) {
                                ColorFilter.tint(
                                    getColorFromAttr(R.attr.textColorPrimary)
                                )
                            } else {
                                null
                            }
                        )
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = endMargin,
                                bottom = endMargin
                            ),
                        text = model?.name.orEmpty(),
                        style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold),
                        color = MaterialTheme.colors.onPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    // Names are tried in order: region, then global region, then country region.
                    // For example, a list with only a country region shows that country's name,
                    // and a null list gives an empty string.
                    val locationAndPoiType = model?.regionList?.findRegion()?.name
                        ?: model?.regionList?.findGlobalRegion()?.name
                        ?: model?.regionList?.findCountryRegion()?.name.orEmpty()

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = locationAndPoiType,
                        style = secondaryTypography.body1,
                        color = MaterialTheme.colors.onPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

                // The divider spans the full width at the bottom edge and serves as the column's
                // bottom anchor.
                HorizontalDivider(
                    modifier = Modifier.constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                    false,
                    color = MaterialTheme.colors.surface
                )
            }
        }
}
