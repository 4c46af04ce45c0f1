/*
 * Zero-argument callable that returns an untyped value.
 */
package es.zenritec.core.presentation.composable.component

class InlinedConstraintLayoutEmptyBlock protected constructor(): Function0<Any?> {
  override fun invoke(): Any? {
    throw NullPointerException()
  }
}
