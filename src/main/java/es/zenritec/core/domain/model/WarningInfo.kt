package es.zenritec.core.domain.model

/**
 * Both lists hold WarningArea, so the type alone cannot tell them apart.
 */
data class WarningInfo(
    val regionList: List<WarningArea>,
    val areaList: List<WarningArea>
)
