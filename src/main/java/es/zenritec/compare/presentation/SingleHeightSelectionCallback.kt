/*
 * Adapts a height selection for one location into a view model call. Mode 0 casts the argument to
 * HourHeightDomain and calls handleSuccessHours with a mode-1 SelectorResultCallback. Other modes
 * cast to DayHeightDomain and call handleSuccessDays with a mode-3 callback. Both callbacks
 * complete the given deferred.
 */
package es.zenritec.compare.presentation

import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.HourHeightDomain
import kotlinx.coroutines.CompletableDeferred

class SingleHeightSelectionCallback(
  val viewModel: CompareByDaysOrHoursViewModel,
  val locationId: String?,
  val deferred: CompletableDeferred<*>,
  val mode: Int
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        // A null argument, or one whose type does not match the mode, throws ClassCastException.
        val heightDomain: HourHeightDomain = p1 as HourHeightDomain
        val callback: SelectorResultCallback = SelectorResultCallback(mode = 1, target = deferred)
        viewModel.handleSuccessHours(
          heightDomain,
          locationId,
          callback = callback
        )
      }
      else -> {
        val heightDomain: DayHeightDomain = p1 as DayHeightDomain
        val callback: SelectorResultCallback = SelectorResultCallback(mode = 3, target = deferred)
        viewModel.handleSuccessDays(
          heightDomain,
          locationId,
          callback = callback
        )
      }
    }
  }
}
