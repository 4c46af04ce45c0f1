/*
 * Domain result whose region list cannot be null, while the entity's region list can.
 */
package es.zenritec.warnings.domain.model

import es.zenritec.core.domain.model.Region

data class WarningInfo(
    val regionList: List<Region>,
    val areaList: List<WarningArea>
)
