/*
 * Adapts a height selection for an origin and destination pair into a view model call. Mode 0
 * casts the argument to HourHeightDomain and calls handleSuccessHours with a mode-0
 * SelectorResultCallback. Any other mode casts to DayHeightDomain and calls handleSuccessDays with
 * a mode-2 callback. Both callbacks complete the same deferred with a display model.
 */
package es.zenritec.compare.presentation

import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.HourHeightDomain
import kotlinx.coroutines.CompletableDeferred

class PairHeightSelectionCallback(
  val viewModel: CompareByDaysOrHoursViewModel,
  val originId: String?,
  val destinationId: String?,
  val deferred: CompletableDeferred<*>,
  val mode: Int
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        // Throws ClassCastException if the argument is null or does not match the mode.
        val heightDomain: HourHeightDomain = p1 as HourHeightDomain
        val callback: SelectorResultCallback = SelectorResultCallback(mode = 0, target = deferred)
        viewModel.handleSuccessHours(
          heightDomain,
          originId = originId,
          destinationId = destinationId,
          callback = callback
        )
      }
      else -> {
        val heightDomain: DayHeightDomain = p1 as DayHeightDomain
        val callback: SelectorResultCallback = SelectorResultCallback(mode = 2, target = deferred)
        viewModel.handleSuccessDays(
          heightDomain,
          originId = originId,
          destinationId = destinationId,
          callback = callback
        )
      }
    }
  }
}
