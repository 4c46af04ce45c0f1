/*
 * Shared base for pollen view models: it turns swipe off and exposes a loading flag that starts
 * true. Its protected companion helpers turn a date string into display form, add day tabs
 * according to their position, and pick the data that belongs to the selected tab.
 */
package es.zenritec.pollen.presentation

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BasePollenViewModel(
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    override fun isSwipeEnabled(): Boolean = false

    /**
     * Left public and mutable so a fragment can set it on loader events; loading is the read-only
     * view that observers collect.
     */
    val loadingState = MutableStateFlow(true)

    val loading = loadingState.asStateFlow()

    protected companion object{

        // Parses the string and then reformats it through DateHelper. Any exception is reported to
        // Crashlytics and null is returned instead of throwing.
        fun formatDate(param: String): String? {
            var dateFormatted: String? = null
            try {
                val dateFormat = DateHelper.parseDate(param)
                dateFormatted = DateHelper.formatDate(dateFormat)

            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            return dateFormatted
        }

        fun addDayTab(
            date: ZonedDateTime,
            index: Int,
            tabs: ArrayList<AnimatedTabItemDisplayModel>,
            updateTime: String?
        ) {
            // Each tab's flag comes from a plain string comparison of this value with updateTime.
            // Index 0 is also flagged when updateTime is null, so with no update time the first
            // tab gets the flag.
            val formattedDate = DateHelper.formatDate(date)
            tabs.add(
                when (index) {
                    0 -> {
                        AnimatedTabItemDisplayModel.Today(
                            index,
                            index.toString(),
                            updateTime == null || updateTime == formattedDate
                        )
                    }

                    1 -> {
                        // Here the string id comes before the index, unlike Today, and the last
                        // argument is always true.
                        AnimatedTabItemDisplayModel.Tomorrow(
                            index.toString(),
                            index,
                            updateTime == formattedDate,
                            true
                        )
                    }

                    else -> {
                        AnimatedTabItemDisplayModel.CustomDay(
                            index.toString(),
                            index,
                            DateHelper.formatDayLabel(date),
                            updateTime == formattedDate
                        )
                    }
                }
            )
        }

        fun findSelectedTab(
            tabs: ArrayList<AnimatedTabItemDisplayModel>,
            pollenDataTransformed: ArrayList<*>
        ): Pair<Int, Any?> {
            // indexOfFirst gives -1 when no tab is selected, and the data at position 0 is then
            // returned with index -1, so callers must handle -1. For example, flags [false, true,
            // false] give (1, data[1]). An empty data list throws.
            return tabs.indexOfFirst { it.isSelected }.let { selectedIndex ->
                selectedIndex to if (selectedIndex > -1) pollenDataTransformed[selectedIndex] else pollenDataTransformed[0]
            }
        }

    }


}
