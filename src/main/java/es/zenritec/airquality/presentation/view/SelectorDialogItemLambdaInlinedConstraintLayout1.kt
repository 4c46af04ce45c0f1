package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * A composable lambda body with the standard skip check: when the low two bits of changed equal 2
 * and the composer is skipping, it skips to the group end. Otherwise it emits a trace start event
 * while tracing is active.
 */
class SelectorDialogItemLambdaInlinedConstraintLayout1 protected constructor() : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -74958949,
                        changed,
                        -1,
                        "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                    )
                }
                throw NullPointerException()
  }
}
