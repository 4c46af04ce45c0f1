/*
 * Stateless constraint block that pins an element's top and start to its parent. As an object it
 * is one shared instance, which the item composable remembers once.
 */
package es.zenritec.airquality.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

internal object SelectorDialogItemTopStartConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
                    with(scope) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                }
}
