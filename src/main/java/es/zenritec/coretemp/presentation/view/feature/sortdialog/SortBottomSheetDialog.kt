/*
 * Shows the view model's sort options as a Compose list inside a bottom sheet and hands the picked
 * option's sortId to setNavigationResult under the same "sortInfo" key that parseArguments reads
 * from the arguments. setupContent hosts SortDialog in the binding's ComposeView. SortDialog draws
 * a title with a close icon, a divider and one row per option. Every row click goes through
 * onSortAction, which sends an analytics event before setting the navigation result.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.clickableAction
import es.zenritec.core.presentation.extensions.themeColor
import es.zenritec.core.presentation.theme.SolidWhite
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.SortStationsMenuDialogBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.SortDialogDataItem
import es.zenritec.coretemp.presentation.compose.component.SortDialogLocationInactiveItem
import es.zenritec.coretemp.presentation.extensions.setNavigationResult
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel

@AndroidEntryPoint
class SortBottomSheetDialog : TrackingBaseBottomSheetDialog<SortBottomSheetViewModel, SortStationsMenuDialogBinding>() {
    override val bindingInflater: (LayoutInflater) -> SortStationsMenuDialogBinding
        get() = { layoutInflater -> SortStationsMenuDialogBinding.inflate(layoutInflater) }

    override fun setupContent() {
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // the fragment's own, so the tree is released each time the sheet's view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Only the close icon runs this lambda; option rows call onSortAction, which does
                // not dismiss the sheet.
                SortDialog(viewModel.sortOptions) {
                    dismiss()
                }
            }
        }
    }

    @Composable
    fun SortDialog(sortMap: List<SortTypeDisplayModel>, onClose: (() -> Unit)?) {
        val closeDimension = dimensionResource(id = R.dimen.marginFour)
        Column(
            modifier = Modifier
                .background(R.attr.backgroundWhite.themeColor())
                .fillMaxWidth(),
        ){
            ConstraintLayout(
                Modifier.fillMaxWidth()
            ) {
                // The title runs from the parent's start, inset by marginFour, to the icon's
                // start, and fillToConstraints limits its width to that span so a long title
                // cannot run under the close icon.
                val (text, icon) = createRefs()

                Text(modifier = Modifier
                    .constrainAs(text) {
                        start.linkTo(parent.start, closeDimension)
                        end.linkTo(icon.start)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    },
                    text = stringResource(R.string.order_by),
                    style = MaterialTheme.typography.h2,
                    color = MaterialTheme.colors.onPrimary)
                Icon(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.marginFourteen))
                        .clickableAction { onClose?.invoke() }
                        .constrainAs(icon) {
                            end.linkTo(parent.end, closeDimension)
                            top.linkTo(parent.top)
                        },
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "close",
                    tint = SolidWhite)
            }

            CustomDivider(
                Modifier.fillMaxWidth(),
                true
            )
            LazyColumn(modifier = Modifier.fillMaxWidth()){
                items(sortMap){
                    item->
                    if(item is SortTypeDisplayModel.ClosestStationsToLocation){
                        if (item.isSelected == true){
                            SortDialogDataItem(null, item) {
                            onSortAction(it)
                             }
                        } else{
                            SortDialogLocationInactiveItem(
                                null,
                                item
                            ) { onSortAction(it)}
                        }

                    } else {
                        SortDialogDataItem(null, item) {
                            onSortAction(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both analytics labels come from the view model's selectedSortDisplayModel string, not from
     * the clicked option. For example, "BEACHES" gives forecast/beach, "SKI" gives activities/ski,
     * and any other value, null included, gives activities/waterSports.
     */
    private fun onSortAction(option: SortTypeDisplayModel) {
        val dataLayer = viewModel.selectedSortDisplayModel
        val weather = if (dataLayer == "BEACHES") "forecast" else "activities"
        val sportType = viewModel.selectedSortDisplayModel
        val sportTypeStr = when (sportType) {
            "BEACHES" -> "beach"
            "SKI" -> "ski"
            else -> "waterSports"
        }
        trackEvent(
            EventTrackDisplayModel(
                type = "click",
                funnel = "select",
                step = "select_filter_option",
                subSectionOne = weather,
                subSectionTwo = sportTypeStr,
                componentId = "select_filter_option_order",
                moduleId = option.sortId
            )
        )
        // Only the sortId string goes back to the caller, not the whole display model, so the
        // receiver must look the option up by id.
        findNavController().setNavigationResult(SORT_KEY, option.sortId)
    }

    /**
     * Returns no screen structure for the tracking base class.
     */
    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    /**
     * A missing arguments bundle or a missing key yields null without parsing. Malformed JSON is
     * reported to Crashlytics and also yields null. Any other failure caught by runCatching is
     * rethrown unchanged.
     */
    override fun parseArguments(): SelectedSortTypeDisplayModel? = runCatching {
        arguments?.getString(SORT_KEY)?.let {
            gson.fromJson(it, SelectedSortTypeDisplayModel::class.java)
        }
    }.getOrElse { exception ->
        if (exception is JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        } else {
            throw exception
        }
    }

    private companion object {
        /**
         * Serves both as the argument key for the incoming selection and as the key for the
         * outgoing navigation result.
         */
        const val SORT_KEY = "sortInfo"
    }
}
