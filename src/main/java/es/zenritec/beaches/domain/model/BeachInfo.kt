package es.zenritec.beaches.domain.model

/**
 * A beach's detail as BeachInfoEntityMapper builds it. Sections are null when the server sends
 * none. description, sponsorUrl and pageName are not in the beach response and stay null.
 */
data class BeachInfo(
    val id: String?,
    val url: String?,
    val characteristics: BeachFullCharacteristics?,
    val services: BeachServices?,
    val accesses: BeachAccesses?,
    val environmental: BeachEnvironmental?,
    val bus: BeachBus?,
    val parking: BeachParking?,
    val hospital: BeachHospital?,
    val municipality: BeachMunicipality?,
    val photos: List<String>?,
    val source: String?,
    val description: String? = null,
    @JvmField val sponsorUrl: String? = null,
    @JvmField val pageName: String? = null
)
