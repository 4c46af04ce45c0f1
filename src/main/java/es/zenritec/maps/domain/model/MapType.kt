package es.zenritec.maps.domain.model

/**
 * Map types of the map detail screen as parallel lists: index i of each list describes the same
 * map type.
 */
data class MapType(
    val rowList: List<String>,
    val typeList: List<MapTypeTitle>,
    val rotationList: List<Boolean>,
    val hasRegList: List<Boolean>,
    val nameList: List<String>
)
