/*
 * Records in a shared Ref.BooleanRef whether a received string is non-empty, so code holding the
 * same ref can read the flag after the callback runs. Both caseIndex branches do the same thing,
 * and a non-String input throws before either runs.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import kotlin.jvm.internal.Ref

class StringNotEmptyFlagSetter(val ref: Ref.BooleanRef, val caseIndex: Int) : ((Any?) -> Unit) {
    override fun invoke(text: Any?) {
        text as String
        when (caseIndex) {
            0 -> {
                ref.element = text.isNotEmpty()
            }
            else -> {
                ref.element = text.isNotEmpty()
            }
        }
    }
}
