/*
 * Maps each Altitude to a HeightDisplayModel, copying text, value and name unchanged. Lists are
 * converted through the inherited mapList.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.presentation.model.customview.HeightDisplayModel

class HeightDisplayMapper : BaseDisplayMapper<Altitude, HeightDisplayModel>() {

    override fun mapItem(domainModel: Altitude) =
        HeightDisplayModel(text = domainModel.text, value = domainModel.value, name = domainModel.name)
}
