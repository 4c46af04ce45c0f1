/*
 * Renders a ski call-to-action group as a card of capped width. The card holds a heading, a
 * two-column grid of the group's items, a line combining the last update and the source, a divider
 * and a CTA block. Nested ConstraintLayouts stack these pieces by chaining each reference's top to
 * the bottom of the one before it. CTA clicks go to the caller first and are then reported as a
 * tracking event built from the clicked model's id, while dismissals pass straight through. Each
 * of the three callbacks is optional, and a null one is simply skipped.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

@Composable
fun SkiCtaGroupBox(
    modifier: Modifier,
    group: BoxDisplayModel.SkiCtaGroup,
    onCtaClick: ((BoxDisplayModel) -> Unit)?,
    onDismiss: ((BoxDisplayModel) -> Unit)?,
    onTrackEvent: ((EventTrackDisplayModel) -> Unit)?,
) {
    // The value read into padding serves as the top padding of the inner layout. It is also the
    // horizontal inset of the heading, the grid, the info line and the CTA block, so changing it
    // moves all of them together.
    val maxWidthItem = dimensionResource(id = R.dimen.width_box_right_widget_card)
    val padding = dimensionResource(id = R.dimen.space_x4)
    val paddingVertical = dimensionResource(id = R.dimen.space_x6)
    val paddingVerticalItem = dimensionResource(id = R.dimen.space_x7)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val container = createRef()
        BoxCardContainer(
            modifier = Modifier
                .constrainAs(container) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // With fillToConstraints the card stretches between the parent's edges, and
                    // atMost stops it at maxWidthItem. Because both sides are linked, a card
                    // narrower than its parent sits centred.
                    width = Dimension
                        .fillToConstraints
                        .atMost(maxWidthItem)
                },
            shape = RoundedCornerShape(
                dimensionResource(R.dimen.radius_x2_5)
            ),
            paddingValues = PaddingValues(dimensionResource(id = R.dimen.space_x8)),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(top = padding)
                    .fillMaxSize()
            ) {
                // The subTitle reference holds the heading text, and the title reference holds the
                // last-update and source line further down.
                val (content, title, subTitle) = createRefs()
                val (divider, cta) = createRefs()

                Text(
                    modifier = Modifier
                        .constrainAs(subTitle) {
                            start.linkTo(parent.start, padding)
                            end.linkTo(parent.end, padding)
                            top.linkTo(parent.top)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.content_detail_description),
                    style = MaterialTheme.typography.h2,
                )

                // The horizontal padding comes before constrainAs, so the grid inside keeps clear
                // of the card edges even though the Column spans the parent from start to end.
                Column(
                    modifier = Modifier
                        .padding(horizontal = padding, vertical = 0.dp)
                        .constrainAs(content) {
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(subTitle.bottom, paddingVertical)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The grid's height is bounded by two dimension resources. When the items need
                    // more room than the upper bound, LazyVerticalGrid scrolls them inside that
                    // box and does not push the info line down.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(
                                min = dimensionResource(id = R.dimen.height_space_x24),
                                max = dimensionResource(id = R.dimen.height_space_x23),
                            )

                    ) {
                        // Each entry in group.items becomes one cell, and the first argument is
                        // always null. An empty list leaves the grid blank, but it still takes up
                        // its minimum height.
                        items(group.items) {
                            IconTextDetailHorizontalItem(null, it)
                        }
                    }
                }

                // "last update: x | source: y", dropping whichever part is empty
                val lastUpdate = group.lastUpdate
                // The base text always starts with the last-update label. For example, lastUpdate
                // "10:00" with source "Station" gives the last-update label plus ": 10:00 | "
                // followed by the source label and ": Station".
                var title2 = stringResource(R.string.content_detail_last_update) + ": " + lastUpdate
                val source = group.source
                // stringResource is called only when a source exists, and the elvis turns a
                // missing source into an empty string so the checks below can use isEmpty.
                val sourceText = if (source == null) {
                    null
                } else {
                    stringResource(id = R.string.content_detail_source) + ": " + source
                } ?: ""
                // If lastUpdate has text but the source is missing, title2 keeps only the labelled
                // update. If both are empty, title2 becomes "" and the Text still takes its place
                // in the layout.
                if (lastUpdate.isNotEmpty() && sourceText.isNotEmpty()) {
                    title2 = "$title2 | $sourceText"
                } else if (lastUpdate.isEmpty()) {
                    title2 = sourceText
                }
                Text(
                    modifier = Modifier
                        .constrainAs(title) {
                            start.linkTo(parent.start, padding)
                            // The info line has no end constraint, so it is only as wide as its
                            // text, and it sits directly under the grid with no gap.
                            top.linkTo(content.bottom)
                        },
                    text = title2,
                    color = getColorFromAttr(R.attr.colorOnSurfaceVariant),
                    style = secondaryTypography.body1,
                )

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(divider) {
                            // The divider is constrained only at the top, and fillMaxWidth gives
                            // its width. The paddingVerticalItem margin separates it from the info
                            // line.
                            top.linkTo(title.bottom, paddingVerticalItem)
                        },
                    isRegular = true
                )

                val ctaListModel = group.ctaList
                val ctaTitle = stringResource(id = R.string.see_more)
                // The block is labelled with the see_more string. showDivider is false because the
                // divider above already separates it. onDismiss is forwarded unchanged, and
                // onCtaShown is null, so no shown callback fires.
                CtaGroupBoxLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(cta) {
                            start.linkTo(parent.start, padding)
                            end.linkTo(parent.end, padding)
                            top.linkTo(divider.bottom)
                        },
                    title = ctaTitle,
                    ctaList = ctaListModel,
                    showDivider = false,
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen.radius_x8)
                    ),
                    paddingValues = PaddingValues(dimensionResource(id = R.dimen.radius_x8)),
                    onClickCta = { model ->
                        onCtaClick?.invoke(model)

                        onTrackEvent?.invoke(
                            EventTrackDisplayModel(
                                event = "click",
                                name = "access",
                                interactionAction = "access_detail_info",
                                productView = "activities",
                                interactionProfileType = "ski",
                                interactionActionDetail = "detail",
                                interactionDestination = "access_detail_info_" + model.id,
                                interactionActionName = model.id
                            )
                        )
                    },
                    onDismiss = onDismiss,
                    onCtaShown = null
                )
            }
        }
    }
}
