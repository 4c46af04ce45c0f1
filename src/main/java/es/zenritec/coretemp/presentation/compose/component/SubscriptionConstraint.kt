package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.coretemp.presentation.model.display.common.SubscriptionDisplayModel

/**
 * Function that allows constraining the bottom, start, and top sides of the layout
 *
 * @property subscription The subscription display model
 */
internal class SubscriptionConstraint(
  private val subscription: SubscriptionDisplayModel?
) : (ConstrainScope) -> Unit {

  /**
   * With a subscription the element is pinned to the parent's top, bottom and start. Without one
   * it has no links and only matches the parent's height.
   */
  override fun invoke(constraintLayoutScope: ConstrainScope): Unit =
    with(constraintLayoutScope) {
      if (subscription != null) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
      } else {
        height = Dimension.matchParent
      }
    }
}
