package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import javax.inject.Inject

/**
 * Mapper to display the Poi Domain model to the UI with the proper Presentation model for UI
 */
class PoiDisplayMapper @Inject constructor() : BasePoiDisplayMapper<Poi, PoiDisplayModel>() {

    /**
     * No country code is passed here. Use mapWithCountry when the configured country must be taken
     * into account.
     */
    override fun map(from: Poi): PoiDisplayModel {
        return toPoiDisplayModel(this, from, null)
    }

    fun mapWithCountry(from: Poi, configCountryCode: String): PoiDisplayModel {
        return toPoiDisplayModel(this, from, configCountryCode)
    }

    override fun mapBack(from: PoiDisplayModel): Poi = from.toPoi()

    companion object {
        fun PoiDisplayModel.toPoi(): Poi {
            return toDomainPoi(this)
        }
    }
}
