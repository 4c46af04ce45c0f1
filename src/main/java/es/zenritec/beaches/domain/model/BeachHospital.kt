/*
 * Holds a hospital's contact details, with distance stored as text.
 */
package es.zenritec.beaches.domain.model

data class BeachHospital(
    val name: String?,
    val address: String?,
    val telephone: String?,
    val distance: String?
)
