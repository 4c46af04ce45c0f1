/*
 * A no-argument callback object with a protected constructor and a Unit result.
 */
package es.zenritec.maps.presentation.feature.detail

class MapDetailFragmentConstraintLayout1Lambda protected constructor() : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
