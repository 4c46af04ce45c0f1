package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Function that allows to set the end margin by the spacing received from the parent.
 *
 * @property endMargin margin used for the end side
 */
internal class EndMarginConstraint(private val endMargin: Float) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    start.linkTo(parent.start)
    // endMargin is in dp: 16f leaves 16 dp between this element's end and the parent's end.
    end.linkTo(parent.end, endMargin.dp)
  }
}
