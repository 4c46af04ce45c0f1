/*
 * Injectable one-way mapper that copies an altitude's height, station id, coordinates and selected
 * flag into its display model. List mapping comes from the inherited mapList.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.model.Altitude
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import javax.inject.Inject

class HeightDisplayMapper @Inject constructor() :
    BaseDisplayMapper<Altitude, HeightDisplayModel>() {
    override fun map(domainModel: Altitude): HeightDisplayModel =
        HeightDisplayModel(
            altitude = domainModel.altitude,
            stationId = domainModel.stationId,
            latitude = domainModel.latitude,
            longitude = domainModel.longitude,
            isSelected = domainModel.isSelected
        )
}
