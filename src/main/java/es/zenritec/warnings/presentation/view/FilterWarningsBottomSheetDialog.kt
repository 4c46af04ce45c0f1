/*
 * A bottom-sheet dialog lists warning types from its view model's state, lets the user tap one,
 * and hands the chosen type back to the previous navigation destination. Content collects uiState
 * and draws a title row with a close button above a LazyColumn of FilterWarning rows. Tapping a
 * row calls viewModel.onWarningTypeSelected. When uiState.selectedWarningType becomes non-null, a
 * LaunchedEffect turns it into JSON and stores it under "warningType" on the previous back-stack
 * entry. getScreenArgs turns the incoming "warningType" argument into a FilterWarningBundleParam.
 */
package es.zenritec.warnings.presentation.view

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
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.theme.InactiveIcon
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue
import es.zenritec.coretemp.presentation.model.display.common.WarningTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterWarningBundleParam
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.viewmodel.FilterWarningBottomSheetViewModel

/**
 * Hilt injects this dialog. Its base class is typed with FilterWarningBottomSheetViewModel, and
 * getScreenArgs and Content override members that the base declares.
 */
@AndroidEntryPoint
class FilterWarningsBottomSheetDialog : Hilt_FilterWarningsBottomSheetDialog<FilterWarningBottomSheetViewModel>() {

    /**
     * Draws one row: a fixed-height line with the label on the left and a check icon on the right,
     * plus a divider linked to the bottom. The caller's modifier goes on the outer layout, so a
     * clickable passed in covers the whole row, divider included.
     */
    @Composable
    fun FilterWarning(modifier: Modifier, model: WarningTypeDisplayModel) {
        ConstraintLayout(modifier = modifier) {

            val (row, divider) = createRefs()
            val rowHeight = dimensionResource(id = R.dimen.filter_warning_item_height)
            val margin = dimensionResource(id = R.dimen.base_margin)

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .padding(horizontal = margin)
                    .constrainAs(row) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            ) {
                val (text, icon) = createRefs()

                Text(
                    text = stringResource(id = model.labelResId),
                    modifier = Modifier.constrainAs(text) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // The text ends a margin before the icon and uses fillToConstraints. Its
                        // width is the space between the row's start and the icon, so a long label
                        // wraps instead of running under the icon.
                        end.linkTo(icon.start, margin)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    },
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h3
                )

                // The box is clipped to a circle and sized to default_icon_size, and the icon is
                // centred inside it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .constrainAs(icon) {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .clip(CircleShape)
                        .size(dimensionResource(id = R.dimen.default_icon_size))
                ) {
                    // model.selected picks both the drawable and the tint. True gives uncheckbox
                    // with the primary colour, and false gives uncheckbox_off with InactiveIcon.
                    Icon(
                        painter = painterResource(
                            id = if (model.selected) R.drawable.uncheckbox
                            else R.drawable.uncheckbox_off
                        ),
                        contentDescription = null,
                        tint = if (model.selected) MaterialTheme.colors.primary else InactiveIcon
                    )
                }
            }

            CustomDivider(
                Modifier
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
     * Returns null when the dialog has no arguments bundle. A bundle without "warningType" gives
     * an empty type rather than null.
     */
    override fun getScreenArgs() = arguments?.let {
        FilterWarningBundleParam(
            type = it.getString("warningType") ?: ""
        )
    }

    @Composable
    override fun Content() {
        EltScreen {
            // collectAsState recomposes Content on every new uiState. That redraws the rows'
            // selection icons and re-checks the effect below.
            val uiState by viewModel.uiState.collectAsState()
            val margin = dimensionResource(id = R.dimen.base_margin)

            // Once a warning type is picked, hand it back to the previous screen
            LaunchedEffect(uiState.selectedWarningType) {
                // The effect is keyed on selectedWarningType, so it reruns only when that value
                // changes, not on every recomposition. A null selection writes nothing. The
                // back-stack key and the bundle key are both "warningType", and the value stored
                // is the string from toJson2. The screen that reads the result must use these same
                // keys and parse that JSON.
                uiState.selectedWarningType?.let { selected ->
                    findNavController().setPreviousBackStackValue(
                        "warningType",
                        Bundle().apply {
                            putSerializable("warningType", selected.toJson2())
                        }
                    )
                }
            }

            Column {
                // Header row: the title starts one margin from the left and stretches up to the
                // start of the close button, so the two never overlap.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

                    val (title, close) = createRefs()

                    Text(
                        text = stringResource(R.string.all_label_warning_type),
                        modifier = Modifier.constrainAs(title) {
                            end.linkTo(close.start)
                            start.linkTo(parent.start, margin)
                            top.linkTo(parent.top, margin)
                            width = Dimension.fillToConstraints
                        },
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h2
                    )

                    // Closing only dismisses the sheet. Unlike a row tap, it sets no selection and
                    // writes nothing to the back stack.
                    IconButton(
                        onClick = {
                            dismiss()
                        },
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.default_icon_size))
                            .constrainAs(close) {
                                end.linkTo(parent.end, margin)
                                top.linkTo(parent.top, margin)
                            },
                    ) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = null
                        )
                    }
                }

                LazyColumn {
                    // Each warning model becomes one full-width row. A tap sends that model to the
                    // view model, and the resulting selection comes back through uiState rather
                    // than being tracked here.
                    items(uiState.warnings) { model ->
                        FilterWarning(
                            Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.onWarningTypeSelected(model) },
                            model
                        )
                    }
                }
            }
        }
    }

}
