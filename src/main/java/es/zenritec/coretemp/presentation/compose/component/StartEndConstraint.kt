package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Function that allows to constraint the start and end margins.
 */
internal object StartEndConstraint : (ConstrainScope) -> Unit {

  /**
   * Stateless object, so one shared instance serves every caller.
   */
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
