/*
 * Shows a bottom sheet of sort options, drawn with Compose inside a view-binding layout, and
 * passes the picked option back through navigation. The option list comes from the view model's UI
 * state; every row's click goes to onSortAction, which sends an analytics event built from the
 * view model's current category and then publishes the option's type under the sortInfo key. The
 * incoming selection is read from the fragment arguments under that same key. initViews needs the
 * view to exist, since it uses binding and viewLifecycleOwner.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.customClickable
import es.zenritec.core.presentation.extensions.themeColor
import es.zenritec.core.presentation.theme.IconTintColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.CustomSortStationsMenuDialogBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.SortDialogDataItem
import es.zenritec.coretemp.presentation.compose.component.SortDialogLocationInactiveItem
import es.zenritec.coretemp.presentation.extensions.setNavigationResult
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel

/**
 * Lets Hilt inject into this dialog; the view model and binding types are fixed by the base
 * class's type parameters.
 */
@AndroidEntryPoint
class CustomSortBottomSheetDialog : BottomSheetBindingDialog<CustomSortBottomSheetViewModel, CustomSortStationsMenuDialogBinding>(){

    override val bindingInflater: (LayoutInflater) -> CustomSortStationsMenuDialogBinding =
        CustomSortStationsMenuDialogBinding::inflate
    /**
     * A getter with no backing field, so the argument is read again on every access rather than
     * cached.
     */
    override val selectedSortModel: SelectedSortTypeDisplayModel?
        get() {
            // Yields null when there are no arguments or no string is stored under sortInfo.
            arguments?.getString("sortInfo")?.let {
                try {
                    // The stored string and the model class are handed to c, and its result is
                    // returned as is.
                    return Gson().c(SelectedSortTypeDisplayModel::class.java, it)
                } catch (e: JsonSyntaxException) {
                    // A JsonSyntaxException is recorded to Crashlytics and turned into null, so
                    // the dialog still opens. Exceptions of any other type are not caught here.
                    Firebase.crashlytics.recordException(e)
                    return null
                }
            }
            return null
        }

    /**
     * Returns null on every access.
     */
    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    override fun initViews() {
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own lifecycle, so a destroyed view does not keep its composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                EltScreen {
                    // collectAsStateWithLifecycle recomposes SortDialog whenever the state's
                    // sortList changes. Closing only dismisses the dialog and sends no navigation
                    // result.
                    SortDialog(
                        sortList = viewModel.uiState.collectAsStateWithLifecycle().value.sortList,
                        onClose = { dismiss() })
                }
            }
        }
    }

    @Composable
    fun SortDialog(
        sortList: List<SortTypeDisplayModel>,
        onClose: (() -> Unit)?
    ){
        // The same margin insets the title's start and the close icon's end, so both sit the same
        // distance from the edges.
        val margin = dimensionResource(R.dimen.dialog_horizontal_margin)
        Column(
            Modifier
                .background(themeColor(R.attr.color_1b1b1b))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                val (title, closeIcon) = createRefs()
                Text(
                    text = stringResource(R.string.filtersLabel),
                    modifier = Modifier.constrainAs(title) {
                        // With width set to fillToConstraints, the title fills the space from the
                        // start margin up to the icon's start, so a long label cannot run under
                        // the close icon.
                        this.end.linkTo(closeIcon.start)
                        this.start.linkTo(parent.start, margin)
                        this.top.linkTo(parent.top)
                        this.width = Dimension.fillToConstraints
                    },
                    style = MaterialTheme.typography.h2,
                    color = MaterialTheme.colors.onSurface,
                )
                // onClose is nullable. When it is null, tapping the icon does nothing.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.close_icon_padding))
                        .customClickable(true) { onClose?.invoke() }
                        .constrainAs(closeIcon) {
                            this.top.linkTo(parent.top)
                            this.end.linkTo(parent.end, margin)
                        },
                    tint = IconTintColor
                )
            }
            CustomDivider(
                modifier = Modifier.fillMaxWidth(), startPadding = true
            )
            // Rows are keyed by position, because no key is passed to items.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    items(sortList) { model ->
                        val onSortActionClick: (actionModel: SortTypeDisplayModel) -> Unit =  { actionModel ->
                            onSortAction(actionModel)
                        }
                        // Only the closest-stations option depends on location state. All other
                        // options always use the plain data item.
                        if (model is SortTypeDisplayModel.ClosestStationsToLocation) {
                            // Compared with true, so a null isLocationActive counts as inactive.
                            // For example, null or false shows SortDialogLocationInactiveItem, but
                            // both row kinds still report clicks to onSortAction.
                            if (model.isLocationActive == true) {
                                SortDialogDataItem(
                                    model = model,
                                    onClick = onSortActionClick
                                )
                            } else {
                                SortDialogLocationInactiveItem(
                                    model = model,
                                    onClick = onSortActionClick
                                )
                            }
                        } else {
                            SortDialogDataItem(
                                model = model,
                                onClick = onSortActionClick
                            )
                        }
                    }
                }
            )
        }
    }

    // Tracks the chosen sort option and hands it back to the previous screen
    private fun onSortAction(model: SortTypeDisplayModel) {
        // Derives two analytics fields from the category string. For example, "BEACHES" gives
        // productType "forecast" and productName "beach". "SKI" gives "activities" and "ski". Any
        // other value, null included, gives "activities" and "waterSports".
        val currentType = viewModel.selectedSortDisplayModel
        val nameType = if (currentType == "BEACHES") {
            "forecast"
        } else {
            "activities"
        }
        val productName = when (viewModel.selectedSortDisplayModel) {
            "BEACHES" -> "beach"
            "SKI" -> "ski"
            else -> "waterSports"
        }
        // The event is sent before the result is published, so it is tracked even if nothing reads
        // the result.
        eventTrack(
            EventTrackDisplayModel(
                eventAction = "select",
                eventCategory = "click",
                eventLabel = "select_filter_option",
                productName = productName,
                productType = nameType,
                eventName = "select_filter_option_order",
                linkText = model.type,
            )
        )
        // Uses the same sortInfo key that the incoming selection is read from. Only model.type is
        // passed, not the whole model, and the dialog stays open here.
        findNavController().setNavigationResult("sortInfo", model.type)
    }
}
