package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Function that allows to constraint the start and end of the layout
 *
 * @property startReference The reference view
 */
internal class StartReferenceConstraint(
  private val startReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

  /**
   * fillToConstraints makes the width run from the reference's start to the parent's end instead
   * of using the content size.
   */
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    end.linkTo(parent.end)
    start.linkTo(startReference.start)
    width = Dimension.fillToConstraints
  }
}
