/*
 * Shows a bottom sheet that lists warning types and sends the one the user taps back to the
 * previous navigation destination. ComposeContent collects the view model's state and draws a
 * title row with a close button, a divider and a lazy list of rows built by FilterWarning. A tap
 * writes a SelectedWarningDisplayModel into the view model's mutable uiState. The LaunchedEffect
 * keyed on that selection then wraps it in a Bundle and sets it as the "warningType" navigation
 * result. getWarningParam turns the fragment's "warningType" argument into a
 * FilterWarningBundleParam for the base fragment.
 */
package es.zenritec.warnings.presentation.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.extensions.asSerializable
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.UnselectedColor
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.setNavigationResult
import es.zenritec.coretemp.presentation.model.display.common.WarningTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterWarningBundleParam
import es.zenritec.coretemp.presentation.model.filter.SelectedWarningDisplayModel
import es.zenritec.warnings.R
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class CustomFilterWarningsBottomSheetDialog :
    LocationBottomSheetFragment<CustomFilterWarningBottomSheetViewModel>() {

    @Composable
    override fun ComposeContent() {
        EltScreen {
            // Each emission of uiStateFlow recomposes this content, and collection pauses while
            // the lifecycle is below STARTED, so a selection made in the background is delivered
            // once the sheet is visible again.
            val model by viewModel.uiStateFlow.collectAsStateWithLifecycle()
            val dimension16 = dimensionResource(R.dimen._16sdp)
            // The effect reruns only when selectedWarningType changes, so recompositions caused by
            // other state fields do not send the result again. A null selection sends nothing.
            LaunchedEffect(model.selectedWarningType) {
                model.selectedWarningType?.let {
                    val bundle = Bundle()
                    // The Bundle key and the navigation result key are both "warningType", so the
                    // receiver has to read the result as a Bundle and then pull this key out of
                    // it.
                    bundle.putSerializable("warningType", it.asSerializable())
                    findNavController().setNavigationResult("warningType", bundle)
                }
            }
            Column(
                modifier = Modifier
                    // theme color attribute used as the sheet background
                    .background(getColorFromAttr(2130969067))
                    .fillMaxWidth()
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // These refs link the title to the close button so the two share the top row.
                    val (title, close) = createRefs()

                    Text(
                        text = stringResource(id = R.string.filter_custom_alerts_page_title),
                        modifier = Modifier
                            .constrainAs(title) {
                                start.linkTo(parent.start, dimension16)
                                top.linkTo(parent.top, dimension16)
                                // The title ends where the button starts and fills that space, so
                                // a long title keeps to the width left of the button and does not
                                // run under it.
                                end.linkTo(close.start)
                                width = Dimension.fillToConstraints
                            },
                        color = MaterialTheme.colors.onSurface,
                        style = AppTypography.h2,
                    )

                    IconButton(
                        onClick = { dismiss() },
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._48sdp))
                            .constrainAs(close) {
                                end.linkTo(parent.end, dimension16)
                                top.linkTo(parent.top, dimension16)
                            },
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSurface,
                        )
                    }
                }
                CustomDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._24sdp)),
                    showDivider = true
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // No item key is given, so rows are tracked by position in model.warnings.
                    items(model.warnings) {
                        FilterWarning(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // update applies the copy atomically against the latest state,
                                    // so only selectedWarningType changes. The warnings list and
                                    // each row's selected flag are left as they are, and the
                                    // LaunchedEffect above reacts to this write.
                                    viewModel.uiState.update { state ->
                                        state.copy(
                                            selectedWarningType = SelectedWarningDisplayModel(
                                                it.warningType
                                            )
                                        )
                                    }
                                },
                            model = it
                        )
                    }
                }
            }
        }

    }

    /**
     * Draws one fixed-height row: the warning name on the left, a round selection icon on the
     * right and a divider along the bottom edge.
     */
    @Composable
    fun FilterWarning(modifier: Modifier, model: WarningTypeDisplayModel) {
        ConstraintLayout(modifier = modifier) {
            val (box, divider) = createRefs()
            val horizontalPadding = dimensionResource(id = R.dimen._12sdp)

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen._52sdp))
                    .padding(horizontal = horizontalPadding)
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            ) {

                val (text, icon) = createRefs()
                Text(
                    text = stringResource(id = model.nameRes),
                    modifier = Modifier
                        .constrainAs(text) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The name stops 12sdp before the icon and wraps within that width
                            // instead of overlapping the icon.
                            end.linkTo(icon.start, horizontalPadding)
                            width = Dimension.fillToConstraints
                        },
                    color = MaterialTheme.colors.onSurface,
                    style = AppTypography.h3,
                )
                // A 48sdp circle clipped around the icon gives it the same touch size as the close
                // button. The whole row handles the click, not this box.
                Box(
                    modifier = Modifier
                        .constrainAs(icon) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .clip(CircleShape)
                        .size(dimensionResource(id = R.dimen._48sdp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = if (model.selected) R.drawable.ic_item_selected_filled else R.drawable.ic_item_select),
                        contentDescription = null,
                        tint = if (model.selected) MaterialTheme.colors.primary else UnselectedColor,
                    )
                }
            }
            // The divider is linked to the bottom of the outer layout so that it separates
            // consecutive rows.
            CustomDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                showDivider = true
            )
        }
    }

    /**
     * Returns null when the fragment has no arguments. When the arguments lack "warningType",
     * getString returns its supplied default instead of null, so a param is still built.
     */
    override fun getWarningParam(): Any? {
        return arguments?.let {
            FilterWarningBundleParam(it.getString("warningType", ""))
        }
    }
}
