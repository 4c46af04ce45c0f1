/*
 * Shows a bottom sheet listing sort options and returns the option the user taps to the screen
 * below it. Content reads the view model's uiState and draws a header with a title and a close
 * button, then one RoundButtonItem row for each entry of uiState.dataList. A row tap first sends
 * an analytics event, unless the current filter is a warnings or reservoirs filter. It then writes
 * the chosen order and type as JSON to the previous back-stack entry under SORT_INFO and dismisses
 * the sheet. getScreenArgs parses the incoming SORT_INFO argument string with Gson.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog

import android.os.Bundle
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.fragment.findNavController
import app.presentation.callbacks.BottomComposeSheetCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.InactiveIconColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment
import es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel

/**
 * A [BaseBottomComposeSheetDialogFragment] class that view contents of the dialog.
 * The data-related handling is implemented in the [RoundButtonBottomSheetViewModel].
 */
@AndroidEntryPoint
class RoundButtonBottomSheetDialog: Hilt_RoundButtonBottomSheetDialog<RoundButtonBottomSheetViewModel>() {

    /**
     * collectAsState turns the view model's flow into Compose state, so this recomposes whenever
     * uiState emits, and the header and the list both read from the same snapshot.
     */
    @Composable
    override fun Content() {
        TransparentScreen(content = {
            val uiState by viewModel.uiState.collectAsState()
            val margin = dimensionResource(R.dimen.space_8)

            Column {
                // The close button is pinned to the top-end corner, and the title spans from the
                // start margin up to the button's start edge, so a long title cannot run under the
                // button.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (title, closeButton) = createRefs()

                    // The title text switches on uiState.isWarning, so the same sheet serves both
                    // the warning list and the ordinary sort list.
                    Text(
                        text = stringResource(if (uiState.isWarning) 2132083477 else 2132084660),
                        modifier = Modifier
                            .constrainAs(title) {
                                end.linkTo(closeButton.start)
                                start.linkTo(parent.start, margin)
                                top.linkTo(parent.top, margin)
                                width = Dimension.fillToConstraints
                            },
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h2
                    )

                    // Closing here sends nothing back to the previous screen; only a row tap
                    // writes a value under SORT_INFO.
                    IconButton(
                        onClick = { dismiss() },
                        modifier = Modifier
                            .size(dimensionResource(2131166637))
                            .constrainAs(closeButton) {
                                end.linkTo(parent.end, margin)
                                top.linkTo(parent.top, margin)
                            }
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }

                // Rows are built lazily, and an empty dataList leaves only the header visible.
                LazyColumn {
                    items(uiState.dataList) { model ->
                        val modifier = Modifier
                            .fillMaxWidth()
                            .clickable {

                                // Most of the event is built from view-model state rather than
                                // from the tapped row; only interactionActionName carries the
                                // row's own sortType.
                                viewModel.run {
                                    // Warning and reservoir filters are not tracked
                                    if (selectedFilter.sortType != "FILTER_WARNINGS" && selectedFilter.sortType != "FILTER_RESERVOIRS") {
                                        // The trailing lambda invokes a BottomComposeSheetCallback
                                        // bound to this dialog with 0, and whatever sendEvent
                                        // returns is passed on to trackScreenView when it is not
                                        // null.
                                        analyticsHelper.sendEvent(
                                            EventTrackDisplayModel(
                                                "click",
                                                "select",
                                                "select_filter_option",
                                                productView = if (selectedSortDisplayModel == "BEACHES") {
                                                    "forecast"
                                                } else {
                                                    "activities"
                                                },
                                                interactionLocation = if (selectedSortDisplayModel == "BEACHES") {
                                                    "beach"
                                                } else {
                                                    // selectedSortDisplayModel "BEACHES" gives
                                                    // productView "forecast" and location "beach", "SKI"
                                                    // gives "activities" and "ski", and any other value
                                                    // gives "activities" and "waterSports".
                                                    if (selectedSortDisplayModel == "SKI") {
                                                        "ski"
                                                    } else {
                                                        "waterSports"
                                                    }
                                                },
                                                interactionActionDetail = "select_filter_option_order",
                                                interactionActionName = model.sortType
                                            )
                                        ) { BottomComposeSheetCallback(this@RoundButtonBottomSheetDialog, 0)() }?.let { trackScreenView(it) }
                                    }

                                }

                                // Hands the chosen option back to the previous screen
                                val bundle = Bundle().apply {
                                    // Only sortOrder and sortType of the tapped row are sent back,
                                    // wrapped in a SelectedOptionDisplayModel and converted with
                                    // toJson2; the row's title and checked state are not included.
                                    putSerializable(
                                        SORT_INFO,
                                        SelectedOptionDisplayModel(model.sortOrder, model.sortType).toJson2()
                                    )
                                }
                                // Sends the bundle to the previous back-stack entry under
                                // SORT_INFO, the same key used for the incoming argument. The
                                // dialog is then closed so the new order is shown right away.
                                findNavController().setPreviousBackStackValue(SORT_INFO, bundle)
                                dismiss()

                            }
                        RoundButtonItem(modifier, model)
                    }
                }
            }

        })
    }

    /**
     * Draws one option row, with the option's title on the left, a round selection icon on the
     * right and a divider at the bottom. The modifier passed in carries the click handler from
     * Content, so a tap anywhere across the full row width selects the option.
     */
    @Composable
    fun RoundButtonItem(
        modifier: Modifier,
        model: SortTypeDisplayModel
    ) {
        ConstraintLayout(
            modifier
        ) {

            val (anchor, divider) = createRefs()
            val itemHeight = dimensionResource(R.dimen.talo_list_item_height)
            val horizontalPadding = dimensionResource(R.dimen.space_4)

            // The inner row is anchored to the outer layout's top-start, takes its fixed height
            // from talo_list_item_height and has space_4 padding on both sides.
            val itemModifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .padding(horizontal = horizontalPadding)
                .constrainAs(anchor) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

            ConstraintLayout(itemModifier) {
                val (title, icon) = createRefs()

                // Linking both top and bottom to the parent centers the title vertically, and
                // fillToConstraints lets it take the width up to space_4 before the icon.
                Text(
                    text = stringResource(model.title),
                    modifier = Modifier
                        .constrainAs(title) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(icon.start, horizontalPadding)
                            top.linkTo(parent.top)
                            width = Dimension.fillToConstraints
                        },
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h3
                )

                // The icon container is clipped to a circle and centered vertically at the row's
                // end, with the icon centered inside it.
                Box(
                    modifier = Modifier
                        .constrainAs(icon) {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .clip(CircleShape)
                        .size(dimensionResource(2131166637)),
                    contentAlignment = Alignment.Center
                ) {
                    // Checked rows use a different drawable, tinted with the theme's primary
                    // color; unchecked rows use InactiveIconColor.
                    Icon(
                        painter = painterResource(if (model.isChecked) 2131231470 else 2131231469),
                        contentDescription = null,
                        tint = if (model.isChecked) MaterialTheme.colors.primary else InactiveIconColor
                    )
                }
            }

            // The divider is linked to the bottom-start of the outer layout so that each row is
            // separated from the next, and the boolean argument is passed to HorizontalDivider as
            // is.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                true
            )
        }
    }

    /**
     * Returns null when there are no arguments, when SORT_INFO is absent, or when the string
     * cannot be parsed; in the last case the error is recorded in Crashlytics before null is
     * returned.
     */
    override fun getScreenArgs(): SelectedSortTypeDisplayModel? {

        return arguments?.getString(SORT_INFO)?.run {
            try {
                gson.fromJson(this, SelectedSortTypeDisplayModel::class.java)
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException is caught, so any other exception thrown while parsing
                // is passed up to the caller.
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    /**
     * Associated companion args.
     * */
    companion object {
        /**
         * The same key is used for the incoming argument read in getScreenArgs and for the result
         * written to the previous back-stack entry, so the screen below must read its result under
         * this same string.
         */
        const val SORT_INFO = "sortInfo"
    }
}
