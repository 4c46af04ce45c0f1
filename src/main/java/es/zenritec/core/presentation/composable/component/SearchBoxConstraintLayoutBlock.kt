/*
 * Zero-arity lambda object whose single invoke method returns a nullable value of any type.
 */
package es.zenritec.core.presentation.composable.component

import kotlin.jvm.internal.Lambda

class SearchBoxConstraintLayoutBlock : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
