package es.zenritec.core.domain.model

/**
 * The regions the warnings belong to (their id, name and url are shown) and the warning areas.
 */
data class WarningInfo(
    val regionList: List<Region>,
    val areaList: List<WarningArea>
)
