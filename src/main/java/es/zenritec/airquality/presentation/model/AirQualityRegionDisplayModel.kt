/*
 * Row model for a region list in the older sections component. Every region row reports the DATA
 * type, and regionId is kept alongside the displayed fields.
 */
package es.zenritec.airquality.presentation.model

import es.zenritec.coretemp.presentation.model.customview.EnumOldSectionsItemType
import es.zenritec.coretemp.presentation.model.customview.OldSectionsItemType

data class AirQualityRegionDisplayModel(
    val regionName: String,
    val airQuality: String,
    val level: AirQualityHealthType,
    val stationName: String,
    val regionId: String,
) : OldSectionsItemType {
    override val type: EnumOldSectionsItemType
        get() = EnumOldSectionsItemType.DATA
}
