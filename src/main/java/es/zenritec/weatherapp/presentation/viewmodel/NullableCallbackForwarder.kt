package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError

class NullableCallbackForwarder(
    val callback: ((Any?) -> Unit)?,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    /**
     * With a null callback each branch only performs its cast. Errors are forwarded as "" or an
     * empty list, so the callback still gets the success shape. The last branch also accepts a
     * null error.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as Boolean
                callback?.invoke(p1)
            }

            1 -> {
                callback?.invoke(p1 as String)
            }

            2 -> {
                p1 as BaseError
                callback?.invoke("")
            }

            3 -> {
                callback?.invoke(p1 as List<*>?)
            }

            else -> {
                p1 as BaseError?
                callback?.invoke(emptyList<Any?>())
            }
        }
    }
}
