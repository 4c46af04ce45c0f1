/*
 * Draws a reservoir card whose header and body switch between a loading placeholder, the reservoir
 * figures and an error. BaseReservoirBox runs the optional runner action once and builds a
 * remembered callback that sends a BackClick event with the url to the view model. It hands that
 * callback to BaseContent as onStart, then leaves layout to BaseReservoirBoxContent. That function
 * places a width-capped card in a ConstraintLayout. From the loading flag and the wrap model it
 * chooses what to compose: shimmer, the content slot inside ReservoirContentInfo, or the error
 * slot.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BaseContent
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.BaseReservoirViewModel
import es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel

@Composable
fun BaseReservoirBox(
    modifier: Modifier,
    title: String,
    url: String,
    showHeader: Boolean,
    wrapModel: WrapDisplayModel<ReservoirDisplayModel>?,
    viewModel: BaseReservoirViewModel,
    runnerAction: (() -> Unit)?,
    shimmer: @Composable () -> Unit,
    error: @Composable (ErrorDisplayModel) -> Unit,
    content: @Composable (ReservoirDisplayModel) -> Unit,
) {
    // Keyed on Unit, so the runner action fires once when the box enters composition and not again
    // on recomposition; a null action is skipped.
    LaunchedEffect(Unit) {
        runnerAction?.invoke()
    }
    // Remembered per view model and url, so the same lambda is reused across recompositions and
    // rebuilt only when either changes, keeping the BackClick event tied to the current url.
    val actionRunner: () -> Unit = remember(viewModel, url) {
        {
            viewModel.onEvent(
                ReservoirViewModelAction.BackClick(
                    url = url
                )
            )
        }
    }

    BaseContent(
        onStart = actionRunner
    ) {
        // Any view model other than ReservoirCommunityBoxViewModel gets the small header.
        // showHeader is passed as isLoading, so true here shows the placeholder and shimmer
        // instead of the title and data.
        BaseReservoirBoxContent(
            modifier = modifier,
            title = title,
            isSmall = viewModel !is ReservoirCommunityBoxViewModel,
            isLoading = showHeader,
            wrapModel = wrapModel,
            shimmer = shimmer,
            error = error,
            content = content
        )
    }
}

@Composable
fun BaseReservoirBoxContent(
    modifier: Modifier = Modifier,
    title: String,
    isSmall: Boolean,
    isLoading: Boolean,
    wrapModel: WrapDisplayModel<ReservoirDisplayModel>?,
    shimmer: @Composable () -> Unit,
    error: @Composable (ErrorDisplayModel) -> Unit,
    content: @Composable (ReservoirDisplayModel) -> Unit
) {
    // Upper bound for the card width, applied through the constraint below.
    val maxWidth = dimensionResource(id = R.dimen.width_max)
    val paddingNormal = dimensionResource(id = R.dimen.padding_normal)
    val finalModifier = modifier
        .fillMaxWidth()
    ConstraintLayout(
        modifier = finalModifier
    ) {
        val cardContainer = createRef()
        val shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.margin_large)
        )
        val padding = PaddingValues(dimensionResource(id = R.dimen.padding_extra_large))
        val cardModifier = Modifier.constrainAs(cardContainer) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)

            // Both horizontal edges are linked to the parent, so the card stretches to the parent
            // width but stops at width_max; on a wider parent it stays at width_max, centred
            // between the links.
            width = Dimension.fillToConstraints.atMost(maxWidth)
        }

        BoxCardContainer(
            modifier = cardModifier,
            padding = padding,
            shape = shape
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // For example, the community box (isSmall false) reserves 54.dp of height here,
                // and every other box reserves 27.dp.
                if (isLoading) {
                    // Placeholder in the place of the title while loading
                    Spacer(
                        modifier = Modifier
                            .padding(
                                horizontal = paddingNormal,
                                vertical = paddingNormal
                            )
                            .fillMaxWidth()
                            .height(if (!isSmall) 54.dp else 27.dp)
                            .composedWithFlag()
                    )
                } else {
                    // The title is capped at two lines and ends in an ellipsis, followed by a
                    // divider and a fixed gap before the body.
                    Text(
                        modifier = Modifier.padding(
                            horizontal = paddingNormal,
                            vertical = paddingNormal
                        ),
                        text = title,
                        style = MaterialTheme.typography.h2,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    HorizontalDivider(
                        Modifier
                            .fillMaxWidth(),
                        true
                    )
                    Spacer(
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.margin_big_small)
                        )
                    )
                }
                // Same flag as the header check, so the placeholder and the shimmer always appear
                // together.
                if (isLoading) {
                    shimmer()
                } else {
                    when {
                        // Data is checked before error, so a wrap model that reports both renders
                        // the data, and one that reports neither leaves the body empty.
                        WrapHelper.hasData(wrapModel) -> {
                            val model = wrapModel?.displayModel
                            // Even when data is reported, a null display model draws nothing.
                            if (model != null) {
                                // The display model's figures feed ReservoirContentInfo, and the
                                // caller's content slot is composed inside it with the same model.
                                ReservoirContentInfo(
                                    percent = model.percentage,
                                    waterStored = model.waterStored,
                                    capacity = model.totalCapacity,
                                    topItem = model.averageTenYears,
                                    bottomItem = model.annualAverage
                                ) {
                                    content(model)
                                }
                            }
                        }
                        WrapHelper.hasError(wrapModel) -> {
                            if (wrapModel != null) {
                                // The error slot is called only when the wrap model carries a
                                // non-null error.
                                wrapModel.error?.let { it1 -> error(it1) }
                            }
                        }
                    }

                }
            }
        }
    }
}
