/*
 * Composable content lambda that skips when Compose reports unchanged inputs during a skippable
 * recomposition, and otherwise starts a trace event only while tracing is active.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

class InlinedConstraintLayoutContent protected constructor(): Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The low two bits of changed equal 0b0010 when no parameters changed, so the composer can
    // reuse earlier output.
    if ((changed and 0b0011 == 0b0010) && composer.skipping) { composer.skipToGroupEnd() }
    else {
      if (isTraceInProgress()) { traceEventStart(-74958949, changed, -1,"androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)") }
      throw NullPointerException()
    }
  }
}
