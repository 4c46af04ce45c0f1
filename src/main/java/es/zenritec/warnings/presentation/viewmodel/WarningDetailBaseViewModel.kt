/*
 * Drives a warning detail screen. onEvent stores the WarningDetailsParams and writes the severity
 * into uiState. It then starts one load: by coordinates, by region, or the empty state. The
 * schedule day comes from an explicit date, the current tab, selectedTab or a default. The
 * callbacks built by createDaySubscriber get a closure that repeats the same load. onEvent must
 * run before getArguments or either load, since only it sets arguments.
 */
package es.zenritec.warnings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.es.eltiempo.coretemp.R
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.getTextLineCount
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.ShareWarningLayout
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import es.zenritec.warnings.presentation.model.WarningDetailsParams
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class WarningDetailBaseViewModel(
    protected val useCase: GetWarningDetailUseCase,
    private val shareHelper: ShareHelper,
    mapper: WarningDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseWarningViewModel(
    warningMapper = mapper,
    cuc = configurationUseCase
) {

    companion object {
        /**
         * Dates are compared with today. Today and also yesterday count as Today, and tomorrow
         * counts as Tomorrow. Any other day, earlier or later, gives PastTomorrow, so a time three
         * days ago maps to PastTomorrow.
         */
        fun scheduleDayFor(time: ZonedDateTime): ScheduleDay = when {
            DateHelper.isToday(time) || time.plusDays(1).toLocalDate() == LocalDate.now() ->
                ScheduleDay.Today
            DateHelper.isTomorrow(time) ->
                ScheduleDay.Tomorrow
            else ->
                ScheduleDay.PastTomorrow
        }
    }

    /**
     * Reading this through getArguments before onEvent has set it throws, as with any lateinit
     * property.
     */
    private lateinit var arguments: WarningDetailsParams

    /**
     * Prefers the tab already held at currentTab, or at index 0 when no tab is selected. Only when
     * that index is out of range is params.selectedTab parsed. With no selectedTab the result is
     * DefaultWithInfo.
     */
    private fun resolveScheduleDay(params: WarningDetailsParams): ScheduleDay =
        uiState.value.tabs.getOrNull(uiState.value.currentTab ?: 0)
            ?: if (params.selectedTab != null) {
                scheduleDayFor(DateHelper.parseDateTime(params.selectedTab))
            } else {
                ScheduleDay.DefaultWithInfo
            }

    open fun hasExtraDetails(): Boolean = false

    /**
     * Any argument that is not WarningDetailsParams, null included, ends in the empty state with
     * nothing loaded.
     */
    final override fun onEvent(arguments: Any?) {
        super.onEvent(arguments)
        (arguments as? WarningDetailsParams)?.let { unsafeArgument ->
            val severity = unsafeArgument.severity
            this.arguments = unsafeArgument
            // A pending refresh takes warningType from the new severity and clears the flag.
            // Otherwise warningType is seeded only while it is still null, and it becomes 0.
            if (isPendingRefresh) {
                updateUiState(unsafeArgument, isPendingRefresh = true)
            } else if (uiState.value.warningType == null) {
                updateUiState(unsafeArgument, isPendingRefresh = false)
            }

            when {
                // An explicit date is used only while no tab has been chosen. Coordinates are then
                // preferred over the region, and with neither the empty state shows.
                getArguments().date?.isNotEmpty() == true && !uiState.value.currentTab.isNotNull() -> {
                    getArguments().date?.let { date ->
                        val parsed = scheduleDayFor(DateHelper.parseDateTime(date))
                        if (getArguments().poiLat?.isNotEmpty() == true && getArguments().poiLong?.isNotEmpty() == true) {
                            // When toCheckedArrayList yields null, nothing is loaded and no empty
                            // state is shown.
                            arrayOf(
                                getArguments().poiLat,
                                getArguments().poiLong
                            ).toCheckedArrayList()?.let { coords -> loadDataFromLatLong(coords[0], coords[1], parsed) }
                        } else if (getArguments().regionId.isNullOrEmpty()) {
                            showEmptyState()
                        } else {
                            loadDataFromTab(getArguments().regionId.orEmpty(), getArguments().warningId, parsed)
                        }
                    } ?: showEmptyState()
                }

                // Coordinates without a date pass a null day, which is resolved inside the
                // coroutine from uiState as it is when that coroutine runs.
                getArguments().poiLat?.isNotEmpty() == true && getArguments().poiLong?.isNotEmpty() == true -> {
                    arrayOf(
                        getArguments().poiLat,
                        getArguments().poiLong
                    ).toCheckedArrayList()?.let { coords -> loadDataFromLatLong(coords[0], coords[1], null) }
                }

                else -> {
                    if (getArguments().regionId.isNullOrEmpty()) showEmptyState()
                    else loadDataFromTab(getArguments().regionId.orEmpty(), getArguments().warningId, resolveScheduleDay(getArguments()))
                }
            }
            // Runs after the load is started and overrides what updateUiState wrote. A severity of
            // 0 keeps the earlier value and any other severity replaces it. A null severity sets
            // warningType back to null.
            if (severity == null || severity.toInt() != 0)
                uiStateFlow.update { currentState ->
                    currentState.copy(warningType = severity?.toInt())
                }
        } ?: showEmptyState()
    }

    private fun loadDataFromLatLong(
        lat: String,
        lon: String,
        day: ScheduleDay?
    ) {
        viewModelScope.launch {
            val actualDay = day ?: resolveScheduleDay(getArguments())
            useCase.getWarningScheduledLatLong(
                lat,
                lon,
                createDaySubscriber(actualDay, true, null) {
                    // Repeats with the original day, so a null day is resolved again on that run
                    // rather than reusing actualDay.
                    loadDataFromLatLong(lat, lon, day)
                }
            )
        }
    }

    private fun loadDataFromTab(
        warning: String,
        warningType: String?,
        day: ScheduleDay
    ) {
        // When warnings filtered by day are already held, the day is shown from them and no
        // request is made.
        filteredWarningsByDay?.let {
            loadWarningsForDay(day)
        } ?: run {
            viewModelScope.launch {
                useCase.getWarningDataByRegion(
                    warning,
                    createDaySubscriber(day, true, warningType) {
                        loadDataFromTab(warning, warningType, day)
                    }
                )
            }
        }
    }

    override fun handleEvent(toolbarIconData: Any?) {
        // The back icon is added only while isToolbarVisible is false. Both icons run
        // WarningDetailNavigationAction, with 0 for back and 1 for the info legend. screenName
        // takes toolbarTitle, which subclasses set just before calling this.
        val navigationIcon = if (!isToolbarVisible) {
            ToolbarIconType.Back {
                WarningDetailNavigationAction(this, 0).invoke()
            }
        } else null
        updateToolbar(
            type = ToolbarType.Warning,
            leftIcon = navigationIcon,
            rightIcon = ToolbarIconType.Info(
                analyticsAction = EventTrackDisplayModel(
                    "click",
                    "access",
                    "access_legend",
                    "warnings_detail",
                    productView = "forecast",
                    profileType = "alerts",
                    interactionActionDetail = "access_legend_alerts",
                ),
                action = {
                    WarningDetailNavigationAction(this, 1).invoke()
                }
            ),
            screenName = toolbarTitle
        )
    }

    fun shareWarning(warningDisplayModel: WarningDisplayModel) {
        // The title joins warning_full_title, formatted with a string chosen by severity, to a
        // colour title. Severity 1 gives green, 2 yellow and 3 orange, and any other value, 0 or 4
        // alike, gives red.
        val title = shareHelper.getContext().getString(
            app.es.eltiempo.coretemp.R.string.warning_full_title,
            shareHelper.getContext().getString(
                when (warningDisplayModel.severity) {
                    1 -> 2132084878
                    2 -> 2132084871
                    else -> 2132084873
                }
            )
        ) + " - " + shareHelper.getContext().getString(
            when (warningDisplayModel.severity) {
                1 -> app.es.eltiempo.coretemp.R.string.detail_title_green
                2 -> app.es.eltiempo.coretemp.R.string.detail_title_yellow
                3 -> app.es.eltiempo.coretemp.R.string.detail_title_orange
                else -> app.es.eltiempo.coretemp.R.string.detail_title_red
            }
        )

        ShareWarningLayout(
            context = shareHelper.getContext(),
            layoutRes = R.layout.share_warning_layout
        ).apply {
            baseHeight = 550
            // Number of text lines in the details plus the optional recommendation
            val lineCount = context.getTextLineCount(warningDisplayModel.details) +
                (warningDisplayModel.recommendation?.let { context.getTextLineCount(it) } ?: 0)
            // The layout grows only past five lines, by 21 per line, so 8 lines give 8 * 21 + 550
            // = 718.
            if (lineCount > 5) {
                baseHeight = lineCount * 21 + 550
            }
            // The height given to share starts from 209 for every line count, so 8 lines give 8 *
            // 21 + 209 = 377.
            share(
                model = warningDisplayModel,
                path = title,
                bgResId = shareHelper.flavorProvider.getFlavor()?.flavorInfo?.logo,
                baseHeight = lineCount * 21 + 209
            ) { bitmap ->
                // The saved image is shared with the title as its message; no image shows the share error.
                mutableScreenFlow.value = bitmap?.let { shareHelper.saveBitmap(it) }
                    ?.let { ScreenFlowStatus.CommonFlow.ShareBitmap(BitmapTypeShare.Warning(it, title)) }
                    ?: ScreenFlowStatus.ErrorFlow.DialogErrorInfo(DialogInfoType.ShareError)
            }
        }
    }

    /**
     * Writes only warningType. A pending refresh takes the args' severity, otherwise the current
     * value is kept, and a null either way becomes 0. Clearing the flag keeps the next onEvent
     * from being treated as a refresh.
     */
    private fun updateUiState(
        args: WarningDetailsParams,
        isPendingRefresh: Boolean
    ) {
        uiStateFlow.update { currentState ->
            currentState.copy(
                warningType = (if (isPendingRefresh) args.severity?.toInt() else currentState.warningType) ?: 0
            )
        }
        if (isPendingRefresh) {
            this.isPendingRefresh = false
        }
    }

    fun getArguments(): WarningDetailsParams = arguments
}
