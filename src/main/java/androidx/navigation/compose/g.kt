/*
 * Packs two unrelated one-argument callbacks into one class, and the integer kind stored in a at
 * construction chooses which one invoke runs. Each public constructor fixes the kind and spreads
 * its seven captured values over the shared slots d, e, b, f, g, h and c. invoke casts those slots
 * back to the types its branch expects, so the slot each constructor writes must match the slot
 * invoke reads. Kind 0 forwards its captures and the incoming scope to d. Kind 1 reacts to a tab
 * selection by updating shared Compose state and reporting analytics.
 */
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel
import es.zenritec.weather.presentation.viewmodel.HourListViewModel
import kotlin.jvm.internal.Ref

/**
 * Only the two public constructors set a, to 0 or 1; invoke treats 0 specially and sends every
 * other value to the tab branch.
 */
class g private constructor(
    val a: Int,
    val d: Any?,
    val e: Any?,
    val b: Function1<*, *>?,
    val f: Function<*>?,
    val g: Any?,
    val h: State<*>,
    val c: MutableState<*>,
) : Function1<Any?, Any?> {

    constructor(
        destinations: MutableObjectFloatMap<String>,
        navigator: ComposeNavigator,
        onTransitionComplete: Function1<NavBackStackEntry, Unit>,
        onStart: Function1<NavBackStackEntry, Unit>,
        onFinish: Function1<NavBackStackEntry, Unit>,
        expectedEntries: State<List<NavBackStackEntry>>,
        transitionInProgress: MutableState<Set<NavBackStackEntry>>,
    ) : this(0, destinations, navigator, onTransitionComplete, onStart, onFinish, expectedEntries, transitionInProgress)

    /**
     * Arguments are not stored in parameter order: daysHourViewModel goes to e and onTrackEvent
     * goes to b, which are the slots the tab branch of invoke reads them from.
     */
    constructor(
        tabsContent: Ref.ObjectRef<MutableMap<String, AdsInfo?>>,
        onTrackEvent: Function1<EventTrackDisplayModel, Unit>?,
        daysHourViewModel: DaysHourViewModel,
        onFragmentTrackAnalytics: Function0<Unit>?,
        selectedHeightsTab: List<HeightDisplayModel>,
        tabIndex: MutableIntState,
        updateUI: MutableState<Boolean>,
    ) : this(1, tabsContent, daysHourViewModel, onTrackEvent, onFragmentTrackAnalytics, selectedHeightsTab, tabIndex, updateUI)

    override fun invoke(p1: Any?): Any? {
        // Kind 0 builds the NavHost content transition, kind 1 handles a tab selection.
        return when (a) {
            // Every slot is cast back and passed, together with the transition scope received as
            // p1, to d, and this branch returns whatever d returns; a wrongly typed argument
            // throws ClassCastException first.
            0 -> {
                val destinations = this.d as MutableObjectFloatMap<String>
                val navigator = this.e as ComposeNavigator
                val onTransitionComplete = this.b as Function1<NavBackStackEntry, Unit>
                val onStart = this.f as Function1<NavBackStackEntry, Unit>
                val onFinish = this.g as Function1<NavBackStackEntry, Unit>
                val expectedEntries = this.h as State<List<NavBackStackEntry>>
                val transitionInProgress = this.c as MutableState<Set<NavBackStackEntry>>
                val it = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                androidx.navigation.compose.d(destinations, navigator, onTransitionComplete, onStart, onFinish, expectedEntries, transitionInProgress, it)
            }
            else -> {
                val tabsContent = this.d as Ref.ObjectRef<MutableMap<String, AdsInfo?>>
                val daysHourViewModel = this.e as DaysHourViewModel
                val onFragmentTrackAnalytics = this.f as Function0<Unit>?
                val selectedHeightsTab = this.g as List<HeightDisplayModel>
                val tabIndex = this.h as MutableIntState
                // p1 must be a Pair of the selected index and the tab label; the label becomes
                // both the event category and its title.
                val (index, tab) = p1 as Pair<Int, String>
                // Selecting the tab that is already current does nothing, so repeated taps send no
                // event, leave the ads untouched and do not set updateUI.
                if (index != tabIndex.intValue) {
                    tabIndex.intValue = index
                    val adsInfos = tabsContent.element.values
                    // On a real tab change every cached ad entry is flagged as deleted; null
                    // entries are skipped by the safe call.
                    for (adsInfo in adsInfos) {
                        adsInfo?.isDeleted = true
                    }
                    // The event names the 48-hour screen with hour values when the view model is
                    // an HourListViewModel, and the 14-day screen with day values otherwise; both
                    // tracking callbacks are optional and skipped when null.
                    val onTrackEvent = this.b as Function1<EventTrackDisplayModel, Unit>?
                    onTrackEvent?.invoke(
                        EventTrackDisplayModel(
                            category = tab,
                            action = "",
                            label = "select_tab",
                            screen = "14Days".takeIf { daysHourViewModel !is HourListViewModel } ?: "48Hours",
                            value = "days".takeIf { daysHourViewModel !is HourListViewModel } ?: "hours",
                            location_source = "forecast",
                            event = "click",
                            content = "select",
                            type = "list",
                            title = tab,
                        )
                    )
                    onFragmentTrackAnalytics?.invoke()
                    // index must be a valid position in selectedHeightsTab, because its altitude
                    // is passed to the view model; after that, updateUI is set to true so readers
                    // of that state recompose.
                    daysHourViewModel.selectHeight(selectedHeightsTab[index].altitude)
                    (this.c as MutableState<Boolean>).value = true
                }
                Unit
            }
        }
    }
}
