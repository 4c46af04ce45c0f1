/*
 * Models the location permission level as a type name string, and for granted levels also carries
 * the precision type.
 */
package es.zenritec.coretemp.presentation.model

sealed class PermissionLocationType(val typeName: String) {
    data object Never : PermissionLocationType("never")
    data class WhenInUse(
        val precisionType: PrecisionType,
    ) : PermissionLocationType("wheninuse")

    data class Always(
        val precisionType: PrecisionType,
    ) : PermissionLocationType("always")
}
