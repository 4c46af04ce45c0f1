package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Function that allows to constraint the start and end of the layout
 *
 * @property isEndLinked Indicates if the end is linked to another view
 * @property endReference The link view
 */
internal class EndLinkConstraint(
  private val isEndLinked: Boolean,
  private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

  /**
   * With fillToConstraints the chosen end link sets the width: the element spans from the parent's
   * start to either the reference's end or the parent's end.
   */
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    if (isEndLinked) {
      end.linkTo(endReference.end)
    } else {
      end.linkTo(parent.end)
    }
    start.linkTo(parent.start)
    width = Dimension.fillToConstraints
    height = Dimension.matchParent
  }
}
