/*
 * Bottom sheet that lists sort options for a station list and returns the chosen sort type. Its
 * argument model is decoded from the "sortInfo" JSON string in the fragment arguments. When the
 * view model publishes options, the sheet binds an adapter. A tap logs an analytics event and sets
 * the chosen sortType as the navigation result under the same "sortInfo" key. submitSortList stops
 * observing the options.
 */
package es.zenritec.core.presentation.view.feature.sortdialog

import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.R
import es.zenritec.core.databinding.CustomSortStationsMenuDialogBinding
import es.zenritec.core.presentation.adapter.legend.SortDialogAdapter
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.extensions.isAttached
import es.zenritec.core.presentation.extensions.observe
import es.zenritec.core.presentation.extensions.setNavigationResult
import es.zenritec.core.presentation.extensions.stopObserving
import es.zenritec.core.presentation.view.BaseBottomSheetDialogFragment
import es.zenritec.core.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel

@AndroidEntryPoint
class CustomSortBottomSheetDialog: BaseBottomSheetDialogFragment<CustomSortBottomSheetViewModel, CustomSortStationsMenuDialogBinding>() {

    override val layoutId: Int
        get() = R.layout.custom_sort_stations_menu_dialog
    override val argumentModel: SelectedSortTypeDisplayModel?
        get() {
            // A missing argument gives null, and malformed JSON is recorded to Crashlytics and
            // also gives null.
            return arguments?.getString("sortInfo")?.let {
                try {
                    Gson().fromJson(it, SelectedSortTypeDisplayModel::class.java)
                } catch (ex: JsonSyntaxException) {
                    Firebase.crashlytics.recordException(ex)
                    null
                }
            }
        }

    override fun startObserving() {
        // The close icon only dismisses; no result is set on that path.
        binding.iconView.setOnClickListener { dismiss() }

        observe(viewModel.sortTypes, viewLifecycleOwner) { options ->
            binding.recyclerView.takeIf { it.isAttached() }?.run {
                adapter = SortDialogAdapter(options) { stationType ->
                    val sportSubSection = if(viewModel.selectedSortDisplayModel == "BEACHES") "forecast" else "activities"
                    val module = when(viewModel.selectedSortDisplayModel) {
                        "BEACHES" -> "beach"
                        "SKI" -> "ski"
                        else -> "waterSports"
                    }
                    sendEventTrack(EventTrackDisplayModel(
                        event = "click",
                        category = "select",
                        action = "select_filter_option",
                        module = module,
                        sportSubSection = sportSubSection,
                        name = "select_filter_option_order",
                        typeSelected = stationType.sortType
                    ))
                    // Only the sortType string goes back, not the whole argument model, and the
                    // sheet does not dismiss itself here.
                    findNavController().setNavigationResult("sortInfo", stationType.sortType)
                }
            }
        }
    }

    override fun submitSortList() {
        stopObserving(viewLifecycleOwner, listOf(viewModel.sortTypes))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
