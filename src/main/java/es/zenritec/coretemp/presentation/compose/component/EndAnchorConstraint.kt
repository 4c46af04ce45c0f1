package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 *  Function that allows to set the end and top constraints.
 *
 * @property titleStart reference to Title start constraint
 * @property spacing spacing received from the parent
 */
internal class EndAnchorConstraint(
  private val titleStart: ConstrainedLayoutReference,
  private val spacing: Float
) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    // spacing is in dp: 8f puts this end 8 dp before titleStart's start. The top is pinned to the
    // parent.
    end.linkTo(titleStart.start, spacing.dp)
    start.linkTo(parent.start)
    top.linkTo(parent.top)
  }
}
