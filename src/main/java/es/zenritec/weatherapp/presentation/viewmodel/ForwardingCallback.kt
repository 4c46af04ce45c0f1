/*
 * Wraps a stored target as a one-argument function, and caseId picks how the target is cast and
 * whether the argument is passed on, dropped or stored.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.Poi
import kotlin.jvm.internal.Ref

class ForwardingCallback(
  val target: Any?,
  val caseId: Int
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?) {
    when (caseId) {
      0 -> {
        (target as (() -> Unit)?)?.invoke()
      }
      1 -> {
        (target as (Poi) -> Unit).invoke(param as Poi)
      }
      2 -> {
        (target as () -> Unit).invoke()
      }
      3 -> {
        (target as () -> Unit).invoke()
      }
      // Stores the argument in the reference's element instead of calling anything.
      4 -> {
        (target as Ref.ObjectRef<String?>).element = param as String?
      }
      else -> {
        (target as () -> Unit).invoke()
      }
    }
  }
}
