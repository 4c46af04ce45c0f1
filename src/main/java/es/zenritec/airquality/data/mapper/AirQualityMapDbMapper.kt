/*
 * Maps a stored air quality map row to its domain form by copying the coordinates and building the
 * EU and EPA summaries from their value and status fields.
 */
package es.zenritec.airquality.data.mapper

import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.domain.model.AirQualitySummary
import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.extensions.allNotNull
import es.zenritec.storage.data.model.AirQualityMapDB

class AirQualityMapDbMapper : BaseEntityMapper<AirQualityMapDB, AirQualityMapData>() {

    override fun map(dataModel: AirQualityMapDB): AirQualityMapData {
        return dataModel.toMapData()
    }

    companion object {
        fun AirQualityMapDB.toMapData(): AirQualityMapData {
            // A summary is built only when allNotNull accepts its pair of fields, and otherwise
            // that side is null. For example, with euValue set but euState null, eu becomes null.
            // The !! operators throw if either field is still null.
            val eu = if (listOf(euState, euValue).allNotNull()) {
                AirQualitySummary(
                    value = euValue!!,
                    status = euState!!
                )
            } else null
            val epa = if (listOf(epaStatus, epaValue).allNotNull()) {
                AirQualitySummary(
                    value = epaValue!!,
                    status = epaStatus!!
                )
            } else null
            return AirQualityMapData(
                latitude = latitude,
                longitude = longitude,
                eu = eu,
                epa = epa
            )
        }
    }

}
