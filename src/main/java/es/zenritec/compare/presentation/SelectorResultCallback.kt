/*
 * Uses its mode to choose what to do with the value it receives. Modes 0 to 3 complete the target
 * deferred with a model and no error, and modes 4 to 7 complete it with no model and an error. Any
 * other mode treats the target as a CompareSelectorFragment, tracks a search-bar click event and
 * forwards an Int pair to the view model. The pair height callbacks create modes 0 and 2, and the
 * single ones create modes 1 and 3.
 */
package es.zenritec.compare.presentation

import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import kotlinx.coroutines.CompletableDeferred

class SelectorResultCallback(
  val target: Any,
  val mode: Int
) : Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Pair<PoiAndDayOrHourDisplayModel?, BaseError?>>)
          .complete(Pair(value as PoiAndDayOrHourDisplayModel, null))
      }
      // If the deferred is already completed, complete returns false and keeps the first result.
      1, 2, 3 -> {
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Pair<PoiAndDayOrHourDisplayModel?, BaseError?>>)
          .complete(Pair(value as PoiAndDayOrHourDisplayModel, null))
      }
      4, 5, 6 -> {
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Pair<PoiAndDayOrHourDisplayModel?, BaseError?>>)
          .complete(Pair(null, value as BaseError))
      }
      7 -> {
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Pair<PoiAndDayOrHourDisplayModel?, BaseError?>>)
          .complete(Pair(null, value as BaseError))
      }
      else -> {
        val fragment: CompareSelectorFragment = target as CompareSelectorFragment
        @Suppress("UNCHECKED_CAST")
        val pos: Pair<Int, Int> = value as Pair<Int, Int>
        val trackEvent = EventTrackDisplayModel(
          "click",
          "access_search",
          "access_search_bar",
          "meteocomparator",
          null,
          null,
          null,
          null,
          "forecast",
          null,
          "meteoComparator",
          null,
          null,
          "access_search_bar_click"
        )
        // The event is tracked before the option is handled.
        fragment.trackEvent(trackEvent)
        fragment.viewModel.handleOption(pos)
      }
    }
  }
}
