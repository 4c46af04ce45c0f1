/*
 * Zero-argument callback whose invoke throws NullPointerException on every call, so it never
 * returns normally.
 */
package es.zenritec.coretemp.presentation.compose.component

import kotlin.jvm.internal.Lambda

class PoiCardInfoConstraintAction6 protected constructor() : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
