package es.zenritec.maps.domain.model

/**
 * The titles of one map type's tabs.
 */
data class MapTypeTitle(
    val titles: List<String>
)
